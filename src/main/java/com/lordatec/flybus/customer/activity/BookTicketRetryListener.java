/*
 * Lets the error view's retry action reload BookTicketActivity; the error type is ignored, so
 * every error retries the same way.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

class BookTicketRetryListener implements ErrorClickListener {
    final BookTicketActivity activity;
    
    BookTicketRetryListener(BookTicketActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(ErrorType errorType) {
        activity.reload();
    }
}
