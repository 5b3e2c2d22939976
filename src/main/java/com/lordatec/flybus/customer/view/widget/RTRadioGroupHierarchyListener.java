/*
 * Connects radio buttons added directly to the group to its checking logic. Each one gets an id if
 * it has none, plus the group's shared check listener, and it loses that listener when removed.
 * Every add and remove event is then passed on to the optional delegate, radio button or not.
 */
package com.lordatec.flybus.customer.view.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

class RTRadioGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    ViewGroup.OnHierarchyChangeListener delegate;
    final RTRadioGroup group;

    RTRadioGroupHierarchyListener(RTRadioGroup group) {
        this.group = group;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {

        if (parent == group && child instanceof RadioButton) {
            // -1 is View.NO_ID; a generated id gives the group a distinct value to hold in
            // mCheckedId.
            if (child.getId() == -1) {
                child.setId(View.generateViewId());
            }
            ((RadioButton) child).setOnCheckedChangeListener(group.mChildOnCheckedChangeListener);
        }

        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (parent == group && child instanceof RadioButton) {
            ((RadioButton) child).setOnCheckedChangeListener(null);
        }

        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }
}
