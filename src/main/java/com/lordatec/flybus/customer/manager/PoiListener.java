/*
 * Callback that receives the Poi produced by a location request.
 */
package com.lordatec.flybus.customer.manager;

import com.lordatec.common.model.Poi;

public interface PoiListener {
    /**
     * 定位结束后回调
     */
    public void onPoiLocated(Poi poi);
}
