/*
 * Pager adapter that serves a fixed, prebuilt list of guide page views. Each page is added to the
 * container when the pager asks for it and removed when the pager destroys it. The view itself
 * serves as the page key.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class GuidePagerAdapter extends PagerAdapter {
    final GuideFragment fragment;
    private List<View> pages;

    public GuidePagerAdapter(GuideFragment guideFragment, List list) {
        fragment = guideFragment;
        pages = list;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        return super.getItemPosition(obj);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        final View view = pages.get(position);
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The identity check works because instantiateItem returns the view itself as the key.
        return view == obj;
    }
}
