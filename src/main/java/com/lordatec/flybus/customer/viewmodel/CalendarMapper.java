/*
 * Converts an open-days result into calendar data for the ticket-buying view model as an RxJava
 * map step. As side effects it stores the result, a new FeeCalculation and the ticket count on
 * that view model.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.model.CalendarData;
import com.lordatec.flybus.customer.model.FeeCalculation;
import com.lordatec.flybus.customer.net.request.FindOpenDaysResult;

import rx.functions.Func1;

class CalendarMapper implements Func1<FindOpenDaysResult, CalendarData> {
    final BuyTicketViewModel viewModel;

    CalendarMapper(BuyTicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public CalendarData toCalendarData(FindOpenDaysResult result) {
        CalendarData data = null;
        // openDays is assigned before the null and emptiness checks, so a null or empty result
        // still replaces the previous one, and the mapper then returns null. initData runs on the
        // stored result before setData reads from it.
        viewModel.openDays = result;
        if (result != null && CollectionUtils.isNotEmpty(result.getOpenDayTicketList())) {
            data = new CalendarData();
            viewModel.openDays.initData(viewModel.mContext);
            data.setData(result);
            viewModel.feeCalculation = new FeeCalculation(result.getAmount(), result.getExcessFare());
            viewModel.ticketCount = result.getRouteWorkType();
        }
        return data;
    }
    @Override
    public CalendarData call(FindOpenDaysResult result) {
        return toCalendarData(result);
    }
}
