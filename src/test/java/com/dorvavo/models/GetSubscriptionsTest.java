/*
 * Tests GetSubscriptions.GetSubscriptionsValue as parsed by Gson. It covers the expiry date chosen
 * from the Android and Apple fields, when a subscription counts as valid, how the two offer lists
 * are joined, sorted and searched, and that parcelling keeps fields and lists. FUTURE is one day
 * after the class loads and PAST one day before.
 */
package com.dorvavo.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.dorvavo.models.GetSubscriptions.GetSubscriptionsValue;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class GetSubscriptionsTest {

    private static final long FUTURE = System.currentTimeMillis() + 86400000L;
    private static final long PAST = FUTURE - 2 * 86400000L;

    /**
     * Wraps the given fields as the value object of a response. Gson's fromJson reads leniently,
     * so single quotes are accepted.
     */
    private static GetSubscriptionsValue parse(String value) {
        return new Gson().fromJson("{'value':{" + value + "}}", GetSubscriptions.class).value;
    }

    /**
     * Sets both expiry fields: the Android one as a millisecond count in text and the Apple one as
     * a date string.
     */
    private static Date expiry(long android, String apple) {
        return parse("'AndroidAutorenewableExpiryTime':'" + android + "','AppleAutoRenewableExpiryDate':'" + apple + "'")
                .getExpiryDate();
    }

    @Test
    public void expiryDatePrefersLaterOfAndroidAndApple() throws Exception {
        // Expected cases: a future Android time beats an unreadable Apple date; a later Apple date
        // (yyyy-MM-dd in the default time zone) beats a past Android time; a past Android time
        // beats an earlier Apple date; an Apple date alone is used; a past Android time with an
        // unreadable Apple date, or no fields at all, gives null.
        SimpleDateFormat apple = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(new Date(FUTURE), expiry(FUTURE, "soon"));
        assertEquals(apple.parse("2099-01-01"), expiry(PAST, "2099-01-01"));
        assertEquals(new Date(PAST), expiry(PAST, "2001-01-01"));
        assertEquals(apple.parse("2001-01-01"), parse("'AppleAutoRenewableExpiryDate':'2001-01-01'").getExpiryDate());
        assertNull(expiry(PAST, "soon"));
        assertNull(parse("").getExpiryDate());
    }

    @Test
    public void validSubscriptionNeedsActiveIssuesOrFutureExpiry() {
        // Any one of an active flag, a positive SubsRemaining (2 here) or a future expiry makes
        // the subscription valid; a past expiry alone does not.
        assertTrue(parse("'HasActiveSubscription':true").hasValidSubscription());
        assertTrue(parse("'SubsRemaining':2").hasValidSubscription());
        assertTrue(parse("'AndroidAutorenewableExpiryTime':'" + FUTURE + "'").hasValidSubscription());
        assertFalse(parse("'AndroidAutorenewableExpiryTime':'" + PAST + "'").hasValidSubscription());
    }

    @Test
    public void subscriptionsJoinSortedWithTrialAndLongest() {
        // Months 12, 1 and 6 sorted shortest first give 1, 6, 12, so index 1 is the six-month
        // offer from the second list and the longest is 12. The 7-day trial makes hasFreeTrial
        // true, an offer with no trial gives false, and no lists give no longest offer.
        GetSubscriptionsValue value = parse("'ListSubsInfoAppData':[{'NumberOfMonths':12},{'NumberOfMonths':1}],"
                + "'ListAllAccessSubsInfoAppData':[{'NumberOfMonths':6,'FreeTrialDays':7}]");
        assertEquals(3, value.getAllSubscriptions().size());
        assertEquals(6, value.getAllSubscriptions().get(1).getNumberOfMonths());
        assertEquals(12, value.getLongestSubscription().getNumberOfMonths());
        assertTrue(value.hasFreeTrial());
        assertFalse(parse("'ListSubsInfoAppData':[{'NumberOfMonths':3}]").hasFreeTrial());
        assertNull(parse("").getLongestSubscription());
    }

    @Test
    public void parcelKeepsFieldsAndLists() {
        Parcel parcel = Parcel.obtain();
        parse("'SubsRemaining':4,'ListAllAccessSubsInfoAppData':[{'NumberOfMonths':6,'FreeTrialDays':7}]")
                .writeToParcel(parcel, 0);
        // Rewinds to the start, because reads begin at the current position, which writing left at
        // the end.
        parcel.setDataPosition(0);
        GetSubscriptionsValue copy = GetSubscriptionsValue.CREATOR.createFromParcel(parcel);

        assertEquals(4, copy.getSubsRemaining());
        assertEquals(6, copy.getLongestSubscription().getNumberOfMonths());
        assertTrue(copy.hasFreeTrial());
    }
}
