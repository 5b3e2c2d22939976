/*
 * Picks and orders coupons for a ticket purchase. The filter classes split the list into discount
 * coupons and scale (deduction) coupons and keep those the current fare allows. Each group is then
 * sorted with the end-time comparators. chooseCoupon keeps the current coupon if
 * containsUsableCoupon still finds it among the usable ones; otherwise it takes the head of
 * getUsableCoupons. getUsableCoupons builds the final order: usable discount, usable scale,
 * unusable discount, unusable scale, then all other coupons. Filtering runs synchronously through
 * RxJava Observables, each blocked down to a single list.
 */
package com.lordatec.flybus.customer.startup;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.FeeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * 优惠券选择器
 * 根据一定的规则进行优惠券的选择和排序。
 */
public class CouponSelector {
    /*
     * 原理：
     * 尽量使用折扣券，之后使用抵扣券，如果有可用的优惠券，则始终使用其中一种，
     * 而且按照结束时间越早、优惠的越多排序使用，其他使用通用券，按照结束时间越早、
     * 优惠的越多排序使用，其他按照结束时间越早、优惠的越多排序。
     */

    /**
     * 根据规则选择合适的优惠券，如果已经选择的优惠券可用，则不变
     *
     * @param coupons        优惠券列表
     * @param feeInfo        费用信息
     * @param selectedTicket 票数
     * @param currentCoupon  当前选择优惠券
     * @return 合适的优惠券
     */
    public static CouponInfo chooseCoupon(List<CouponInfo> coupons, FeeInfo feeInfo, int selectedTicket, CouponInfo currentCoupon) {
        // Starts from the caller's coupon, which is returned unchanged while it is still usable. A
        // null current coupon always falls through to a fresh pick.
        CouponInfo chosenCoupon = currentCoupon;
        // The fee info supplies the personal ticket count, and its ticket amount serves as the
        // price for the scale-coupon checks.
        if (!containsUsableCoupon(coupons, feeInfo.getPersonalTicketCount(), feeInfo.getTicketAmount(), selectedTicket, chosenCoupon)) {
            // Works on a copy because getUsableCoupons removes discount and scale coupons from the
            // list it is given. Passing coupons directly would strip them from the caller's list.
            List<CouponInfo> couponList = new ArrayList<>();
            couponList.addAll(coupons);
            List<CouponInfo> usableCoupons = getUsableCoupons(couponList, feeInfo.getPersonalTicketCount(), feeInfo.getTicketAmount(), selectedTicket);
            // Takes the head only when its isMatched() is true. An empty list or an unmatched head
            // yields null, which clears the selection.
            chosenCoupon = usableCoupons.size() > 0 && usableCoupons.get(0).isMatched() ? usableCoupons.get(0) : null;
        }
        return chosenCoupon;
    }

    /**
     * 通过当前选择优惠券和费用信息，判断当前选择优惠券是否可用
     *
     * @param coupons            优惠券列表
     * @param personalTicketInfo 个人购票信息
     * @param ticketPrice        票价
     * @param selectedTicket     购票数量
     * @param currentCoupon      当前选择优惠券
     * @return true-如果当前选择优惠券可用
     */
    public static boolean containsUsableCoupon(List<CouponInfo> coupons, int personalTicketInfo, double ticketPrice, int selectedTicket, CouponInfo currentCoupon) {
        // An empty coupon list, as judged by CollectionUtils.isEmpty, or a null current coupon
        // gives false, so chooseCoupon picks afresh.
        if (CollectionUtils.isEmpty(coupons) || currentCoupon == null)
            return false;
        // Runs the same two filter passes as getUsableCoupons but skips sorting, since only
        // membership matters here.
        List<CouponInfo> discountCoupons = filterDiscountCoupons(coupons);
        List<CouponInfo> discountUsableCoupons = filterUsableDiscountCoupons(discountCoupons, personalTicketInfo, selectedTicket);
        List<CouponInfo> scaleCoupons = filterScaleCoupons(coupons);
        List<CouponInfo> generalUsableCoupons = filterUsableScaleCoupons(scaleCoupons, ticketPrice, selectedTicket);
        // List.contains compares with CouponInfo.equals, so the current coupon must equal one of
        // the usable discount or usable scale coupons.
        return discountUsableCoupons.contains(currentCoupon) || generalUsableCoupons.contains(currentCoupon);
    }

