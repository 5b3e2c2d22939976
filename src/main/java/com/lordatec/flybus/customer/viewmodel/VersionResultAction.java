/*
 * Success callback of AboutUsVersionChecker.checkVersion(): forwards each version result into the
 * owner's aboutUsResults subject. This runs on the main thread because checkVersion() observes
 * there.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.net.request.AboutUsCheckVersionResult;

import rx.functions.Action1;

class VersionResultAction implements Action1 {
    final AboutUsVersionChecker owner;

    VersionResultAction(final AboutUsVersionChecker owner) {
        super();
        this.owner = owner;
    }

    public void onVersionResult(final AboutUsCheckVersionResult result) {
        this.owner.aboutUsResults.onNext(result);
    }

    @Override
    public void call(final Object arg) {
        this.onVersionResult(((AboutUsCheckVersionResult) arg));
    }
}
