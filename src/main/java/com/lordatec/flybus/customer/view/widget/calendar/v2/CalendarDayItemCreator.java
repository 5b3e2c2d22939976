/*
 * Parcelable creator for CalendarDayItem: createFromParcel and newArray only delegate to
 * createItem and createArray.
 */
package com.lordatec.flybus.customer.view.widget.calendar.v2;

import android.os.Parcel;
import android.os.Parcelable;

final class CalendarDayItemCreator implements Parcelable.Creator<CalendarDayItem> {
    @Override
    public CalendarDayItem createFromParcel(Parcel source) {
        return createItem(source);
    }

    @Override
    public CalendarDayItem[] newArray(int size) {
        return createArray(size);
    }

    /**
     * Uses the protected Parcel constructor, which must read fields in the same order
     * writeToParcel writes them.
     */
    public CalendarDayItem createItem(Parcel in) {
        return new CalendarDayItem(in);
    }

    public CalendarDayItem[] createArray(int size) {
        return new CalendarDayItem[size];
    }
}
