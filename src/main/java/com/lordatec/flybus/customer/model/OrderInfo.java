/*
 * Holds one order, received from JSON or passed between components through a Parcel: route
 * details, stop names, start and end times, the amount and the order's tickets. It also declares
 * pay-status codes 1 to 3. canRefund decides refundability from the ticket that sorts first.
 * Parcelling covers every @Expose field in one fixed order shared by the Parcel constructor and
 * writeToParcel. noRefoundTickets is set only through its setter and does not travel in the
 * Parcel.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Collections;
import java.util.List;

public class OrderInfo implements Parcelable {

    /**
     * 未付款
     */
    public static final int PAY_STATUS_UNPAID = 1;

    /**
     * 已付款
     */
    public static final int PAY_STATUS_PAID = 2;

    /**
     * 退款中
     */
    public static final int PAY_STATUS_REFUND = 3;

    @Expose
    private int orderId;

    @Expose
    private int routeId;

    @Expose
    private String routeName;

    @Expose
    private String routeNum;

    @Expose
    private int routeType;

    @Expose
    private int startTime;

    @Expose
    private int endTime;

    @Expose
    private String startStopName;

    @Expose
    private String endStopName;

    @Expose
    private double amount;

    @Expose
    private List<Ticket> tickets;

    private List<Ticket> noRefoundTickets;

    /**
     * Sorts tickets in place by their natural order, so the caller's list is reordered as a side
     * effect, then looks only at the first ticket. Refund is allowed when that ticket starts more
     * than 3,600,000 after compareTime (one hour if both are milliseconds). Exactly that much or
     * less, a null list, or an empty list gives false. Example: start 10,000,000 and compareTime
     * 6,000,000 give an offset of 4,000,000, which passes.
     */
    public boolean canRefund(long compareTime) {
        boolean canRefund = false;
        if(tickets!=null&&tickets.size()>0){
            Collections.sort(tickets);
            Ticket tempTicket = tickets.get(0);
            long offset = tempTicket.getStartTime() - compareTime;
            if((offset)>(1*60*60*1000)){
                canRefund = true;
            }
        }
        return canRefund;
    }

    public OrderInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one method needs
     * the same change in the other.
     */
    protected OrderInfo(Parcel in) {
        orderId = in.readInt();
        routeId = in.readInt();
        routeName = in.readString();
        routeNum = in.readString();
        routeType = in.readInt();
        startTime = in.readInt();
        endTime = in.readInt();
        startStopName = in.readString();
        endStopName = in.readString();
        amount = in.readDouble();
        tickets = in.createTypedArrayList(Ticket.CREATOR);
    }

    public double getAmount() {
        return amount;
    }

    public String getEndStopName() {
        return endStopName;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRouteNum() {
        return routeNum;
    }

    public int getRouteType() {
        return routeType;
    }

    public String getStartStopName() {
        return startStopName;
    }

    public int getStartTime() {
        return startTime;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setEndStopName(String endStopName) {
        this.endStopName = endStopName;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setRouteNum(String routeNum) {
        this.routeNum = routeNum;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public void setStartStopName(String startStopName) {
        this.startStopName = startStopName;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public List<Ticket> getNoRefoundTickets() {
        return noRefoundTickets;
    }

    public void setNoRefoundTickets(List<Ticket> noRefoundTickets) {
        this.noRefoundTickets = noRefoundTickets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeInt(routeId);
        dest.writeString(routeName);
        dest.writeString(routeNum);
        dest.writeInt(routeType);
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeString(startStopName);
        dest.writeString(endStopName);
        dest.writeDouble(amount);
        // writeTypedList pairs with createTypedArrayList(Ticket.CREATOR) in the Parcel
        // constructor.
        dest.writeTypedList(tickets);
    }

    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
