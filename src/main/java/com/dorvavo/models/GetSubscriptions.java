/*
 * Holds a subscription status response and answers questions about it: whether access is valid
 * now, when it expires, whether any plan has a free trial, and which plan runs longest. The nested
 * value merges the Android and Apple expiry values into one date. It also joins both subscription
 * lists into one sorted, cached list that the trial and longest-plan queries read. It travels
 * through a Parcel, and the field order written there must match the order read back.
 */
package com.dorvavo.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dorvavo.models.comparators.SubscriptionSorter;
import com.dorvavo.models.v5.BaseJsonResponse;
import com.dorvavo.models.v5.SubsInfoAppData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class GetSubscriptions extends BaseJsonResponse {

    public GetSubscriptionsValue value;

    public static class GetSubscriptionsValue implements Parcelable {
        int SubsRemaining;
        String AppleAutoRenewableExpiryDate;
        public Boolean AllAccessActive;
        public String AllAccessActiveUntil;
        boolean HasActiveSubscription;
        String AndroidAutorenewableExpiryTime;
        int Frequency;
        String WindowsExpiryDate;
        ArrayList<SubsInfoAppData> ListSubsInfoAppData;
        ArrayList<SubsInfoAppData> ListAllAccessSubsInfoAppData;

        /**
         * Filled lazily by getAllSubscriptions. It is not written to the Parcel, so a copy
         * rebuilds it on first use.
         */
        private final ArrayList<SubsInfoAppData> allSubs = new ArrayList<>();

        public GetSubscriptionsValue() {
        }

        /**
         * Leaves ListAllAccessSubsInfoAppData, AllAccessActive and AllAccessActiveUntil null.
         */
        public GetSubscriptionsValue(int subsRemaining, String appleExpiryDate, boolean hasActiveSubscription,
                String androidExpiryTime, int frequency, String windowsExpiryDate,
                ArrayList<SubsInfoAppData> subsInfoAppData) {
            this.SubsRemaining = subsRemaining;
            this.AppleAutoRenewableExpiryDate = appleExpiryDate;
            this.HasActiveSubscription = hasActiveSubscription;
            this.AndroidAutorenewableExpiryTime = androidExpiryTime;
            this.Frequency = frequency;
            this.WindowsExpiryDate = windowsExpiryDate;
            this.ListSubsInfoAppData = subsInfoAppData;
        }

        public int getFrequency() {
            return Frequency;
        }

        public int getSubsRemaining() {
            return SubsRemaining;
        }

        public Date getExpiryDate() {

            //Resolve Google Play vs Apple expiry dates, the Apple date is only used if the Android one is missing or past

            Date androidDate = null;

            if (AndroidAutorenewableExpiryTime != null) {
                // The Android value is read as epoch milliseconds. A non-numeric string throws
                // NumberFormatException, which is not caught here.
                long millis = Long.parseLong(AndroidAutorenewableExpiryTime);
                androidDate = new Date(millis);
            }

            Date appleDate = null;
            // When this runs with both values present, the Android date is already past. So the
            // later Apple date wins below. For example, an Android value of "0" is long past, so
            // an Apple date that parses and is newer gets returned.
            if ((androidDate == null || androidDate.before(new Date())) && AppleAutoRenewableExpiryDate != null) {
                try {
                    // The date-only pattern gives midnight in the device's default time zone.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    appleDate = formatter.parse(AppleAutoRenewableExpiryDate);
                } catch (ParseException e) {
                    // A bad Apple string discards even an Android date that parsed fine.
                    return null;
                }
            }

            if (androidDate != null && appleDate != null) {
                return androidDate.after(appleDate) ? androidDate : appleDate;
            } else {
                if (androidDate != null) {
                    return androidDate;
                } else if (appleDate != null) {
                    return appleDate;
                }
            }

            return null;
        }

        /**
         * Returns true if the user has an active subscription, issues remaining,
         * or an expiry date that is still in the future.
         */
        public boolean hasValidSubscription() {
            Date date = new Date();
            return hasValidSubscription(date);
        }

        /**
         * Taking the reference time as a parameter lets callers test against a fixed moment. &&
         * binds tighter than ||, so the expiry check is only a third alternative. getExpiryDate
         * runs twice, parsing each time.
         */
        protected boolean hasValidSubscription(Date relativeNow) {
            return HasActiveSubscription || SubsRemaining > 0 || getExpiryDate() != null && getExpiryDate().after(relativeNow);
        }

        public boolean hasFreeTrial() {
            // Goes through getAllSubscriptions, so it covers both lists and fills the cache.
            for (SubsInfoAppData subsInfo : getAllSubscriptions()) {
                if (subsInfo.hasFreeTrial()) {
                    return true;
                }
            }
            return false;
        }

        @NotNull
        public ArrayList<SubsInfoAppData> getAllSubscriptions() {

            //Combined list is built once and cached
            if (allSubs.size() > 0) {
                return allSubs;
            }

            if (ListSubsInfoAppData != null) {
                allSubs.addAll(ListSubsInfoAppData);
            }
            if (ListAllAccessSubsInfoAppData != null) {
                allSubs.addAll(ListAllAccessSubsInfoAppData);
            }
            // The order comes from SubscriptionSorter. getLongestSubscription keeps the first of
            // any tied plans in this order.
            Collections.sort(allSubs, new SubscriptionSorter());

            return allSubs;
        }

        @Nullable
        public SubsInfoAppData getLongestSubscription() {

                if(!getAllSubscriptions().isEmpty()) {

                    // Only a strictly larger month count replaces the candidate. For month counts
                    // 12, 1, 12, the first 12 is returned.
                    SubsInfoAppData longestSub = getAllSubscriptions().get(0);

                    for (SubsInfoAppData subsInfoAppData : getAllSubscriptions()) {
                        if (subsInfoAppData.getNumberOfMonths() > longestSub.getNumberOfMonths()) {
                            longestSub = subsInfoAppData;
                        }
                    }
                    return longestSub;
                }
            return null;
        }



        @Override
        public int describeContents() {
            // No file descriptors are written, so no flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The order here must mirror the Parcel constructor field for field. The boolean goes
            // as a byte, 1 or 0.
            dest.writeInt(this.SubsRemaining);
            dest.writeString(this.AppleAutoRenewableExpiryDate);
            dest.writeByte(this.HasActiveSubscription ? (byte) 1 : (byte) 0);
            dest.writeString(this.AndroidAutorenewableExpiryTime);
            dest.writeInt(this.Frequency);
            dest.writeString(this.WindowsExpiryDate);
            dest.writeTypedList(this.ListSubsInfoAppData);
            dest.writeTypedList(this.ListAllAccessSubsInfoAppData);
        }


        protected GetSubscriptionsValue(Parcel in) {
            this.SubsRemaining = in.readInt();
            this.AppleAutoRenewableExpiryDate = in.readString();
            this.HasActiveSubscription = in.readByte() != 0;
            this.AndroidAutorenewableExpiryTime = in.readString();
            this.Frequency = in.readInt();
            this.WindowsExpiryDate = in.readString();
            // A list written as null comes back null, so the null checks in getAllSubscriptions
            // still apply.
            this.ListSubsInfoAppData = in.createTypedArrayList(SubsInfoAppData.CREATOR);
            this.ListAllAccessSubsInfoAppData = in.createTypedArrayList(SubsInfoAppData.CREATOR);
        }

        /**
         * Parcelable requires this static creator to rebuild instances from a Parcel.
         */
        public static final Parcelable.Creator<GetSubscriptionsValue> CREATOR = new Parcelable.Creator<GetSubscriptionsValue>() {
            @Override
            public GetSubscriptionsValue createFromParcel(Parcel source) {
                return new GetSubscriptionsValue(source);
            }

            @Override
            public GetSubscriptionsValue[] newArray(int size) {
                return new GetSubscriptionsValue[size];
            }
        };
    }
}
