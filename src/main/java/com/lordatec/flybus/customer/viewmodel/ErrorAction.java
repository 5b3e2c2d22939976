/*
 * Error handler for streams of the ticket-buying view model. Each throwable goes to handleError,
 * which does nothing with it, so the error is consumed without any report.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Action1;

class ErrorAction implements Action1<Throwable> {
    final BuyTicketViewModel viewModel;

    ErrorAction(BuyTicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void handleError(Throwable t) {
        // errors are ignored
    }
    @Override
    public void call(Throwable t) {
        handleError(t);
    }
}
