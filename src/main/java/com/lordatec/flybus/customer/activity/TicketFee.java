/*
 * Holds the booking screen's total, payable and discount amounts and turns them into the FeeInfo
 * used for payment, reading the route price and the ticket count from the owning activity.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.model.FeeInfo;

/**
 * 预约车票页的费用：总价、应付和优惠
 */
class TicketFee {
    final BookTicketV2Activity activity;

    double totalAmount;
    double payAmount;
    double discountAmount;

    TicketFee(BookTicketV2Activity activity) {
        this.activity = activity;
    }

    /**
     * 优惠 = 总价 - 应付，在应付取到0以前计算
     */
    void updateDiscount() {
        discountAmount = totalAmount - payAmount;
    }

    /**
     * 支付页用的费用信息，张数为所下单的张数
     */
    FeeInfo getFeeInfo() {
        FeeInfo feeInfo = new FeeInfo();
        feeInfo.setTicketPrice(activity.route.getAmount());
        // Both counts are set to the same ticketCount of the order.
        feeInfo.setTicketCount(activity.ticketCount);
        feeInfo.setPersonalTicketCount(activity.ticketCount);
        feeInfo.setTicketAmount(totalAmount);
        // The discount is recomputed from the current amounts instead of being read from
        // discountAmount; for example, a total of 30 and a payment of 24 give 6.
        feeInfo.setDiscountAmount(totalAmount - payAmount);
        feeInfo.setPayAmount(payAmount);
        return feeInfo;
    }
}
