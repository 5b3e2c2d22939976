/*
 * Wraps an int priority, which stays at 1 when the no-argument constructor is used.
 */
package com.lordatec.flybus.customer.event;

public class PriorityHolder {
    private int priority = 1;

    public PriorityHolder(int priority) {
        this.priority = priority;
    }

    public PriorityHolder() {
    }

    public int getPriority() {
        return priority;
    }
}
