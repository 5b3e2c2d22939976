/*
 * Reloads the open days on retry, whatever the error type.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

/**
 * 加载出错后点击重试，重新加载开放日
 */
class InsideViewListener implements ErrorClickListener {
    final BookTicketV2Activity activity;

    InsideViewListener(BookTicketV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ErrorType errorType) {
        activity.loadCalendarData();
    }
}
