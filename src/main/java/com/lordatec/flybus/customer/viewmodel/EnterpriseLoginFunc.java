/*
 * Performs the enterprise login as a deferred Rx step. On subscription it logs in, publishes on
 * loginState whether this is the first launch, and completes without emitting anything.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.Observable;
import rx.functions.Func0;

class EnterpriseLoginFunc implements Func0<Observable<Void>> {
    final EnterpriseLoginViewModel owner;

    EnterpriseLoginFunc(EnterpriseLoginViewModel owner) {
        this.owner = owner;
    }

    public Observable<Void> login() {
        owner.accountProvider.loginEnterprise();
        boolean isFirstLaunch = owner.customerStore.isFirstLaunchForVersion();
        owner.loginState.onNext(isFirstLaunch);
        return Observable.empty();
    }

    @Override
    public Observable<Void> call() {
        return login();
    }
}
