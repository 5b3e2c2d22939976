/*
 * Subscriber of RouteListViewModel.resumeRequests: each emission reloads routes through
 * owner.loadRoutes(), which first cancels any load still running.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Action1;

class ResumeLoadAction implements Action1 {
    final RouteListViewModel owner;

    ResumeLoadAction(final RouteListViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onResume(final Void v) {
        this.owner.loadRoutes();
    }

    @Override
    public void call(final Object arg) {
        this.onResume(((Void) arg));
    }
}
