/*
 * Reacts to check changes in the ticket-type radio group of BookTicketActivity by choosing a
 * ticket type or undoing one. A button becoming checked selects type 0 or 1, and a button becoming
 * unchecked either notifies the activity or resets its helper.
 */
package com.lordatec.flybus.customer.activity;

import android.widget.RadioButton;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.view.widget.OnRadioGroupCheckedListener;
import com.lordatec.flybus.customer.view.widget.RTRadioGroup;

class BookTicketRadioListener implements OnRadioGroupCheckedListener {
    final BookTicketActivity activity;
    
    BookTicketRadioListener(BookTicketActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(RTRadioGroup group, int checkedId) {
        RadioButton temp = (RadioButton) group.findViewById(checkedId);
        // The isChecked branch tells a button becoming checked from one becoming unchecked; ids
        // other than the two known buttons fall through with no effect.
        if (temp.isChecked()) {
            if (checkedId == R.id.rb_need_tic) {
                // The helper is reset before type 0 is selected, and is reset again when the type
                // 1 button is unchecked.
                activity.helper.reset();
                activity.selectTicketType(0);
            } else if (checkedId == R.id.rb_not_need_tic) {
                activity.selectTicketType(1);
            }
        } else {
            if (checkedId == R.id.rb_need_tic) {
                activity.onTicketTypeUnchecked(0);
            } else if (checkedId == R.id.rb_not_need_tic) {
                activity.helper.reset();
            }
        }
    }
}
