/*
 * Rx action that unpacks the map built by SearchResultCombiner and passes both search results to
 * the fragment's showResults.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.amap.api.services.poisearch.PoiResult;
import com.lordatec.common.model.Poi;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

class PoiResultMapHandler implements Action1<Map<String, Object>> {

    final PositionResultFragment fragment;

    PoiResultMapHandler(PositionResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Map<String, Object> results) {
        // The keys "platform" and "amap" must match the ones SearchResultCombiner writes. A
        // missing key gives null, which is passed on as is.
        List<Poi> platformPois = (List<Poi>) results.get("platform");
        PoiResult searchResult = (PoiResult) results.get("amap");
        fragment.showResults(platformPois, searchResult);
    }
}
