/*
 * Follows page changes in GuideFragment's pager and shows the enter button only on the last guide
 * page. On every other page the button is invisible but still laid out; scroll callbacks are
 * ignored.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideFragment fragment;

    GuidePageChangeListener(GuideFragment guideFragment) {
        this.fragment = guideFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 引导页的完成按钮的显隐
     */
    @Override
    public void onPageSelected(int position) {
        // With three page images, only position 2 shows the button.
        if (position == fragment.pageImageIds.length - 1) {
            // 最后一页
            fragment.enterButton.setVisibility(View.VISIBLE);
        } else {
            fragment.enterButton.setVisibility(View.INVISIBLE);
        }
    }
}
