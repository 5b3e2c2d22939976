/*
 * Wraps one public int level, assigned at construction and writable afterwards.
 */
package com.lordatec.flybus.customer.event;

public class LevelHolder {
    public int level;

    public LevelHolder(int level) {
        this.level = level;
    }
}
