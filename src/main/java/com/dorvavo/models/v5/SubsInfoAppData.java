/*
 * One subscription offer. Gson fills it from the JSON keys NumberOfMonths and FreeTrialDays, and
 * it moves between components as a Parcelable.
 */
package com.dorvavo.models.v5;

import android.os.Parcel;
import android.os.Parcelable;

public class SubsInfoAppData implements Parcelable {

    int NumberOfMonths;
    int FreeTrialDays;

    public int getNumberOfMonths() {
        return NumberOfMonths;
    }

    public boolean hasFreeTrial() {
        // Only a positive day count counts as a trial: 7 gives true, and 0 or a negative number
        // gives false.
        return FreeTrialDays > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them back: months first, then trial
        // days.
        dest.writeInt(this.NumberOfMonths);
        dest.writeInt(this.FreeTrialDays);
    }

    protected SubsInfoAppData(Parcel in) {
        this.NumberOfMonths = in.readInt();
        this.FreeTrialDays = in.readInt();
    }

    public static final Parcelable.Creator<SubsInfoAppData> CREATOR = new Parcelable.Creator<SubsInfoAppData>() {
        @Override
        public SubsInfoAppData createFromParcel(Parcel source) {
            return new SubsInfoAppData(source);
        }

        @Override
        public SubsInfoAppData[] newArray(int size) {
            return new SubsInfoAppData[size];
        }
    };
}
