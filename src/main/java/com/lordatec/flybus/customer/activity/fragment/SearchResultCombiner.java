/*
 * Zip function that packs the platform POI list and the AMap search result into one map under the
 * keys "platform" and "amap", which PoiResultMapHandler reads back. Null values are stored as
 * given.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.amap.api.services.poisearch.PoiResult;
import com.lordatec.common.model.Poi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func2;

class SearchResultCombiner implements Func2<List<Poi>, PoiResult, Map<String, Object>> {

    final PositionResultFragment fragment;

    SearchResultCombiner(PositionResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Map<String, Object> call(List<Poi> pois, PoiResult poiResult) {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", pois);
        params.put("amap", poiResult);
        return params;
    }
}
