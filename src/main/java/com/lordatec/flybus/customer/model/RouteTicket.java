/*
 * Models one day's bus departure for a route as a calendar cell. It holds seat counts,
 * business-order seats, an optional excess fare and bought state, plus selection flags used by the
 * calendar. setOpenDay stores the day and resets the cell to visible but disabled, unchecked
 * defaults through resetData. buildCalendarDayItem then sets the label, colours and whether the
 * cell can be chosen, with isPurchase as the first check. setPreCheckedItem, cancelChecked and
 * decreaseCheckedTicket change selection and seat counts for a matching day. equals and hashCode
 * use openDay only, and only the counts, times, fare and business fields cross a Parcel.
 */
package com.lordatec.flybus.customer.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.UserInfoCache;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayItem;

import java.util.Calendar;
import java.util.Locale;

/**
 * 路线班车（开放日）
 * 一天内班车的座位信息
 */
public class RouteTicket extends CalendarDayItem implements Parcelable {

    /**
     * 开放日 存储形式为timeInMillis(01/01/1970起到现在的毫秒数)
     * 针对于日历的某一天
     */
    private long openDay;

    /**
     * 班车发车时间 单位秒
     */
    @Expose
    private int startTime;

    /**
     * 座位量 单位张
     */
    @Expose
    private Integer capacity;

    /**
     * 已售座位量 即已售票量
     */
    @Expose
    private int soldTicketTotal;

    /**
     * 该段班车是否已经购买
     */
    @Expose
    private int isBought;

    private Double excessFare;

    /**
     * 业务座位量
     */
    @Expose
    private int busiCapacity;

    /**
     * 已售业务座位量
     */
    @Expose
    private int busiSoldTicketTotal;

    /**
     * 业务订单id
     */
    @Expose
    private Integer busiOrderId;

    /**
     * 该票是否被选中 中间状态
     */
    private boolean isChecked = false;

    /**
     * 该票是否可选 中间状态
     */
    private boolean isEnable = true;

    /**
     * 购买限制
     */
    private boolean isLimit = true;

    private boolean isValidate = true;

    private boolean isBusinessBuy = false;//是否业务购买

    /**
     * 摆渡车首班、末班发车时间 单位秒
     */
    @Expose
    private int firstStartTime;

    @Expose
    private int lastStartTime;

    /**
     * 上车时间 单位秒
     */
    @SerializedName("arrivalTime")
    @Expose
    private int getOnBusTime;

    public RouteTicket(){}

