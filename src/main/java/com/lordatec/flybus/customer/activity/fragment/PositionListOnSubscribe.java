/*
 * Supplies the stop list for the fragment's keyword, either replaying the fragment's cached
 * results or querying the server. It always emits exactly one value, possibly null, and then
 * completes.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.model.Poi;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.api.ApiService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 *
 * 查询站点网络操作
 *
 */
class PositionListOnSubscribe implements Observable.OnSubscribe<List<Poi>> {

    final PositionResultFragment fragment;
    final boolean useCache;

    PositionListOnSubscribe(PositionResultFragment fragment, boolean useCache) {
        this.fragment = fragment;
        this.useCache = useCache;
    }

    @Override
    public void call(Subscriber<? super List<Poi>> subscriber) {
        List<Poi> pois = null;
        if (useCache) {
            // The cached list is emitted as is, even when it is null.
            pois = fragment.results;
        } else {
            RTResponse<List<Poi>> response
                    = ApiService.getInstance(fragment.getActivity()).queryStopInfo(fragment.keyword);
            if (response.isSuccess()) {
                pois = response.getData();
                if (pois != null) {
                    // Every returned stop is tagged with city code "021".
                    for (Poi poi : pois) poi.setCityCode("021");
                }
            }
            // The cache is overwritten even after a failed query. A failure leaves results as
            // null, and a later useCache run then emits null.
            fragment.results = pois;
        }
        subscriber.onNext(pois);
        subscriber.onCompleted();
    }
}
