/*
 * Makes TodayTicketFragment's ticket pager wrap around and keeps its indicator on the real ticket.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.support.v4.view.ViewPager;

/**
 * 翻到首尾的副本页时跳到它对应的真实车票页，使翻页循环；指示器跟随真实车票
 */
class TicketPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final TodayTicketFragment fragment;

    TicketPageChangeListener(TodayTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        int size = fragment.tickets.size();
        // Pages are a copy, the tickets 1..size, then a copy: with 3 tickets, page 0 jumps to 3,
        // page 4 jumps to 1, and the indicator gets 0..2; false turns off the jump's scroll
        // animation.
        if (position == 0) {
            position = size;
            fragment.ticketViewPager.setCurrentItem(position, false);
        } else if (position == size + 1) {
            position = 1;
            fragment.ticketViewPager.setCurrentItem(position, false);
        }
        fragment.ticketIndicatorView.setIndicator(size, position - 1);
    }
}
