/*
 * Opens ChoosePositionActivity's fast search for the drop-off point, pre-filled with the current
 * drop-off title or an empty string when none is chosen.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.flybus.customer.activity.ChoosePositionActivity;

/**
 *
 * 进入查询下车点的页面
 *
 */
class EndPositionClickListener implements View.OnClickListener {

    final RouteSearchFragment fragment;

    EndPositionClickListener(RouteSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String name = "";
        if (fragment.alightPoi != null) {
            name = fragment.alightPoi.getTitle();
        }
        // This call differs from StartPositionClickListener only in the 2 (that one passes 1), the
        // labels and which Poi supplies the name.
        ChoosePositionActivity
                .startFastSearch(fragment, 2,
                        "下车点", "搜索下车点", name);
    }
}
