/*
 * Tags which coupon request is in progress, either loading the list or receiving a coupon.
 */
package com.lordatec.flybus.customer.activity;

enum CouponType {
    GET_COUPON_TYPE,
    RECEIVE_COUPON_TYPE
}
