/*
 * Refreshes MainByBusFragment after a login change, clearing the current ticket first. A logged-in
 * user gets the ticket empty tip, the my-tickets button text and a fresh load of today's ticket. A
 * logged-out user gets the loading content and ticket area hidden and a login prompt shown in the
 * empty layout.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.LoadWrapper;

import rx.functions.Action1;

class LoginChangeAction implements Action1<Void> {
    final MainByBusFragment fragment;

    LoginChangeAction(MainByBusFragment mainByBusFragment) {
        this.fragment = mainByBusFragment;
    }

    public void refreshLoginState(Void aVoid) {
        fragment.clearNowTicket();
        if (LocalAccountFactory.getPersonalAccount(fragment.getActivity()).isLogin()) {
            fragment.txEmptyTip.setText(R.string.have_no_ticket_login);
            fragment.forwardButton.setText("点击查看我的车票");
            fragment.loadTodayTicket(new LoadWrapper<Void>());
        } else {
            fragment.insideDisplay.hideContent();
            fragment.lytContent.setVisibility(View.INVISIBLE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
            fragment.txEmptyTip.setText("您还没有登录");
            fragment.forwardButton.setText("现在登录");
        }
    }

    @Override
    public void call(Void aVoid) {
        refreshLoginState(aVoid);
    }
}
