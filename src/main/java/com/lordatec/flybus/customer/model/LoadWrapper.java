/*
 * Wraps a loaded value with two one-way flags: cancel and complete each set their flag to true,
 * and nothing here resets them.
 */
package com.lordatec.flybus.customer.model;

public class LoadWrapper<T> {
    private boolean isCanceled = false;
    private boolean isCompleted = false;

    public void cancel() {
        isCanceled = true;
    }

    /**
     * Public and mutable, so callers read and replace the payload directly.
     */
    public T data;

    public void complete() {
        this.isCompleted = true;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public LoadWrapper() {
    }

    public LoadWrapper(T data) {
        this.data = data;
    }
}
