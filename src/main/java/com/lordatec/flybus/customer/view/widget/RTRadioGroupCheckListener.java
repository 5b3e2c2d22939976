package com.lordatec.flybus.customer.view.widget;

import android.widget.CompoundButton;

class RTRadioGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RTRadioGroup group;

    RTRadioGroupCheckListener(RTRadioGroup group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setCheckedStateForView fires this listener again for the other button. The flag turns
        // those nested calls into no-ops.
        if (!group.protectFromCheckedChange) {
            final int id = buttonView.getId();

            group.protectFromCheckedChange = true;
            if (group.checkedId != -1) {
                if (id == group.checkedId) {
                    group.setCheckedStateForView(group.checkedId, isChecked);
                } else {
                    group.setCheckedStateForView(group.checkedId, false);
                }
            }
            group.protectFromCheckedChange = false;
            // Runs after the flag is cleared.
            group.updateCheckedId(id);
        }
    }
}