    /**
     * Reads startTime, capacity, soldTicketTotal, isBought, firstStartTime, lastStartTime, openDay,
     * excessFare, busiCapacity, busiSoldTicketTotal and busiOrderId, in the same order
     * writeToParcel writes them. Other fields keep their initial values.
     */
    protected RouteTicket(Parcel in) {
        startTime = in.readInt();
        capacity = in.readInt();
        soldTicketTotal = in.readInt();
        isBought = in.readInt();
        firstStartTime = in.readInt();
        lastStartTime = in.readInt();
        openDay = in.readLong();
        excessFare = (Double) in.readValue(Double.class.getClassLoader());
        busiCapacity = in.readInt();
        busiSoldTicketTotal = in.readInt();
        busiOrderId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * 设置RouteTicket在父布局中的数据，与已选情况，可选情况
     */
    public void buildCalendarDayItem(Context context){
        //优先判定该日是否可购买
        Pair<Boolean, Boolean> result = isPurchase(context);
        // A null result means isPurchase found no purchasable case. This branch only turns the
        // cell off or labels it. When tickets remain but the timing rules failed, it changes
        // nothing and the cell keeps its current state, which after setOpenDay is disabled and not
        // checkable.
        if(result == null){
        // 以下处理其它情况（已购，无票）
            if(isBuy()){
                setInfoTextColor(R.color.text_dis);
                setInfo("已购");
                setCheckAble(false);
                setEnable(false);
            }else{
                boolean canBuy = false;
                if(isBusinUser()){
                    //商务用户 业务票或自己购买票有剩余即可
                    if(hasBusinTickets() || hasTickets()){
                        canBuy = true;
                    }
                }else{
                    //普通用户 票有剩余即可
                    if(hasTickets()){
                        canBuy = true;
                    }
                }

                if(!canBuy){
                    setInfo("无票");   
                    setCheckAble(false);
                    setEnable(false);
                }
            }
        }else{
            // result.first records whether this day uses business-order seats, and result.second
            // whether the excess fare applies. result.second is passed to setFair in every branch
            // below.
            isBusinessBuy = result.first;
            if(isBusinUser()) {
                if (result.first) {
                    setInfo("有票");
                    setCheckAble(true);
                    setEnable(true);
                    setFair(result.second);
                }
                else {
                    setInfoTextBkgResource(R.drawable.bkg_business);
                    setInfoTextColor(R.color.orange1);
                    setInfo("需自购");
                    setCheckAble(true);
                    setEnable(true);
                    setFair(result.second);
                }
            }
            else{
                // More than 5 regular seats left shows the plain available label; otherwise the
                // low-stock label and background are shown. For example, capacity 40 with 36 sold
                // leaves 4.
                if(getTicketNums() > 5){
                    setInfo("有票");
                }else{
                    setInfoTextBkgResource(R.drawable.bkg_less);
                    setInfo("少量");
                }
                setCheckAble(true);
                setEnable(true);
                setFair(result.second);
            }
        }
    }

    /**
     * 该日可选且可用时取消其选中状态
     */
    public void cancelChecked(long openDay) {
        // Leaves disabled or non-checkable cells alone, matching the condition that
        // setPreCheckedItem uses.
        if(getOpenDay() == openDay) {
            if (isCheckAble() && isEnable()) {
                setChecked(false);
            }
        }
    }

    /**
     * 已选中时占用一张票（不超过座位量）并重新计算显示状态
     */
    public void decreaseCheckedTicket(Context context){
        if(isEnable() && isChecked()){
            // Adds one sold seat, capped at capacity, then rebuilds the cell so the label and
            // enabled state follow the new count. For example, capacity 10 with 9 sold becomes 10
            // and hasTickets turns false. The cell then ends in the no-ticket, disabled state
            // unless business seats still qualify in isPurchase.
            int nums = getSoldTicketTotal() + 1;
            if(nums > getCapacity()){
                nums = getCapacity();
            }
            setSoldTicketTotal(nums);
            buildCalendarDayItem(context);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        RouteTicket other = (RouteTicket) o;
        // Only openDay is compared, so two departures with the same timestamp are equal even if
        // their counts differ. hashCode below uses the same field.
        if (openDay != other.openDay) return false;
        return true;
    }

    public int getBusiCapacity() {
        return busiCapacity;
    }

    public Integer getBusiOrderId() {
        return busiOrderId;
    }

    public int getBusiSoldTicketTotal() {
        return busiSoldTicketTotal;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public Double getExcessFare() {
        return excessFare;
    }

    public int getFirstStartTime() {
        return firstStartTime;
    }

    public int getGetOnBusTime() {
        return getOnBusTime;
    }

    public int getIsBought() {
        return isBought;
    }

    /**
     * 获取开放日的某一天 可精确到天
     * 时分秒通过startTime获取
     */
    public int getLastStartTime() {
        return lastStartTime;
    }

    public long getOpenDay(){
        return openDay;
    }

    public int getSoldTicketTotal() {
        return soldTicketTotal;
    }

    /**
     * 获取发车时间 精确到秒
     */
    public int getStartTime() {
        return startTime;
    }

    public int getTicketNums(){
        return capacity - soldTicketTotal;
    }

    /**
     * 该班车是否有业务订单座位
     */
    public boolean hasBusinTickets(){
        // Counts remaining business seats; unlike isBusinUser, it does not look at busiOrderId.
        return (busiCapacity - busiSoldTicketTotal) > 0;
    }

    public boolean hasTickets(){
        // A null capacity counts as no regular seats.
        if(capacity != null){
            return (capacity - soldTicketTotal) > 0;
        }
        else{
            return false;
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        return prime * result + ((int) (openDay ^ (openDay >>> 32)));
    }

    /**
     * 是否为商务用户
     */
    public boolean isBusinUser(){
        // Business status comes from this ticket's own fields: business seats configured and a
        // positive business order id. Business seats being sold out does not change it.
        return busiCapacity>0 && busiOrderId!=null && busiOrderId>0;
    }

    public boolean isBusinessBuy() {
        return isBusinessBuy;
    }

    /**
     * 是否已经购买
     */
    public boolean isBuy(){
        return (isBought == 1) ? true : false;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }
    @Override
    public boolean isEnable(){
        return isEnable;
    }

    public boolean isLimit() {
        return isLimit;
    }

    /**
     * 判断该班车是否可以购买 并且其中部分需要是否超量
     * 注意为第一优先级别的判定
     */
    public Pair<Boolean, Boolean> isPurchase(Context context){
        // Returns null for days already bought and whenever no case below applies. Otherwise first
        // is true only for the business-seat case, and second is true only for the excess-fare
        // case.
        if(!isBuy()){
            long nowTime = ServiceDateProvider.getInstance(context).getServiceTime().getTime();
            // startTime is in seconds and is scaled to milliseconds with int arithmetic, which
            // stays in range for a time of day (86,400 gives 86,400,000). Example: openDay D and
            // startTime 28,800 give D + 28,800,000.
            long openGetOnTime = getOpenDay() + getStartTime() * 1000;

            // Business seats need a logged-in user and at least 900,000 ms (15 minutes) before
            // boarding. This is checked before regular seats, so business seats win when both are
            // available.
            if(UserInfoCache.getInstance(context).isLoggedIn() &&
                    hasBusinTickets() && (openGetOnTime - nowTime >= 900000L)){
                return new Pair<Boolean, Boolean>(true,false);
            }
            else if(hasTickets()){
                // With regular seats left, 15 minutes or more before boarding is a normal
                // purchase. Inside that window, a non-null excessFare allows purchase with the
                // excess flag until one hour (3,600,000 ms) after boarding time. Example: boarding
                // at D + 28,800,000 with now at D + 28,000,000 leaves 800,000 ms, under 15
                // minutes, so the result is (false, true) when excessFare is set.
                if(openGetOnTime - nowTime >= 900000L){
                    return new Pair<Boolean, Boolean>(false, false);
                }
                else if(excessFare!=null && (openGetOnTime - nowTime >= -3600000L)){
                    //是否有超量上车费用
                    return new Pair<Boolean, Boolean>(false, true);
                }
                else
                    return null;
            }
            else{
                return null;
            }
        }
        return null;
    }

    public boolean isValidate() {
        return isValidate;
    }

    /**
     * Derives the calendar year, month (0-based, as Calendar returns it) and day from openDay in
     * the default time zone. It then makes the cell visible but disabled, unchecked and not
     * checkable, so buildCalendarDayItem has to run afterwards for the day to become selectable.
     */
    public void resetData(){
        Calendar tCalendar = Calendar.getInstance(Locale.CHINA);
        tCalendar.setTimeInMillis(getOpenDay());
        tCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        setYear(tCalendar.get(Calendar.YEAR));
        setMonth(tCalendar.get(Calendar.MONTH));
        setDayOfMonth(tCalendar.get(Calendar.DAY_OF_MONTH));
        setDisplay(true);
        setEnable(false);
        setChecked(false);
        setCheckAble(false);
    }

    public void setBusiCapacity(int busiCapacity) {
        this.busiCapacity = busiCapacity;
    }

    public void setBusiOrderId(Integer busiOrderId) {
        this.busiOrderId = busiOrderId;
    }

    public void setBusiSoldTicketTotal(int busiSoldTicketTotal) {
        this.busiSoldTicketTotal = busiSoldTicketTotal;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public void setExcessFare(Double excessFare) {
        this.excessFare = excessFare;
    }

    public void setGetOnBusTime(int getOnBusTime) {
        this.getOnBusTime = getOnBusTime;
    }

    public void setIsBought(int isBought) {
        this.isBought = isBought;
    }

    public void setLimit(boolean isLimit) {
        this.isLimit = isLimit;
    }

    /**
     * 设置openday 此时含有openday日期以及发车时间信息
     * 需要进行信息转化，来供日历视图使用。
     */
    public void setOpenDay(long openDay) {
        // Calling this after buildCalendarDayItem undoes that work, because resetData disables the
        // cell again.
        super.setTimeSteamp(openDay);
        this.openDay = openDay;
        //需要处理 重新确定isEnable的状态
        resetData();
    }

    /**
     * 表示该日已经第一优先级别的选中(优先级可改)
     */
    public void setPreCheckedItem(long openDay) {
        // Checks the cell only when it belongs to the given day and is already checkable and
        // enabled, so a disabled or sold-out day is never preselected here.
        if(getOpenDay() == openDay) {
            if(isCheckAble() && isEnable()){
                setEnable(true);
                setChecked(true);
            }
        }
    }

    public void setSoldTicketTotal(int soldTicketTotal) {
        this.soldTicketTotal = soldTicketTotal;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setValidate(boolean isValidate) {
        this.isValidate = isValidate;
    }

    @Override
    public String toString() {
        return "RouteTicket [openDay=" + openDay + ", startTime=" + startTime + ", capacity=" + capacity
                + ", soldTicketTotal=" + soldTicketTotal + ", isBought=" + isBought + ", isChecked=" + isChecked +
                ", isEnable=" + isEnable + ", isLimit=" + isLimit + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field by field. The nullable excessFare and
        // busiOrderId use writeValue, so a null comes back as null.
        dest.writeInt(startTime);
        dest.writeInt(capacity);
        dest.writeInt(soldTicketTotal);
        dest.writeInt(isBought);
        dest.writeInt(firstStartTime);
        dest.writeInt(lastStartTime);
        dest.writeLong(openDay);
        dest.writeValue(excessFare);
        dest.writeInt(busiCapacity);
        dest.writeInt(busiSoldTicketTotal);
        dest.writeValue(busiOrderId);
    }

    public static final Creator<RouteTicket> CREATOR = new Creator<RouteTicket>() {
        @Override
        public RouteTicket createFromParcel(Parcel in) {
            return new RouteTicket(in);
        }

        @Override
        public RouteTicket[] newArray(int size) {
            return new RouteTicket[size];
        }
    };

}
