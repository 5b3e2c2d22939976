/*
 * A Set that forwards every call to the set given to the constructor and tells an optional
 * listener after changes. add, addAll, remove and removeAll notify only when the wrapped call
 * reports a change. clear notifies on every call, even when the set is already empty. Only these
 * five methods call the listener. The listener receives the wrapper itself.
 */
package com.lordatec.common.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class WrapperSet<E> implements Set<E> {

	private Set<E> mSet;
	private OnDataChangedListener<E> listener;

	public WrapperSet( Set<E> set ) {
		// The set is held by reference, not copied, so the caller's set and this wrapper share the
		// same contents.
		mSet = set;
	}

	public void setOnDataChangedListener( OnDataChangedListener<E> listener ) {
		this.listener = listener;
	}

	private void notifyListener() {
		if ( listener != null ) {
			// Because the listener is given this wrapper, any change it makes through the set from
			// inside the callback triggers another notification.
			listener.onDateChanged( this );
		}
	}

	@Override
	public boolean add( E object ) {
		if ( mSet.add( object ) ) {
			notifyListener();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean addAll( Collection<? extends E> collection ) {
		if ( mSet.addAll( collection ) ) {
			notifyListener();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void clear() {
		mSet.clear();
		notifyListener();
	}

	@Override
	public boolean contains( Object object ) {
		return mSet.contains( object );
	}

	@Override
	public boolean containsAll( Collection<?> collection ) {
		return mSet.containsAll( collection );
	}

	@Override
	public boolean isEmpty() {
		return mSet.isEmpty();
	}

	@Override
	public Iterator<E> iterator() {
		return mSet.iterator();
	}

	@Override
	public boolean remove( Object object ) {
		if ( mSet.remove( object ) ) {
			notifyListener();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean removeAll( Collection<?> collection ) {
		if ( mSet.removeAll( collection ) ) {
			notifyListener();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean retainAll( Collection<?> collection ) {
		return mSet.retainAll( collection );
	}

	@Override
	public int size() {
		return mSet.size();
	}

	@Override
	public Object[] toArray() {
		return mSet.toArray();
	}

	@Override
	public <T> T[] toArray( T[] array ) {
		return mSet.toArray( array );
	}

	public interface OnDataChangedListener<T> {

		public void onDateChanged( Set<T> set );

	}

}
