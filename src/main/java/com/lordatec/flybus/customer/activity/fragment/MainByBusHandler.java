/*
 * Message handler for MainByBusFragment; it holds the fragment through WeakHandler, which passes
 * the fragment into each message callback. It handles three ticket events: a self-repeating reload
 * of today's ticket, a redraw of the current ticket, and a one-off reload. Any other message code
 * is ignored.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.os.Looper;
import android.os.Message;

import com.lordatec.common.util.WeakHandler;
import com.lordatec.flybus.customer.model.LoadWrapper;

class MainByBusHandler extends WeakHandler<MainByBusFragment> {
    MainByBusHandler(MainByBusFragment mainByBusFragment, Looper looper) {
        super(mainByBusFragment, looper);
    }

    public void dispatchMessage(MainByBusFragment mainByBusFragment, Message message) {
        switch (message.what) {
            case MainByBusFragment.MSG_EVENT_RE_LOAD_TICKET:
                // 获取当前车票
                mainByBusFragment.loadTodayTicket(new LoadWrapper<Void>());
                // reget ticket
                removeMessages(MainByBusFragment.MSG_EVENT_RE_LOAD_TICKET);
                // Pending reloads are removed just above, so only one timer is ever queued. The
                // next reload fires after TIME_RELOAD and repeats each time this message is
                // handled.
                sendEmptyMessageDelayed(MainByBusFragment.MSG_EVENT_RE_LOAD_TICKET, MainByBusFragment.TIME_RELOAD);
                break;
            case MainByBusFragment.MSG_EVENT_SHOW_TICKET:
                // update refresh status
                if (mainByBusFragment.mNowTicket != null) {
                    mainByBusFragment.renderShowTicket(mainByBusFragment.mNowTicket);
                }
                break;
            case MainByBusFragment.MSG_EVENT_CHANGE_TICKET:
                mainByBusFragment.loadTodayTicket(new LoadWrapper<Void>());
                break;
            default:
                break;
        }
    }

    @Override
    public void handleWeakMessage(MainByBusFragment mainByBusFragment, Message message) {
        dispatchMessage(mainByBusFragment, message);
    }
}
