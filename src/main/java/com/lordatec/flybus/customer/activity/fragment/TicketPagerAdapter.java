/*
 * Pages TodayTicketFragment's prebuilt TicketViews: each page is the list's view itself, and
 * updateViews swaps the list and makes ViewPager recheck every shown page through getItemPosition.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lordatec.flybus.customer.view.widget.TicketView;

import java.util.List;

/**
 * 今天车票的翻页，每页一个TicketView
 */
class TicketPagerAdapter extends PagerAdapter {
    final TodayTicketFragment fragment;
    private List<TicketView> views;

    TicketPagerAdapter(TodayTicketFragment fragment, List<TicketView> views) {
        this.fragment = fragment;
        this.views = views;
    }

    void updateViews(List<TicketView> views) {
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TicketView view = views.get(position);
        // The view is added as it is, not inflated, so it must have no parent yet; addView throws
        // IllegalStateException otherwise.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 更换车票后旧的页面都重建
     */
    @Override
    public int getItemPosition(Object object) {
        // A view kept in the new list moves to its new index; one dropped gets POSITION_NONE, so
        // ViewPager calls destroyItem and removes it.
        return views.contains(object) ? views.indexOf(object) : POSITION_NONE;
    }
}
