/*
 * Starts location updates and an enterprise login when the screen starts, and exposes the login
 * outcome as a replayed first-launch flag. EnterpriseLoginFunc does the login on the io scheduler
 * and pushes into loginState, which this class only exposes.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.flybus.customer.manager.LocationHelper;
import com.lordatec.flybus.customer.manager.RouteSearchCache;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class EnterpriseLoginViewModel extends ViewModelBase {
    AccountProvider accountProvider;
    private LocationHelper configStore;
    RouteSearchCache customerStore;
    public EnterpriseLoginViewModel(AccountProvider accountProvider, LocationHelper configStore, RouteSearchCache searchStore) {
        this.accountProvider = accountProvider;
        this.configStore = configStore;
        this.customerStore = searchStore;
    }

    private void loginEnterprise() {
        // Subscribed with no observer, so the login runs only for its side effects on the io
        // thread.
        Observable.defer(new EnterpriseLoginFunc(this)).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void onStart() {
        configStore.startLocation();
        loginEnterprise();
    }

    /**
     * A BehaviorSubject replays the last flag to views that subscribe after the login has
     * finished.
     */
    final BehaviorSubject<Boolean> loginState = BehaviorSubject.create();

    public final Observable<Boolean> observeLoginState() {
        return loginState.asObservable();
    }
}
