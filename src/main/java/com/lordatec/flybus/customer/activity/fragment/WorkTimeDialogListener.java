/*
 * Duration-picker listener that writes the chosen time to the line info and to its label. viewId
 * is fixed at construction and says which of the two time rows opened the dialog.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.util.DateUtils;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.view.dialog.DurationPickerDialog;

class WorkTimeDialogListener implements AlertDialog.OnDialogClickLisener {

    final PersonalCustomizeFragment fragment;

    final int viewId;

    WorkTimeDialogListener(PersonalCustomizeFragment fragment, int viewId) {
        this.fragment = fragment;
        this.viewId = viewId;
    }

    @Override
    public boolean onClick(AlertDialog dialog, DialogAction action) {
        // The dialog must be a DurationPickerDialog, or the cast throws. An id that matches
        // neither container changes nothing but still returns true.
        int seconds = ((DurationPickerDialog) dialog).getDurationSeconds();
        if (viewId == R.id.start_work_time_container) {
            fragment.lineInfo.setStartWorkTime(seconds);
            fragment.startTimeView.setText(DateUtils.formatTimeLength(seconds));
        } else if (viewId == R.id.end_work_time_container) {
            fragment.lineInfo.setEndWorkTime(seconds);
            fragment.endTimeView.setText(DateUtils.formatTimeLength(seconds));
        }
        return true;
    }
}
