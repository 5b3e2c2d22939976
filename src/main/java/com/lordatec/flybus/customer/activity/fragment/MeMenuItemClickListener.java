/*
 * Dispatches taps on the "me" menu list by row position, so the case numbers must follow the order
 * of the menu's items.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.AboutUsActivity;
import com.lordatec.flybus.customer.activity.WebViewActivity;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.view.dialog.ShareDialog2;

class MeMenuItemClickListener implements AdapterView.OnItemClickListener {

    final MainMeFragment fragment;

    MeMenuItemClickListener(MainMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 and 2 don't act directly: they store pending action 3 or 4 in
        // pendingMenuAction and then call onMenuClicked. Positions 1, 3 and 4 act at once by
        // opening the share dialog, the help page or the about screen. Any other position does
        // nothing.
        switch (position) {
            case 0:
                fragment.pendingMenuAction = 3;
                fragment.onMenuClicked();
                break;
            case 1:
                EventTracker.trackEvent(fragment.getActivity(), "My_share_app");
                new ShareDialog2(fragment.getActivity()).show();
                break;
            case 2:
                fragment.pendingMenuAction = 4;
                fragment.onMenuClicked();
                break;
            case 3:
                EventTracker.trackEvent(fragment.getActivity(), "My_term");
                String title = fragment.getString(R.string.help_center);
                String about = fragment.getString(R.string.about_url);
                // The help URL is built from the about_url string by the current environment's
                // getFullHelpUrl, then opened in a web view under the help_center title.
                String url = SystemUtils.getEnvironment(fragment.getActivity()).getFullHelpUrl
                        (fragment.getActivity(), about);
                WebViewActivity.launch(fragment.getActivity(), title, url);
                break;
            case 4:
                EventTracker.trackEvent(fragment.getActivity(), "My_about");
                AboutUsActivity.launch(fragment.getActivity());
                break;
            default:
                break;
        }
    }
}
