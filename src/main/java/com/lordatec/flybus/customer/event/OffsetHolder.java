/*
 * Wraps one public int offset, assigned at construction and writable afterwards.
 */
package com.lordatec.flybus.customer.event;

public class OffsetHolder {
    public int offset;

    public OffsetHolder(int offset) {
        this.offset = offset;
    }
}
