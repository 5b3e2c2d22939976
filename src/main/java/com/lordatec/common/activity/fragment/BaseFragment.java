/*
 * Fragment base that keeps its root view so findViewById can search it; rootView stays null until
 * assigned, and lookups before that throw NullPointerException.
 */
package com.lordatec.common.activity.fragment;

import android.app.Fragment;
import android.view.View;

public abstract class BaseFragment extends Fragment {

	protected View rootView;
	public <T extends View> T findViewById(int resId) {
		return rootView.findViewById(resId);
	}

	protected View setRootView(View rootView) {
		this.rootView = rootView;
		return this.rootView;
	}
}
