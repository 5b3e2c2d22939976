/*
 * Bundles what a payment step needs and carries it across components as a Parcelable: a route, the
 * chosen ride dates as millisecond timestamps, fee details and an order id. The boarding and
 * alighting stations are read through the route, so mRoute must be set before those getters run.
 * getRideDates turns the date list into one display string. rideDates is set only through its
 * setter or from a Parcel, where it is rebuilt as a new list.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderPayInfo implements Parcelable {

    private Route mRoute;

    private List<Long> rideDates;

    private FeeInfo feeInfo;

    private int orderId;

    public OrderPayInfo() {
    }

    public OrderPayInfo(Route route, FeeInfo feeInfo, int orderId) {
        this.mRoute = route;
        this.feeInfo = feeInfo;
        this.orderId = orderId;
    }

    protected OrderPayInfo(Parcel in) {
        mRoute = in.readParcelable(Route.class.getClassLoader());
        rideDates = new ArrayList<Long>();
        in.readList(rideDates, Long.class.getClassLoader());
        feeInfo = in.readParcelable(FeeInfo.class.getClassLoader());
        orderId = in.readInt();
    }

    public FeeInfo getFeeInfo() {
        return feeInfo;
    }

    public Station getGetOffStation() {
        return mRoute.getGetOffStop();
    }

    public Station getGetOnStation() {
        return mRoute.getGetUpStop();
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Joins the dates in list order with the separator, writing the month only when it differs
     * from the previous date's month. pre starts at -1, below every Calendar.MONTH value (0 to
     * 11), so the first date shows its month. Only the month field is compared, not the year.
     * Example: dates on 5 March, 9 March and 1 April print month and day, then day only, then
     * month and day again. No separator follows the last entry.
     */
    public CharSequence getRideDates() {
        int pre = -1;
        StringBuilder content = new StringBuilder();
        if (CollectionUtils.isNotEmpty(rideDates)) {
            for (int i = 0; i < rideDates.size(); i++) {
                long date = rideDates.get(i);
                Calendar c = Calendar.getInstance();
                c.setTime(new Date(date));
                // 与上一个日期同月时只显示日
                if (pre >= 0 && pre == c.get(Calendar.MONTH)) {
                    content.append(DateUtils.formatDate(date, "dd号"));
                } else {
                    content.append(DateUtils.formatDate(date, "MM月dd号"));
                }

                if (i < rideDates.size() - 1) {
                    content.append("、");
                }

                pre = c.get(Calendar.MONTH);
            }
        }
        return content;
    }

    public Route getmRoute() {
        return mRoute;
    }

    public void setFeeInfo(FeeInfo feeInfo) {
        this.feeInfo = feeInfo;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setRideDates(List<Long> rideDates) {
        this.rideDates = rideDates;
    }

    public void setmRoute(Route mRoute) {
        this.mRoute = mRoute;
    }

    @Override
    public String toString() {
        return "OrderPayInfo{" +
                "mRoute=" + mRoute +
                ", rideDates=" + rideDates +
                ", feeInfo=" + feeInfo +
                ", orderId=" + orderId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mRoute, flags);
        dest.writeList(rideDates);
        dest.writeParcelable(feeInfo, flags);
        dest.writeInt(orderId);
    }

    public static final Parcelable.Creator<OrderPayInfo> CREATOR = new Parcelable.Creator<OrderPayInfo>() {
        @Override
        public OrderPayInfo createFromParcel(Parcel in) {
            return new OrderPayInfo(in);
        }

        @Override
        public OrderPayInfo[] newArray(int size) {
            return new OrderPayInfo[size];
        }
    };
}
