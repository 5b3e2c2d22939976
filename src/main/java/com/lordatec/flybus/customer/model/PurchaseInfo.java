/*
 * Identifies one purchase choice by a millisecond start time, an optional business order id and an
 * excess flag. Two instances are equal when all three fields match, and hashCode uses the same
 * three fields, so instances behave consistently in hash-based collections. The Parcel form writes
 * the same three fields in a fixed order.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class PurchaseInfo implements Parcelable {

    /**
     * 开放日 存储形式为timeInMillis(01/01/1970起到现在的毫秒数)
     */
    @Expose
    private long startTime;

    @Expose
    private Integer busiOrderId;

    private boolean isExcess;

    public PurchaseInfo(){}

    public PurchaseInfo(long openDay){
        super();
        this.startTime = openDay;
    }

    public PurchaseInfo(long openDay, int busiOrderId){
        super();
        this.startTime = openDay;
        this.busiOrderId = busiOrderId;
    }

    protected PurchaseInfo(Parcel in) {
        startTime = in.readLong();
        // readValue pairs with writeValue, which records a type tag, so a null busiOrderId
        // survives the round trip. The boolean travels as a single byte, where nonzero means true.
        busiOrderId = (Integer) in.readValue(Integer.class.getClassLoader());
        isExcess = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseInfo that = (PurchaseInfo) o;

        if (startTime != that.startTime) return false;
        if (isExcess != that.isExcess) return false;
        return busiOrderId != null ? busiOrderId.equals(that.busiOrderId) : that.busiOrderId == null;

    }

    public Integer getBusiOrderId() {
        return busiOrderId;
    }

    /**
     * 获取精确到毫秒
     */
    public long getStartTime() {
        return startTime;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into 32 bits by XOR-ing the high half into the low half, then
        // mixes in the other fields with the usual factor 31. A null busiOrderId counts as 0.
        int result = (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (busiOrderId != null ? busiOrderId.hashCode() : 0);
        result = 31 * result + (isExcess ? 1 : 0);
        return result;
    }

    public boolean isExcess() {
        return isExcess;
    }

    public void setExcess(boolean isExcess) {
        this.isExcess = isExcess;
    }

    public void setBusiOrderId(Integer busiOrderId) {
        this.busiOrderId = busiOrderId;
    }

    /**
     * 设置精确到毫秒
     */
    public void setStartTime(long openDay) {
        this.startTime = openDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeValue(busiOrderId);
        dest.writeByte((byte) (isExcess ? 1 : 0));
    }

    public static final Creator<PurchaseInfo> CREATOR = new Creator<PurchaseInfo>() {
        @Override
        public PurchaseInfo createFromParcel(Parcel in) {
            return new PurchaseInfo(in);
        }

        @Override
        public PurchaseInfo[] newArray(int size) {
            return new PurchaseInfo[size];
        }
    };
}
