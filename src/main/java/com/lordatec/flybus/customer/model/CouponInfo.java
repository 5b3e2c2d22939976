/*
 * Models a coupon that Gson parses from the server and that Android passes between components as a
 * Parcelable. It also decides whether the coupon applies to an order. equals and hashCode rest on
 * couponId alone, while compareTo orders by endTime, so two different coupons that expire together
 * compare as 0. useableDiscountCoupon and useableScaleCouppon scan useScope for an entry whose
 * type equals the route type. They record the outcome in isMatched as a side effect as well as
 * returning it. Only some fields survive parceling, so a coupon rebuilt from a Parcel lacks the
 * ones noted at the constructor.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.util.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class CouponInfo implements Parcelable, Cloneable, Comparable<CouponInfo> {
    /**
     * Codes stored in couponType: 1 is a fixed amount with a spending condition, 2 is a plain
     * fixed-amount voucher, and 3 is a discount coupon.
     */
    public static final int TYPE_CASH_CONDITION = 1;
    public static final int TYPE_CASH = 2;
    public static final int TYPE_DISCOUNT = 3;
    /**
     * 优惠券Id
     */
    @Expose
    private int couponId;
    @Expose
    private int couponTypeId;
    /**
     * 优惠券名称
     */
    @Expose
    @SerializedName("couponName")
    private String name;
    /**
     * 优惠券面额
     */
    @Expose
    @SerializedName("couponDeno")
    private double amount;
    /**
     * 优惠券生效时间
     */
    @Expose
    @SerializedName("validStartDate")
    private long startTime;
    /**
     * 优惠券失效时间
     */
    @Expose
    @SerializedName("validEndDate")
    private long endTime;
    /**
     * 优惠券状态
     */
    @Expose
    @SerializedName("couponStatus")
    private int status;
    /**
     * 折扣券的折扣条件
     */
    @Expose
    private int discountLimit;
    /**
     * 优惠券的使用说明
     */
    @Expose
    @SerializedName("couponInstruction")
    private String remark;
    /**
     * 优惠券领取日期
     */
    @Expose
    private long receiveDate;
    /**
     * 优惠券类型， 1-高于可坐票数定额折扣券 2-定额代金券 3-折扣券
     */
    @Expose
    private int couponType;
    /**
     * 如果优惠券类型为定额折扣券，则为折扣的人数，如果为折扣券，则为和回程票数量之和
     */
    @Expose
    private int numLimit;
    /**
     * 优惠券折扣，取值 (0, 1]
     */
    @Expose
    private double discount;

    /**
     * 是否展示使用说明
     */
    private boolean isShowRemark = false;
    /**
     * 是否匹配优惠券
     */
    private boolean isMatched = false;
    /**
     * 优惠券可使用范围
     */
    @Expose
    private List<CouponUseRange> useScope;

    /**
     * 优惠券的激活码
     */
    private String activityNo;

    /**
     * 是否能够领取
     */
    private boolean canGet = false;

    public CouponInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any change to one side
     * must be mirrored in the other. Otherwise later values are read from the wrong position.
     * couponTypeId, discountLimit, receiveDate, activityNo, canGet and isShowRemark are not
     * carried, so they come back as their defaults.
     */
    public CouponInfo(Parcel source) {
        couponId = source.readInt();
        name = source.readString();
        amount = source.readDouble();
        startTime = source.readLong();
        endTime = source.readLong();
        isMatched = (source.readInt() == 1);
        status = source.readInt();
        remark = source.readString();
        couponType = source.readInt();
        numLimit = source.readInt();
        discount = source.readDouble();
        // A list must exist before the read, because Parcel.readList appends into the list it is
        // given.
        useScope = new ArrayList<>();
        source.readList(useScope, CouponUseRange.class.getClassLoader());
    }

    /**
     * The TreeSet orders the entries by CouponUseRange's natural ordering, and entries that
     * compare as equal collapse into one. useScope must be non-null, since iterating it here has
     * no guard.
     */
    private TreeSet<CouponUseRange> sortRange() {
        TreeSet<CouponUseRange> ranges = new TreeSet<>();
        for (CouponUseRange range : useScope) {
            ranges.add(range);
        }
        return ranges;
    }

    /**
     * A shallow copy made by Object.clone, so the clone shares the same useScope list object with
     * the original. Because the class implements Cloneable, super.clone does not throw here and
     * the result is not null.
     */
    @Override
    protected CouponInfo clone() {
        CouponInfo cloneInfo = null;
        try {
            cloneInfo = (CouponInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneInfo;
    }

    /**
     * Compares the long values directly rather than subtracting them and casting to int, so large
     * gaps cannot wrap. Sorting therefore puts the coupon that expires soonest first.
     */
    @Override
    public int compareTo(CouponInfo another) {
        if (getEndTime() < another.getEndTime())
            return -1;
        else if (getEndTime() > another.getEndTime())
            return 1;
        else
            return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two coupons are equal when they have the same class and couponId, whatever their names,
     * amounts or dates. This matches hashCode, so hashed collections treat a reloaded copy of a
     * coupon as the same element.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        else if (obj == null)
            return false;
        else if (getClass() != obj.getClass())
            return false;
        CouponInfo other = (CouponInfo) obj;

        if (couponId != other.couponId)
            return false;
        return true;
    }

    /**
     * Formats endTime with the date-only pattern, so the time of day is dropped from the text
     * shown.
     */
    public String formatEndTime() {
        return DateUtils.formatDate(getEndTime(), "yyyy-MM-dd");
    }

    public String formatStartTime() {
        return DateUtils.formatDate(getStartTime(), "yyyy-MM-dd");
    }

    public String getActivityNo() {
        return activityNo;
    }

    public double getAmount() {
        return amount;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getCouponType() {
        return couponType;
    }

    public int getCouponTypeId() {
        return couponTypeId;
    }

    public double getDiscount() {
        return discount;
    }

    public int getDiscountLimit() {
        return discountLimit;
    }

    /**
     * Returns the discount ratio, not a money amount. For example, with numLimit 2 and discount
     * 0.8, ticketSum 3 returns 0.8 and ticketSum 1 returns 0.
     */
    public double getDiscountNum(int ticketSum) {
        // 不合法的优惠券不返回任何折扣金额
        if (invalidInfo()) {
            return 0;
        } else if (ticketSum < getNumLimit()) {
            return 0;
        } else {
            return getDiscount();
        }
    }

    public long getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public int getNumLimit() {
        return numLimit;
    }

    public long getReceiveDate() {
        return receiveDate;
    }

    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * Joins the sorted scope names with "/" and appends 可用. Scopes named A and B give "A/B可用", and
     * an empty scope gives just "可用".
     */
    public String getUseRangeName() {
        StringBuilder nameBuilder = new StringBuilder();
        TreeSet<CouponUseRange> ranges = sortRange();
        int i = 0;
        for (CouponUseRange range : ranges) {
           nameBuilder.append(range.getName());
           i ++;
           // Counting the names already written puts a separator only between names, never after
           // the last one.
           if (i < ranges.size()) {
               nameBuilder.append("/");
           }
        }
        nameBuilder.append("可用");
        return nameBuilder.toString();
    }

    public List<CouponUseRange> getUseScope() {
        return useScope;
    }

    /**
     * Hashes couponId alone so that it stays consistent with equals. For id 5 the result is 31 * 1
     * + 5 = 36.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + couponId;
        return result;
    }

    /**
     * True when numLimit is zero or below, or when discount lies outside (0, 1]. For example, a
     * discount of 0, a discount of 1.2 or a numLimit of 0 each make the coupon invalid.
     */
    public boolean invalidInfo() {
        return (numLimit <= 0 || discount <= 0 || discount > 1);
    }

    public boolean isCanGet() {
        return canGet;
    }

    public boolean isDiscountCoupon() {
        return getCouponType() == CouponInfo.TYPE_DISCOUNT;
    }

    public boolean isMatched() {
        return isMatched;
    }

    /**
     * 是否为定额券或者定额折扣券
     */
    public boolean isScaleCoupon() {
        return getCouponType() == CouponInfo.TYPE_CASH_CONDITION
                || getCouponType() == CouponInfo.TYPE_CASH;
    }

    public boolean isShowRemark() {
        return isShowRemark;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCanGet(boolean canGet) {
        this.canGet = canGet;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeId(int couponTypeId) {
        this.couponTypeId = couponTypeId;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * @param discountLimit
     *            the discountLimit to set
     */
    public void setDiscountLimit(int discountLimit) {
        this.discountLimit = discountLimit;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setMatched(boolean isMatched) {
        this.isMatched = isMatched;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumLimit(int numLimit) {
        this.numLimit = numLimit;
    }

    public void setReceiveDate(long receiveDate) {
        this.receiveDate = receiveDate;
    }

    /**
     * @param remark
     *            the remark to set
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowRemark(boolean isShowRemark) {
        this.isShowRemark = isShowRemark;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @param useScope
     *            the useScope to set
     */
    public void setUseScope(List<CouponUseRange> useScope) {
        this.useScope = useScope;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CouponInfo [couponId=");
        builder.append(couponId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", startTime=");
        builder.append(startTime);
        builder.append(", endTime=");
        builder.append(endTime);
        builder.append(", status=");
        builder.append(status);
        builder.append(", discountLimit=");
        builder.append(discountLimit);
        builder.append(", remark=");
        builder.append(remark);
        builder.append(", receiveDate=");
        builder.append(receiveDate);
        builder.append(", couponType=");
        builder.append(couponType);
        builder.append(", numLimit=");
        builder.append(numLimit);
        builder.append(", discount=");
        builder.append(discount);
        builder.append(", isShowRemark=");
        builder.append(isShowRemark);
        builder.append(", isMatched=");
        builder.append(isMatched);
        builder.append(", activityNo=");
        builder.append(activityNo);
        builder.append(", canGet=");
        builder.append(canGet);
        builder.append("]");
        return builder.toString();
    }

    /**
     * isMatched is rewritten for each scope entry of routeType. Its test depends only on count and
     * numLimit, so after the loop it equals the returned value whenever at least one entry matches
     * the route. With no entry of that type, false is returned and isMatched keeps whatever it
     * held before. For example, numLimit 3 with count 2 gives false, and with count 3 gives true.
     */
    public boolean useableDiscountCoupon(int count, int routeType) {
        boolean matched = false;
        for (CouponUseRange range : useScope) {
            if (range.getType() == routeType) {
                if (count >= getNumLimit()) {
                    setMatched(true);
                    matched = true;
                } else {
                    setMatched(false);
                }
            }
        }
        return matched;
    }

    /**
     * For each scope entry of routeType, a TYPE_CASH coupon matches when the fee is positive and
     * amount is above 0. Otherwise only TYPE_CASH_CONDITION can match, and only when the fee
     * reaches discountLimit. For example, type 1 with discountLimit 50 matches a fee of 60 but not
     * 40, and type 2 with a fee of 0 does not match. Type 3 never matches here. As in
     * useableDiscountCoupon, a route absent from useScope leaves isMatched unchanged.
     */
    public boolean useableScaleCouppon(double fee, int routeType) {
        boolean matched = false;
        for (CouponUseRange range : useScope) {
            if (range.getType() == routeType) {
                // This branch is taken both for a fee of zero or less and for any type other than
                // TYPE_CASH, so a plain voucher is only judged on its amount when the fee is
                // positive.
                if (fee <= 0 || getCouponType() != CouponInfo.TYPE_CASH) {
                    if (getCouponType() == CouponInfo.TYPE_CASH_CONDITION
                            && fee >= getDiscountLimit()) {
                        setMatched(true);
                        matched = true;
                    } else {
                        setMatched(false);
                    }
                } else {
                    if (getAmount() > 0) {
                        setMatched(true);
                        matched = true;
                    } else {
                        setMatched(false);
                    }
                }
            }
        }
        return matched;
    }

    /**
     * The write order must stay aligned with the Parcel constructor's read order. isMatched
     * travels as the int 1 or 0 because it is written as an int and read back by comparing with 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(couponId);
        dest.writeString(name);
        dest.writeDouble(amount);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(isMatched ? 1 : 0);
        dest.writeInt(status);
        dest.writeString(remark);
        dest.writeInt(couponType);
        dest.writeInt(numLimit);
        dest.writeDouble(discount);
        dest.writeList(useScope);
    }

    /**
     * Android looks up the static CREATOR field to rebuild coupons, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel source) {
            return new CouponInfo(source);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };

}
