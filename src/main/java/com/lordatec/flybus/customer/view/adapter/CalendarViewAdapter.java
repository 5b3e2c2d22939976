/*
 * Feeds a ViewPager from a list of CalendarViewPage views. instantiateItem adds the page at a
 * position to the pager and returns that same view as the page key, destroyItem removes it again,
 * and isViewFromObject compares the two by identity.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.view.widget.calendar.CalendarViewPage;

import java.util.List;

public class CalendarViewAdapter extends PagerAdapter {
    private List<CalendarViewPage> pages;

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(pages) ? 0 : pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no page keeps its position, so every page is rebuilt
        // after each data change.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager)container).addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
