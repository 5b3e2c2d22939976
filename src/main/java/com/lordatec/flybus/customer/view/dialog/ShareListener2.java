/*
 * Called by ShareDialog2 after a share call returns true.
 */
package com.lordatec.flybus.customer.view.dialog;

public interface ShareListener2 {
    void onShared();
}
