/*
 * Holds one sign-up attempt for a customized route: the request, the route that
 * RouteSignUpOnSubscribe updates, and the list position the caller uses to place the result.
 */
package com.lordatec.flybus.customer.viewmodel;

import android.content.Context;

import com.lordatec.flybus.customer.model.CustomizedRoute;
import com.lordatec.flybus.customer.net.request.RouteSignUpRequest;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RouteSignUpTask {
    CustomizedRoute customizedRoute;
    Context appContext;
    RouteSignUpRequest signUpRequest;

    public RouteSignUpTask(Context context, RouteSignUpRequest signUpRequest, int position, CustomizedRoute customizedRoute) {
        appContext = context.getApplicationContext();
        this.position = position;
        this.customizedRoute = customizedRoute;
        this.signUpRequest = signUpRequest;
    }

    public Observable<Integer> signUp() {
        // This is a cold Observable on the io scheduler: nothing is sent until someone subscribes,
        // and each subscription sends the request again.
        return Observable.create(new RouteSignUpOnSubscribe(this)).subscribeOn(Schedulers.io());
    }

    private int position;

    public int getPosition() {
        return position;
    }

    public CustomizedRoute getCustomizedRoute() {
        return customizedRoute;
    }
}
