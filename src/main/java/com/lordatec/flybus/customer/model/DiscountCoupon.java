/*
 * Subtype of CouponInfo that adds no fields or behavior of its own.
 */
package com.lordatec.flybus.customer.model;

public class DiscountCoupon extends CouponInfo {

}
