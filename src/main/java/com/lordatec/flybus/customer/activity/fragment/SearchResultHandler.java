/*
 * Rx action for a search that has only the AMap result: it calls showResults with a null platform
 * list.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.amap.api.services.poisearch.PoiResult;

import rx.functions.Action1;

class SearchResultHandler implements Action1<PoiResult> {

    final PositionResultFragment fragment;

    SearchResultHandler(PositionResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(PoiResult poiResult) {
        fragment.showResults(null, poiResult);
    }
}
