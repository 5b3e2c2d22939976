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
            // Loads now and reschedules itself every 600000 ms (10 minutes). Removing pending
            // copies first keeps exactly one timer running.
            case 1:
                // 获取当前车票
                mainByBusFragment.loadTodayTicket(new LoadWrapper<Void>());
                // reget ticket
                removeMessages(1);
                sendEmptyMessageDelayed(1, 600000L);
                break;
            // Only redraws the current ticket, without any network load.
            case 2:
                // update refresh status
                if (mainByBusFragment.mNowTicket != null) {
                    mainByBusFragment.renderShowTicket(mainByBusFragment.mNowTicket);
                }
                break;
            // One-off reload that leaves the 10-minute timer untouched.
            case 3:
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
