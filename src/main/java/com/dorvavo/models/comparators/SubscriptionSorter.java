/*
 * Orders subscriptions by length in months, shortest first, so 1 sorts before 12. Integer.compare
 * gives the sign without the overflow that subtracting the two values could cause.
 */
package com.dorvavo.models.comparators;

import com.dorvavo.models.v5.SubsInfoAppData;

import java.util.Comparator;

public class SubscriptionSorter implements Comparator<SubsInfoAppData> {

    @Override
    public int compare(SubsInfoAppData first, SubsInfoAppData second) {
        return Integer.compare(first.getNumberOfMonths(), second.getNumberOfMonths());
    }
}
