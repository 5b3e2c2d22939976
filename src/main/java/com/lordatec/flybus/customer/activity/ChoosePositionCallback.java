/*
 * Lets ChoosePositionActivity's fragment show or hide the fast-search container through
 * ContentDisplay; hiding uses GONE, so the container gives up its layout space.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.flybus.customer.activity.fragment.ContentDisplay;

class ChoosePositionCallback implements ContentDisplay {
	final ChoosePositionActivity activity;

	ChoosePositionCallback(ChoosePositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showContent() {
		activity.fastSearchContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideContent() {
		activity.fastSearchContainer.setVisibility(View.GONE);
	}
}
