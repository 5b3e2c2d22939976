/*
 * Wraps one boolean flag, fixed when the holder is constructed.
 */
package com.lordatec.flybus.customer.event;

public class FlagHolder {
    private boolean enabled;

    public FlagHolder(boolean status) {
        this.enabled = status;
    }
}
