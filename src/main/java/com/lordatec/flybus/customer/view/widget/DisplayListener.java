package com.lordatec.flybus.customer.view.widget;

/**
 * 显示代理（如ListInsideViewDisplayDelegate）切换显示状态时的通知，
 * 让所在界面同步自己的视图，例如结束列表的下拉刷新
 */
public interface DisplayListener {

    /**
     * 开始显示加载状态
     */
    void onShowLoading();

    /**
     * 显示错误
     *
     * @param code 错误码，-2表示网络错误
     */
    void onShowError(int code);

    /**
     * 加载状态和错误都已隐藏
     */
    void onHideAll();
}
