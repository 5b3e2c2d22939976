/*
 * Relays calendar loading to the ticket-buying view model under request id 0. onStart reports
 * loading, each item is pushed into calendarSubject, and completion reports success.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.viewmodel.BaseViewModel;
import com.lordatec.flybus.customer.model.CalendarData;

import rx.Subscriber;

class CalendarSubscriber extends Subscriber<CalendarData> {
    final BuyTicketViewModel viewModel;

    CalendarSubscriber(BuyTicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void emit(CalendarData data) {
        viewModel.calendarSubject.onNext(data);
    }

    @Override
    public void onCompleted() {
        viewModel.onSuccess(0);
    }

    @Override
    public void onError(Throwable e) {
        // A service exception keeps its own error code. Any other throwable is reported with code
        // -1, so the view can still tell that the load failed.
        if (e instanceof RTServiceException) {
            viewModel.onError(new BaseViewModel.ErrorInfo(0, ((RTServiceException) e).getErrorCode()));
        } else {
            viewModel.onError(new BaseViewModel.ErrorInfo(0, -1));
        }
    }

    @Override
    public void onNext(CalendarData data) {
        emit(data);
    }

    @Override
    public void onStart() {
        viewModel.onLoading(new BaseViewModel.LoadingInfo(0, true));
    }
}
