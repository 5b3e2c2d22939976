/*
 * Builds the ticket purchase call to /bususer/buyTicket.do under the Personal session, answered by
 * BuyTicketResult. Callers fill the route, boarding and alighting stop IDs, amount and optional
 * coupon or excess fare through setters, or pass departure times to the constructor, which turns
 * them into the list sent as buyInfos.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

public class BuyTicketRequest extends RTJSONRequest<BuyTicketResult> {
	@Expose
	private double amount;			// 需要支付的金额

	/**
	 * Boxed so it can stay null when no coupon is chosen; no constructor sets it.
	 */
	@Expose
	private Integer couponId;		// 可选字段，优惠券ID

	/**
	 * Also boxed, and left null by every constructor until setExcessFare runs.
	 */
	@Expose
	private Double excessFare;		// 需要支付的超时费

	@Expose
	private int getOffStopId;		// 下车站ID

	@Expose
	private int getUpStopId;		// 上车站编号

	@SerializedName("buyInfos")
	@Expose
	private List<PurchaseInfo> purchaseInfoList;

	@Expose
	private int routeId;			// 路线ID
	
	/**
	 * Starts at 2 for every constructor and changes only through setZeroIsEffective.
	 */
	@Expose
	private int zeroIsEffective = 2;

	/**
	 * Leaves purchaseInfoList null and routeId 0 until the setters run.
	 */
	public BuyTicketRequest() {
	}
	
	public BuyTicketRequest(int routeId) {
		this.routeId = routeId;
	}

	/**
	 * One purchase per departure time (milliseconds), sent as buyInfos.
	 */
	public BuyTicketRequest(int routeId, long[] startTimes) {
		// Builds a new list with one PurchaseInfo per time in array order: {t1, t2} gives two
		// entries, an empty array gives an empty list, and a null array throws
		// NullPointerException in the loop.
		this.routeId = routeId;
		purchaseInfoList = new ArrayList<PurchaseInfo>();
		for (long startTime : startTimes) {
			purchaseInfoList.add(new PurchaseInfo(startTime));
		}
	}

	public double getAmount() {
		return amount;
	}

	public Integer getCouponId() {
		return couponId;
	}

	public Double getExcessFare() {
		return excessFare;
	}

	public int getGetOffStopId() {
		return getOffStopId;
	}

	public int getGetUpStopId() {
		return getUpStopId;
	}

	public List<PurchaseInfo> getPurchaseInfoList() {
		return purchaseInfoList;
	}

	@Override
	protected Class<BuyTicketResult> getResultClass() {
		return BuyTicketResult.class;
	}

	public int getRouteId() {
		return routeId;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/buyTicket.do";
	}

	public int getZeroIsEffective() {
		return zeroIsEffective;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setCouponId(Integer couponId) {
		this.couponId = couponId;
	}

	public void setExcessFare(Double excessFare) {
		this.excessFare = excessFare;
	}

	public void setGetOffStopId(int getOffStopId) {
		this.getOffStopId = getOffStopId;
	}

	public void setGetUpStopId(int getUpStopId) {
		this.getUpStopId = getUpStopId;
	}

	public void setPurchaseInfoList(List<PurchaseInfo> purchaseInfoList) {
		this.purchaseInfoList = purchaseInfoList;
	}

	public void setRouteId(int routeId) {
		this.routeId = routeId;
	}

	public void setZeroIsEffective(int zeroIsEffective) {
		this.zeroIsEffective = zeroIsEffective;
	}

}
