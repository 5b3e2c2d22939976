/*
 * Describes one row of a menu list: a drawable resource id, a text label and a badge count.
 * getMyInfos builds a fresh list of five fixed entries on each call, with badgeCount left at its
 * default of 0. Callers get plain mutable objects and change them through the setters.
 */
package com.lordatec.flybus.customer.model;

import com.lordatec.flybus.customer.R;

import java.util.ArrayList;
import java.util.List;

public class MyInfo {

    private int icon;

    private String label;

    private int badgeCount;

    /**
     * Returns a new ArrayList on each call, so callers may change it without affecting later
     * calls. The list order follows the order of the add calls below.
     */
    public static List<MyInfo> getMyInfos() {
        List<MyInfo> myInfos = new ArrayList<MyInfo>();
        MyInfo myCustomInfo = new MyInfo();
        myCustomInfo.setIcon(R.drawable.ic_my_custom);
        myCustomInfo.setLabel("我的定制");

        myInfos.add(myCustomInfo);

        MyInfo shareInfo = new MyInfo();
        shareInfo.setIcon(R.drawable.ic_my_share);
        shareInfo.setLabel("分享App");

        myInfos.add(shareInfo);

        MyInfo feedbackInfo = new MyInfo();
        feedbackInfo.setIcon(R.drawable.ic_my_feedback);
        feedbackInfo.setLabel("意见反馈");

        myInfos.add(feedbackInfo);

        MyInfo agreementInfo = new MyInfo();
        agreementInfo.setIcon(R.drawable.ic_my_agreement);
        agreementInfo.setLabel("服务协议");

        myInfos.add(agreementInfo);

        MyInfo aboutInfo = new MyInfo();
        aboutInfo.setIcon(R.drawable.ic_my_about);
        aboutInfo.setLabel("关于我们");

        myInfos.add(aboutInfo);

        return myInfos;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public int getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
