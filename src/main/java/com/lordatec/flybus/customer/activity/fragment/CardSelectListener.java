/*
 * Stores the index the CardLayout reports as selected into the fragment's selectedIndex.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.view.widget.card.CardLayout;

/**
 * 展开的那张卡片即选中的那一天
 */
class CardSelectListener implements CardLayout.OnCardSelectListener {
    final BookSpecialBusFragment fragment;

    CardSelectListener(BookSpecialBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCardSelected(int index) {
        fragment.selectedIndex = index;
    }
}
