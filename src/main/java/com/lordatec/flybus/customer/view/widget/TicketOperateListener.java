/*
 * Holds the activity it was built with, and hands each ticket to
 * CommonFragmentActivity.launchStationDetail together with that activity so the station detail
 * screen can start from it.
 */
package com.lordatec.flybus.customer.view.widget;

import android.app.Activity;

import com.lordatec.flybus.customer.activity.CommonFragmentActivity;
import com.lordatec.flybus.customer.model.Ticket;

/**
 * 车票视图上的操作：查看车票的上车站点详情（到站时间、站点位置，再从那里打开班车地图）
 */
public class TicketOperateListener {

    private final Activity activity;

    public TicketOperateListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * 打开车票的站点详情界面
     *
     * @param ticket 车票
     */
    public void onStationDetail(Ticket ticket) {
        CommonFragmentActivity.launchStationDetail(activity, ticket);
    }
}
