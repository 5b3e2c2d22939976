/*
 * Loading flag with an optional progress value; the one-argument constructor leaves progress at 0.
 */
package com.lordatec.flybus.customer.viewmodel;

public class LoadingState {

    public LoadingState(int progress, boolean loading) {
        this.progress = progress;
        this.loading = loading;
    }

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    public int progress = 0;
    public boolean loading = false;
}
