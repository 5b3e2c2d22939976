/*
 * Boolean test for MainByBusFragment's load stream: it ignores the LoadWrapper and returns true
 * only when the personal account reports a logged-in user, read at the moment each item arrives.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.flybus.customer.model.LoadWrapper;

import rx.functions.Func1;

class LoggedInCheckFunc implements Func1<LoadWrapper<Void>, Boolean> {
    final MainByBusFragment fragment;

    LoggedInCheckFunc(MainByBusFragment mainByBusFragment) {
        this.fragment = mainByBusFragment;
    }

    public Boolean checkLoggedIn(LoadWrapper<Void> voidLoadWrapper) {
        return LocalAccountFactory.getPersonalAccount(fragment.getActivity()).isLogin();
    }

    @Override
    public Boolean call(LoadWrapper<Void> voidLoadWrapper) {
        return checkLoggedIn(voidLoadWrapper);
    }
}
