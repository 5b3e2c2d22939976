/*
 * Represents one calendar day with its tickets. One timestamp serves as the calendar item's time,
 * as the ordering key and as the only identity used by equals and hashCode. This class's parcel
 * fields follow the superclass's own data, so both reading and writing must call super first.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayItem;

import java.util.List;

/**
 * className: DateContainer<br/>
 * usage: 日历中某一天及其所有车票<br/>
 */
public class DateContainer extends CalendarDayItem implements Comparable<DateContainer> {

    /**
     * 日历时间戳
     */
    @Expose
    private long date;

    @Expose
    private List<Ticket> tickets;

    public DateContainer() {
    }

    protected DateContainer(Parcel in) {
        super(in);
        this.date = in.readLong();
        // Reads the list with Ticket.CREATOR; a list written as null comes back as null, not as an
        // empty list.
        this.tickets = in.createTypedArrayList(Ticket.CREATOR);
    }

    @Override
    public int compareTo(DateContainer another) {
        // Ascending by date; another must be non-null because its field is read directly.
        if (this.date < another.date) {
            return -1;
        } else if (this.date == another.date) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DateContainer that = (DateContainer) o;
        if (date != that.date) return false;
        return true;
    }

    public long getDate() {
        return date;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    @Override
    public long getTimeSteamp() {
        return date;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into an int the same way Long.hashCode does, matching equals,
        // which compares date alone and ignores tickets.
        return (int) (date ^ (date >>> 32));
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    public static final Parcelable.Creator<DateContainer> CREATOR =
            new DateContainerCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.date);
        dest.writeTypedList(tickets);
    }
}
