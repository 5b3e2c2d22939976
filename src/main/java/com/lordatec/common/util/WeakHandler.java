/*
 * A Handler that holds its target only through a WeakReference, so queued messages do not keep the
 * target reachable. handleMessage is final and passes each message, along with the target, to
 * handleWeakMessage. Once the target has been collected, messages are dropped silently.
 */
package com.lordatec.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {

	protected WeakReference<T> weakReference = null;

	public WeakHandler( T reference ) {
		weakReference = new WeakReference<T>( reference );
	}

	public WeakHandler( T reference, Callback callback ) {
		super( callback );
		weakReference = new WeakReference<T>( reference );
	}

	public WeakHandler( T reference, Looper looper ) {
		super( looper );
		weakReference = new WeakReference<T>( reference );
	}

	public WeakHandler( T reference, Looper looper, Callback callback ) {
		super( looper, callback );
		weakReference = new WeakReference<T>( reference );
	}

	@Override
	public final void handleMessage( Message msg ) {
		super.handleMessage( msg );
		if ( weakReference != null ) {
			T t = weakReference.get();
			if ( t != null ) {
				handleWeakMessage( t, msg );
			}
		}
	}

	/**
	 * Runs on the handler's looper thread and is called only while the target is reachable, so t
	 * is never null.
	 */
	public abstract void handleWeakMessage( T t, Message msg );

}
