/*
 * Observable source that runs the fragment's POI search synchronously on the subscribing thread
 * and emits exactly one result.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiResult;

import rx.Observable;
import rx.Subscriber;

class PoiSearchSubscribe implements Observable.OnSubscribe<PoiResult> {

    final PositionResultFragment fragment;

    PoiSearchSubscribe(PositionResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Subscriber<? super PoiResult> subscriber) {
        PoiResult result = null;
        // An AMapException is only printed. The subscriber still gets onNext with null followed by
        // onCompleted, never onError, so downstream code must accept a null result.
        try {
            result = fragment.poiSearch.searchPOI();
        } catch (AMapException e) {
            e.printStackTrace();
        }

        subscriber.onNext(result);
        subscriber.onCompleted();
    }
}