    /**
     * 对优惠券列表按照规则选择并排序，默认可用的在前，已用的和不可用的放在后面
     *
     * @param originCoupons      优惠券列表
     * @param personalTicketInfo 个人购票信息
     * @param ticketPrice        票价
     * @param selectedTicket     购票数
     * @return 已经排序的优惠券列表
     */
    public static List<CouponInfo> getUsableCoupons(List<CouponInfo> originCoupons, int personalTicketInfo, double ticketPrice, int selectedTicket) {
        // The result list, returned empty when there are no coupons, in which case the input is
        // left as it was.
        List<CouponInfo> orderedCoupons = new ArrayList<>();
        if (CollectionUtils.isEmpty(originCoupons))
            return orderedCoupons;
        List<CouponInfo> discountCoupons = filterDiscountCoupons(originCoupons);
        List<CouponInfo> tmpDiscountCoupons = new ArrayList<>();
        // Keeps the full discount set, because discountCoupons itself is trimmed by removeAll
        // further down.
        tmpDiscountCoupons.addAll(discountCoupons);
        // Passes the personal ticket count and the selected ticket count to
        // UsableDiscountCouponFilter.
        List<CouponInfo> usableDiscountCoupons = filterUsableDiscountCoupons(discountCoupons, personalTicketInfo, selectedTicket);
        // Sorts in place: earliest end time first, then the smaller discount.
        sortByDiscount(usableDiscountCoupons);

        List<CouponInfo> scaleCoupons = filterScaleCoupons(originCoupons);
        List<CouponInfo> tmpScaleCoupons = new ArrayList<>();
        // Snapshot of all scale coupons, needed later to strip them from originCoupons after
        // scaleCoupons has been trimmed.
        tmpScaleCoupons.addAll(scaleCoupons);
        // Usability of scale coupons depends on the ticket price and the ticket count. The usable
        // ones are sorted earliest end first, then by larger amount.
        List<CouponInfo> usableScaleCoupons = filterUsableScaleCoupons(scaleCoupons, ticketPrice, selectedTicket);
        sortByAmount(usableScaleCoupons);

        // Usable coupons lead the result, discount before scale, so the first element is the
        // preferred pick whenever anything is usable.
        orderedCoupons.addAll(usableDiscountCoupons);
        orderedCoupons.addAll(usableScaleCoupons);

        // What remains are the discount coupons that are unusable for this purchase. removeAll
        // matches by equals, so it also drops any coupon equal to a usable one.
        discountCoupons.removeAll(usableDiscountCoupons);
        sortByDiscount(discountCoupons);
        orderedCoupons.addAll(discountCoupons);

        // Leaves only the unusable scale coupons, ordered by the same end-time-then-amount rule.
        scaleCoupons.removeAll(usableScaleCoupons);
        sortByAmount(scaleCoupons);
        orderedCoupons.addAll(scaleCoupons);

        // Removes both categories from the caller's list, leaving coupons that are neither
        // discount nor scale. These are appended in input order, and the removal mutates
        // originCoupons.
        originCoupons.removeAll(tmpDiscountCoupons);
        originCoupons.removeAll(tmpScaleCoupons);
        orderedCoupons.addAll(originCoupons);

        // Example: an input of [usable scale S1, unusable discount D1, other X, usable discount
        // D2] returns [D2, S1, D1, X], and the input list is left holding only X.
        return orderedCoupons;
    }

    /**
     * 通过过滤器获取折扣券
     *
     * @param coupons 优惠券列表
     * @return 折扣券列表
     */
    public static List<CouponInfo> filterDiscountCoupons(List<CouponInfo> coupons) {
        // Collects, in input order, the coupons whose isDiscountCoupon() is true.
        // toBlocking().single() waits for the one emitted list, which is empty when nothing
        // matches.
        return Observable.from(coupons).filter(new DiscountCouponFilter()).toList().toBlocking().single();
    }

    /**
     * 通过过滤器获取抵扣券
     *
     * @param coupons 优惠券列表
     * @return 抵扣券列表
     */
    public static List<CouponInfo> filterScaleCoupons(List<CouponInfo> coupons) {
        // Same pattern as filterDiscountCoupons, keeping the coupons whose isScaleCoupon() is
        // true.
        return Observable.from(coupons).filter(new ScaleCouponFilter()).toList().toBlocking().single();
    }

    /**
     * 通过购票信息和票数过滤折扣券
     *
     * @param originCoupons      原折扣券列表
     * @param personalTicketInfo 个人购票信息
     * @param selectedTicket     购票数
     * @return 当前可用的折扣券列表
     */
    public static List<CouponInfo> filterUsableDiscountCoupons(List<CouponInfo> originCoupons, int personalTicketInfo, int selectedTicket) {
        // Keeps the coupons for which useableDiscountCoupon(personalTicketInfo, selectedTicket) is
        // true. The input list itself is only read.
        return Observable.from(originCoupons).filter(new UsableDiscountCouponFilter(personalTicketInfo, selectedTicket)).toList().toBlocking().single();
    }

    /**
     * 通过票价和票数过滤抵扣券
     *
     * @param originCoupons 原抵扣券列表
     * @param currentPrice  票价
     * @param selectedTicket   购票数
     * @return 当前可用的抵扣券列表
     */
    public static List<CouponInfo> filterUsableScaleCoupons(List<CouponInfo> originCoupons, double currentPrice, int selectedTicket) {
        // Keeps the coupons for which useableScaleCouppon(currentPrice, selectedTicket) is true.
        return Observable.from(originCoupons).filter(new UsableScaleCouponFilter(currentPrice, selectedTicket)).toList().toBlocking().single();
    }

    /**
     * 对折扣券按照结束时间越早，折扣越低排序
     *
     * @param originCoupons 原折扣券列表
     */
    public static void sortByDiscount(List<CouponInfo> originCoupons) {
        // Sorts in place. Collections.sort is stable, so coupons equal in both end time and
        // discount keep their prior order.
        Collections.sort(originCoupons, new CouponEndTimeDiscountComparator());
    }

    /**
     * 对抵扣券按照结束时间越早，抵扣金额越高排序
     *
     * @param originCoupons 原抵扣券列表
     */
    public static void sortByAmount(List<CouponInfo> originCoupons) {
        // Stable in-place sort: earlier end time first, then the larger amount, with ties keeping
        // their prior order.
        Collections.sort(originCoupons, new CouponEndTimeAmountComparator());
    }
}
