/*
 * Observable source for FastSearchFragment: when subscribed, it makes the API's fast-search
 * request on the subscribing thread and hands the response straight to the subscriber.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.FastSearchResult;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class FastSearchDataSource implements Observable.OnSubscribe<RTResponse<List<FastSearchResult>>> {
    final FastSearchFragment fragment;

    FastSearchDataSource(FastSearchFragment fastSearchFragment) {
        this.fragment = fastSearchFragment;
    }

    public void fetchFastSearchResults(Subscriber<? super RTResponse<List<FastSearchResult>>> subscriber) {
        final RTResponse<List<FastSearchResult>> data = ApiService.getInstance(fragment.getActivity()).getFastSearch();
        // Emits exactly one item; this method signals no completion, so downstream sees only
        // onNext.
        subscriber.onNext(data);
    }

    @Override
    public void call(Subscriber<? super RTResponse<List<FastSearchResult>>> subscriber) {
        fetchFastSearchResults(subscriber);
    }
}
