/*
 * Contract for a part of the view that can be shown and hidden on demand.
 */
package com.lordatec.flybus.customer.activity.fragment;

/**
 * 显示和消失内容
 */
public interface ContentDisplay {
    void showContent();

    void hideContent();
}
