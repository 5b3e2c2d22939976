/*
 * Holds a coupon's use range as an integer type and a display name. Gson maps it through the
 * @Expose fields, and Android passes it between components as a Parcelable. Instances sort by
 * type, and the Parcel constructor must read an int and then a string, the same order
 * writeToParcel writes them.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CouponUseRange implements Parcelable, Comparable<CouponUseRange> {

    @Expose
    private int type;

    @Expose
    private String name;

    public CouponUseRange(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public CouponUseRange(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
    }

    @Override
    public int compareTo(CouponUseRange another) {
        // A null argument compares as equal; otherwise the order is ascending by type, e.g. types
        // 1 and 3 give -2.
        return null == another ? 0 : this.type - another.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CouponUseRange [type=").append(type).append(", name=").append(name).append("]");
        return builder.toString();
    }


    /**
     * Android looks this field up by name when unparceling; CouponUseRangeCreator then calls the
     * Parcel constructor.
     */
    public static final Creator<CouponUseRange> CREATOR =
            new CouponUseRangeCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.name);
    }

}
