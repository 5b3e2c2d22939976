/*
 * Boolean test over tickets for MainByBusFragment: it ignores the ticket and returns whether the
 * personal account is logged in right now, so ticket items can be gated on the login state.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.flybus.customer.model.Ticket;

import rx.functions.Func1;

class LoginCheckFunc implements Func1<Ticket, Boolean> {
    final MainByBusFragment fragment;

    LoginCheckFunc(MainByBusFragment mainByBusFragment) {
        this.fragment = mainByBusFragment;
    }

    public Boolean isLoggedIn(Ticket ticket) {
        return LocalAccountFactory.getPersonalAccount(fragment.getActivity()).isLogin();
    }

    @Override
    public Boolean call(Ticket ticket) {
        return isLoggedIn(ticket);
    }
}
