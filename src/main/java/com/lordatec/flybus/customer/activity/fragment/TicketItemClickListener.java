/*
 * Single-choice day buttons for BookFerryBusFragment: each button's listener deselects the
 * previously selected view and records its own view and fixed index in the fragment.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

/**
 * 摆渡车某天的单选按钮：选中这一天，取消上一次选中的
 */
class TicketItemClickListener implements View.OnClickListener {
    final BookFerryBusFragment fragment;
    final int index;

    TicketItemClickListener(BookFerryBusFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // placeholderView is null until the first pick, so nothing is deselected then.
        if (fragment.placeholderView != null) {
            fragment.placeholderView.setSelected(false);
        }
        view.setSelected(true);
        fragment.placeholderView = view;
        fragment.selectedIndex = index;
    }
}
