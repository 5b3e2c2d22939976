/*
 * Keeps one radio button checked in an RTRadioGroup: when a child's checked state changes, it
 * unchecks the previously checked button, or re-applies the new state if that same button changed,
 * and then records the id through updateCheckedId.
 */
package com.lordatec.flybus.customer.view.widget;

import android.widget.CompoundButton;

class RTRadioGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RTRadioGroup group;

    RTRadioGroupCheckListener(RTRadioGroup group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!group.mProtectFromCheckedChange) {
            final int id = buttonView.getId();

            // Raised around setCheckedStateForView so any check change that call causes back into
            // this listener is ignored instead of recursing.
            group.mProtectFromCheckedChange = true;
            if (group.mCheckedId != -1) {
                if (id == group.mCheckedId) {
                    group.setCheckedStateForView(group.mCheckedId, isChecked);
                } else {
                    group.setCheckedStateForView(group.mCheckedId, false);
                }
            }
            group.mProtectFromCheckedChange = false;
            group.updateCheckedId(id);
        }
    }
}
