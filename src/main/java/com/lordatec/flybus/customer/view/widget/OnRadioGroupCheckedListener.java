package com.lordatec.flybus.customer.view.widget;

/**
 * Interface definition for a callback to be invoked when the checked radio
 * button changed in this group.
 */
public interface OnRadioGroupCheckedListener {
    /**
     * Called when the checked radio button has changed.
     *
     * @param group
     *            the group in which the checked radio button has changed
     * @param checkedId
     *            the unique identifier of the newly checked radio button
     */
    void onCheckedChanged(RTRadioGroup group, int checkedId);
}
