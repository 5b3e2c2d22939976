/*
 * Base fragment that reports each page start on resume and each page end on pause to the Umeng
 * analytics agent, keyed by the concrete subclass's class name.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.activity.fragment.BaseFragment;

/**
 * Fragment基类
 *
 */
public class AbsBaseFragment extends BaseFragment {

    @Override
    public void onPause() {
        super.onPause();
        //umeng 页面跟踪
        com.umeng.analytics.MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(this.getClass().getName());
    }
}
