/*
 * Wraps one int counter, readable directly or through getCounter.
 */
package com.lordatec.flybus.customer.event;

public class CounterHolder {
    public int counter = 0;

    public CounterHolder(int counter) {
        this.counter = counter;
    }

    public int getCounter() {
        return counter;
    }
}
