/*
 * Binds the splash version TextView into SplashActivity.versionTextView; the Finder reports the
 * field name if the id is missing, and unbind clears nothing.
 */
package com.lordatec.flybus.customer.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lordatec.flybus.customer.R;

public class SplashViewBinder<T extends SplashActivity> implements Unbinder {
    protected T target;
    
    public SplashViewBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.versionTextView = finder.findRequiredViewAsType(source, R.id.splash_version, "field 'versionTextView'", TextView.class);
    }
    
    @Override
    public void unbind() {
        
    }
}
