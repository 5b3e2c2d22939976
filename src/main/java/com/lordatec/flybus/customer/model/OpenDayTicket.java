/*
 * Holds the tickets offered on one open day: a timestamp for the day, the list of scheduled buses
 * and an optional shuttle entry. It is filled from JSON through the @Expose fields or rebuilt from
 * a Parcel. The Parcel constructor and writeToParcel must keep the same field order, and CREATOR
 * is how Android turns a Parcel back into an instance.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 某天开放日的班车票信息
 */
public class OpenDayTicket implements Parcelable {

    /**
     * 开放日时间
     */
    @Expose
    private long openDay;

    /**
     * 班车票
     */
    @Expose
    private List<RouteTicket> scheBuses;

    /**
     * 摆渡车(在首末班发车时间之间随时发车)，没有时为null
     */
    @Expose
    private RouteTicket freeBus;

    /**
     * Fields are read in the same order writeToParcel writes them: openDay, scheBuses, then
     * freeBus. Both methods must change together.
     */
    protected OpenDayTicket(Parcel in) {
        openDay = in.readLong();
        scheBuses = in.createTypedArrayList(RouteTicket.CREATOR);
        freeBus = in.readParcelable(RouteTicket.class.getClassLoader());
    }

    public RouteTicket getFreeBus() {
        return freeBus;
    }

    /**
     * Returns the boarding time of the first scheduled bus in list order, or -1 when the list is
     * empty. The list itself has to be non-null when this runs.
     */
    public int getOnBusTime() {
        List<RouteTicket> routeTicketList = getScheBuses();
        return routeTicketList.isEmpty() ? -1 : routeTicketList.get(0).getGetOnBusTime();
    }

    public long getOpenDay() {
        return openDay;
    }

    public List<RouteTicket> getScheBuses() {
        return scheBuses;
    }

    @Override
    public String toString() {
        // freeBus is not included in this text.
        return "OpenDayTicket [openDay=" + openDay + ", scheBuses=" + scheBuses + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(openDay);
        dest.writeTypedList(scheBuses);
        dest.writeParcelable(freeBus, flags);
    }

    public static final Creator<OpenDayTicket> CREATOR = new Creator<OpenDayTicket>() {
        @Override
        public OpenDayTicket createFromParcel(Parcel in) {
            return new OpenDayTicket(in);
        }

        @Override
        public OpenDayTicket[] newArray(int size) {
            return new OpenDayTicket[size];
        }
    };
}
