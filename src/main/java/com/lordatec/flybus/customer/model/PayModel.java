/*
 * Holds the price state of a ticket order and derives the amount to pay and the amount saved from
 * a coupon. Callers set singlePrice, then originalPrice (directly or as singlePrice times a ticket
 * count), attach a CouponInfo and call a caculateCouponPay variant. That call writes totalPrice
 * and then totalDiffMoney. The class is Parcelable so it can travel between Android components.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.StringUtils;

import java.util.List;

public class PayModel implements Parcelable, Cloneable{

	// 单价
	private double singlePrice;
	// 车票的总价
	private double originalPrice;
	// 优惠后的价/实付
	private double discountPrice;
	//VIP折扣金额
	private double discountMoney;
	// 优惠券优惠的价格
	private double couponPrice;
	// 使用优惠券金额
	private double couponMoney;
	//应付金额
	private double totalPrice;
	//已节约的金额
	private double totalDiffMoney;
	// 当前使用的优惠券,null为未使用
	private CouponInfo couponInfo;

	private int busiTicketNum;

	private int buyTicketCount;

	//定期票用户买票数量
	private int personalBuyTicketNum;

	private List<Long> checkedDate;

	public PayModel() {
		super();
	}
	
	public PayModel(double singlePrice){
		super();
		this.singlePrice=singlePrice;
	}
	
	/**
	 * 计算所节省的金额
	 */
	public void caculaDiffMoney(){
		// A non-positive total counts the whole original price as saved: original 30 with total 0
		// gives 30, while total 24 gives 30 - 24 = 6.
		if (totalPrice<=0){
			totalDiffMoney=originalPrice;
		}else{
			totalDiffMoney= originalPrice-totalPrice;
		}
	}

	/**
	 * 使用优惠券之后的实付
	 */
	public void caculateCouponPay() {
		// Only a matched coupon changes the price. Without one, totalPrice resets to
		// originalPrice, so running this again after clearing the coupon undoes an earlier
		// discount.
		if (couponInfo != null && couponInfo.isMatched()) {
			// Type 3 is a multiplier looked up by personalBuyTicketNum: a factor of 0.8 on
			// original 50 gives 40, and a factor of zero or less leaves the full price.
			if (couponInfo.getCouponType()==3){
				double discount= couponInfo.getDiscountNum(personalBuyTicketNum);
				if(discount>0){
					totalPrice=discount*originalPrice;
				}else{
					totalPrice=originalPrice;
				}
			}else if (couponInfo.getCouponType()== 1
					|| couponInfo.getCouponType() == 2) {
				// Types 1 and 2 subtract a fixed amount, floored at zero: original 20 minus amount
				// 25 gives 0, not -5.
				if (couponInfo != null && couponInfo.isMatched()) {
					//计算总金额
					totalPrice = originalPrice-couponInfo.getAmount();
					if (totalPrice < 0) {
						totalPrice = 0;
					}
	
				} else {
					totalPrice = originalPrice;
				}
			}
		} else {
			totalPrice = originalPrice;
		}
		// Runs last so the saving reflects the totalPrice just chosen. A matched coupon of any
		// type other than 1, 2 or 3 keeps the previous totalPrice.
		caculaDiffMoney();
	}

	/**
	 * Same pricing as the no-argument version, except that the type-3 factor is looked up by the
	 * passed count instead of personalBuyTicketNum. The parameter shadows the buyTicketCount
	 * field, which stays unchanged.
	 */
	public void caculateCouponPay(int buyTicketCount) {
		if (couponInfo != null && couponInfo.isMatched()) {
			if (couponInfo.getCouponType()==3){
				double discount= couponInfo.getDiscountNum(buyTicketCount);
				if(discount>0){
					totalPrice=discount*originalPrice;
				}else{
					totalPrice=originalPrice;
				}
			}else if (couponInfo.getCouponType()== 1
					|| couponInfo.getCouponType() == 2) {
				if (couponInfo != null && couponInfo.isMatched()) {
					//计算总金额
					totalPrice = originalPrice-couponInfo.getAmount();
					if (totalPrice < 0) {
						totalPrice = 0;
					}

				} else {
					totalPrice = originalPrice;
				}
			}
		} else {
			totalPrice = originalPrice;
		}
		caculaDiffMoney();
	}

	@Override
	public PayModel clone() {
		PayModel o = null;
		try{
			// Object.clone copies field values, so the copy shares the same CouponInfo and
			// checkedDate list. Because the class implements Cloneable, the catch branch does not
			// run in practice.
			o = (PayModel) super.clone();
		}catch(CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	
	public void formatTotalPrice(){
		// Replaces totalPrice with the number parsed back from its formatted money text, so the
		// stored value takes whatever precision that formatting produces.
		totalPrice=StringUtils.forDouble(MathsUtils.formatMoneyWithoutUnit(totalPrice),0);
	}

	
	public int getBusiTicketNum() {
		return busiTicketNum;
	}


	public int getBuyTicketCount() {
		return buyTicketCount;
	}

	public List<Long> getCheckedDate() {
		return checkedDate;
	}

	public CouponInfo getCouponInfo() {
		return couponInfo;
	}

	
	public double getCouponMoney() {
		return couponMoney;
	}

	/**
	 * 优惠的价格
	 * @return
	 */
	public double getCouponPrice() {
		return couponPrice;
	}

	
	public double getDiscountMoney() {
		return discountMoney;
	}

	/**
	 * VIP折扣之后的实付
	 * @return
	 */
	public double getDiscountPrice() {
		return discountPrice;
	}


	public double getOriginalPrice() {
		return originalPrice;
	}

	public int getPersonalBuyTicketNum() {
		return personalBuyTicketNum;
	}

	
	public double getSinglePrice() {
		return singlePrice;
	}

	
	public double getTotalDiffMoney() {
		return totalDiffMoney;
	}

	/**
	 * 应支付的价格
	 * @return
	 */
	public double getTotalPrice() {
		return totalPrice;
	}

	public void setBusiTicketNum(int busiTicketNum) {
		this.busiTicketNum = busiTicketNum;
	}

	public void setBuyTicketCount(int buyTicketCount) {
		this.buyTicketCount = buyTicketCount;
	}

	public void setCheckedDate(List<Long> checkedDate) {
		this.checkedDate = checkedDate;
	}

	public void setCouponInfo(CouponInfo couponInfo) {
		this.couponInfo = couponInfo;
	}

	
	public void setCouponMoney(double couponMoney) {
		this.couponMoney = couponMoney;
	}

	/**
	 * 优惠的价格
	 * @param couponPrice
	 */
	public void setCouponPrice(double couponPrice) {
		this.couponPrice = couponPrice;
	}

	
	public void setDiscountMoney(double discountMoney) {
		this.discountMoney = discountMoney;
	}

	/**
	 * VIP折扣之后的实付
	 * @param discountPrice
	 */
	public void setDiscountPrice(double discountPrice) {
		this.discountPrice = discountPrice;
	}

	/**
	 * 设置车票总价
	 * @param originalPrice
	 */
	public void setOriginalPrice(double originalPrice) {
		this.originalPrice = originalPrice;
	}

	/**
	 * 设置车票的总价
	 * 
	 * @param ticketCount
	 */
	public void setOriginalPrice(int ticketCount) {
		// Derives the total from the current singlePrice, so singlePrice must be set first: 12.5 ×
		// 4 gives 50. Overload choice follows the argument's static type, so an int lands here and
		// a double goes to the plain setter.
		this.originalPrice = singlePrice * ticketCount;
	}

	public void setPersonalBuyTicketNum(int personalBuyTicketNum) {
		this.personalBuyTicketNum = personalBuyTicketNum;
	}

	/**
	 * 设置单价
	 * @param singlePrice
	 */
	public void setSinglePrice(double singlePrice) {
		this.singlePrice = singlePrice;
	}

	
	public void setTotalDiffMoney(double totalDiffMoney) {
		this.totalDiffMoney = totalDiffMoney;
	}

	/**
	 * 应支付的价格
	 * @param totalPrice
	 */
	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

	@Override
	public String toString() {
		return "PayModel [singlePrice=" + singlePrice + ", originalPrice="
				+ originalPrice + ", discountPrice=" + discountPrice
				+ ", discountMoney=" + discountMoney + ", couponPrice="
				+ couponPrice + ", couponMoney=" + couponMoney + ", totalPrice="
				+ totalPrice + ", totalDiffMoney=" + totalDiffMoney
				+ ", couponInfo=" + couponInfo + ", busiTicketNum="
				+ busiTicketNum + ", buyTicketCount=" + buyTicketCount + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel values are read back by position, so this order must match the constructor below
		// exactly. checkedDate is not written and is null after unparceling.
		dest.writeDouble(singlePrice);
		dest.writeDouble(originalPrice);
		dest.writeDouble(discountPrice);
		dest.writeDouble(discountMoney);
		dest.writeDouble(couponPrice);
		dest.writeDouble(couponMoney);
		dest.writeDouble(totalPrice);
		dest.writeDouble(totalDiffMoney);
		dest.writeParcelable(couponInfo, flags);
		dest.writeInt(busiTicketNum);
		dest.writeInt(buyTicketCount);
		dest.writeInt(personalBuyTicketNum);
	}

	/**
	 * Android finds this static CREATOR field to rebuild instances; createFromParcel delegates to
	 * the Parcel constructor.
	 */
	public static final Parcelable.Creator<PayModel> CREATOR = new Parcelable.Creator<PayModel>() {
		public PayModel createFromParcel(Parcel in) {
			return new PayModel(in);
		}

		public PayModel[] newArray(int size) {
			return new PayModel[size];
		}
	};

	protected PayModel(Parcel in) {
		singlePrice=in.readDouble();
		originalPrice=in.readDouble();
		discountPrice=in.readDouble();
		discountMoney=in.readDouble();
		couponPrice=in.readDouble();
		couponMoney=in.readDouble();
		totalPrice=in.readDouble();
		totalDiffMoney=in.readDouble();
		// Passes CouponInfo's class loader so the nested Parcelable class can be resolved. A
		// coupon written as null reads back as null.
		couponInfo = in.readParcelable(CouponInfo.class.getClassLoader());
		busiTicketNum=in.readInt();
		buyTicketCount=in.readInt();
		personalBuyTicketNum=in.readInt();
	}
}
