/*
 * Drives login by phone number and verification code through RxJava subjects. The view pushes text
 * changes and button presses into the public PublishSubjects, and the actions installed in the
 * constructor react to them. Validity flags are exposed as observables backed by BehaviorSubjects
 * that start at false. Send-code and login requests are handled on the io scheduler. There
 * sendVerifyCode and loginByCode make synchronous calls and report under request ids 1 and 2. Both
 * read phoneNumber and verifyCode from package-visible fields, so those must be set before a
 * request fires.
 */
package com.lordatec.flybus.customer.viewmodel;

import android.text.TextUtils;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.account.local.PersonalAccount;
import com.lordatec.common.account.net.LoginResult;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.api.ApiService;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class LoginViewModel extends ViewModelBase {
    public PublishSubject<String> phoneChanged = PublishSubject.create();
    public PublishSubject<String> codeChanged = PublishSubject.create();
    public PublishSubject<Void> sendCodeRequests = PublishSubject.create();
    public PublishSubject<Void> loginRequests = PublishSubject.create();
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives late learns the
     * current validity at once. The value is false until something updates it.
     */
    BehaviorSubject<Boolean> phoneNumberCheck = BehaviorSubject.create(false);
    BehaviorSubject<Boolean> verifyCodeCheck = BehaviorSubject.create(false);
    private ApiService authApi;
    private PersonalAccount account;
    private AccountProvider accountProvider;
    String phoneNumber;
    String verifyCode;

    public LoginViewModel(PersonalAccount account, ApiService authApi, AccountProvider accountProvider) {
        this.account = account;
        this.authApi = authApi;
        this.accountProvider = accountProvider;
        phoneChanged.subscribe(new TextChangeAction(this));
        codeChanged.subscribe(new PartialMaskAction(this));
        // observeOn moves the handling of each request onto the io scheduler, because the handlers
        // make blocking network calls that must not run on the thread that emitted the click.
        sendCodeRequests.observeOn(Schedulers.io())
                .subscribe(new ClearAction(this));
        loginRequests.observeOn(Schedulers.io())
                .subscribe(new SubmitAction(this));
    }

    final void sendVerifyCode() {
        // Loading is turned on before the call and off after either outcome. Success emits status
        // 1, and failure emits the server's error code under request 1.
        emitLoading(new LoadingState(1, true));
        RTResponse<Void> resp = authApi.sendVerifyCode(phoneNumber);
        if (resp.isSuccess()) {
            emitStatus(1);
        } else {
            emitError(new ViewError(1, resp.getErrorCode()));
        }
        emitLoading(new LoadingState(1, false));
    }

    final void loginByCode() {
        emitLoading(new LoadingState(2, true));
        RTResponse<LoginResult> resp = accountProvider.loginPersonalByCode(phoneNumber,
                verifyCode);
        if (resp.isSuccess()) {
            // Three outcomes follow a successful response. Missing data reports -1, and a
            // non-empty sid emits status 2. Data without a sid is reported as error 111 and
            // carries the upgrade info for the view.
            if (resp.getData() == null) {
                emitError(new ViewError(2, -1));
            } else if (!TextUtils.isEmpty(resp.getData().getSid())) {
                emitStatus(2);
            } else {
                emitError(new ViewError(2, 111, resp.getData().getUpgradeInfo()));
            }
        } else {
            emitError(new ViewError(2, resp.getErrorCode()));
        }
        emitLoading(new LoadingState(2, false));
    }

    public String getUserName() {
        // Returns an empty string when no account was supplied, so callers can display the result
        // without a null check.
        return (account != null) ? account.getUserName() : "";
    }

    public Observable<Boolean> phoneValidObservable() {
        return phoneNumberCheck.asObservable();
    }

    public Observable<Boolean> passwordValidObservable() {
        return verifyCodeCheck.asObservable();
    }
}
