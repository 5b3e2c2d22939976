/*
 * Feeds a ViewPager from a list of ready-made views. Each page is the view itself: it is added to
 * the pager when shown, removed when dropped, and also serves as the page key.
 */
package com.lordatec.common.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lordatec.common.util.CollectionUtils;

import java.util.List;

@SuppressWarnings("unchecked")
public class BasePageAdapter<T extends View> extends PagerAdapter {

    private List<T> views;

    public BasePageAdapter(List<T> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ViewPager viewPager = (ViewPager) container;
        viewPager.removeView((View) object);
    }

    public T getChildAt(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(views) ? 0 : views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so after
        // setData all pages are rebuilt from the new list.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ViewPager viewPager = (ViewPager) container;
        viewPager.addView(views.get(position));

        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view == object;
    }

    public void setData(List<T> views) {
        this.views = views;
        notifyDataSetChanged();
    }
}
