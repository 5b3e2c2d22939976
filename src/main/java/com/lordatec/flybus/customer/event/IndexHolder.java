/*
 * Wraps one public int index, set by the constructor and writable afterwards.
 */
package com.lordatec.flybus.customer.event;

public class IndexHolder {
    public int index;

    public IndexHolder(int index) {
        this.index = index;
    }

}
