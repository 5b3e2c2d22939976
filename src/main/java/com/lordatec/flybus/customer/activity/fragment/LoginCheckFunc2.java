/*
 * Filter predicate that is true only when the personal account is logged in and the fragment is
 * attached to an activity. The ticket argument is not read.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.flybus.customer.model.Ticket;

import rx.functions.Func1;

/**
 *
 * 判断用户是否登录
 *
 */
class LoginCheckFunc2 implements Func1<Ticket, Boolean> {

    final BusLineMapFragment fragment;

    LoginCheckFunc2(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(Ticket ticket) {
        return LocalAccountFactory.getPersonalAccount(fragment.getActivity())
                .isLogin() && fragment.getActivity() != null;
    }
}
