/*
 * Opens ChoosePositionActivity's fast search for the boarding point, pre-filled with the current
 * boarding title, or an empty string when none is chosen.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.flybus.customer.activity.ChoosePositionActivity;

/**
 *
 * 进入查询上车点的页面
 *
 */
class StartPositionClickListener implements View.OnClickListener {

    final RouteSearchFragment fragment;

    StartPositionClickListener(RouteSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String name = "";
        if (fragment.boardPoi != null) {
            name = fragment.boardPoi.getTitle();
        }
        // This call mirrors EndPositionClickListener, but with 1 instead of 2 and the boarding
        // labels.
        ChoosePositionActivity
                .startFastSearch(fragment, 1,
                        "上车点", "搜索上车点", name);
    }
}
