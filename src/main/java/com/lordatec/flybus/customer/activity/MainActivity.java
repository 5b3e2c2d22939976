/*
 * Hosts a three-tab main screen: a RadioGroup picks which fragment fills the container, and a
 * title view and tip image reflect the chosen tab. A tab change goes from the group's check
 * listener through trackTabClick, which logs using the tab being left, into selectTab. selectTab
 * reuses fragments found by the tag "tabItem" plus the index, hiding the current one and showing
 * or adding the target. currentTab and currentFragment are shared by selectTab, both listeners,
 * refreshData and the upgrade and user-info callbacks. The views found in initView must exist
 * before initListener and initData use them.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lordatec.common.activity.fragment.BaseFragment;
import com.lordatec.common.upgrade.UpgradeInfo;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.UserInfoCache;
import com.lordatec.flybus.customer.activity.fragment.MainByBusFragment;
import com.lordatec.flybus.customer.activity.fragment.MainMeFragment;
import com.lordatec.flybus.customer.activity.fragment.MainPurchaseFragment;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.event.UserHolder;
import com.lordatec.flybus.customer.manager.BannerRepository;
import com.lordatec.flybus.customer.manager.RouteSearchCache;
import com.lordatec.flybus.customer.manager.UpgradeInfoStore;
import com.lordatec.flybus.customer.model.BannerInfo;
import com.lordatec.flybus.customer.view.dialog.AdBannerDialog;
import com.lordatec.flybus.customer.viewmodel.BannerViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class MainActivity extends BaseMVVMActivity<BannerViewModel> {
    /**
     * Tab index, 0 to 2, used to index tabTitleIds and getTabRadioId; starting at 0 makes initData
     * open the purchase tab.
     */
    int currentTab = 0;
    /**
     * Fragment now shown in the container; null until the first selectTab, and read by
     * updateTipBadge and ActionClickListener.
     */
    Fragment currentFragment;
    private TextView titleView;
    private RadioGroup tabGroup;
    private ImageView tipImage;
    private View upgradeBadge;

    /**
     * Indexed by tab in the same order as createFragment and getTabRadioId: purchase, by-bus, me.
     */
    private int[] tabTitleIds = new int[]{R.string.tab_title_purchase, R.string.tab_title_bybus, R.string.tab_title_me};

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }


	/**
	 * banner page
	 */
	AdBannerDialog bannerDialog = null;

	/**
	 * Any banner still showing is dismissed before the field is replaced, so at most one banner
	 * dialog is visible and the old one is not left open with no reference.
	 */
	void showBanner(BannerInfo banner) {
		if (bannerDialog != null && bannerDialog.isShowing()) {
			bannerDialog.dismiss();
		}
		bannerDialog = new AdBannerDialog(MainActivity.this, banner);
		bannerDialog.show();
	}


    /**
     * tab click analysis, keyed by the current tab and the clicked tab
     * @param id
     */
    final void trackTabClick(int id) {
        // The event name joins a prefix for the tab being left with a suffix for the tab tapped;
        // it must run before selectTab changes currentTab. Example: on tab 1 tapping tab 2 logs
        // "Ride_menu_m". Indices outside 0 to 2 log nothing.
        switch (currentTab) {
            case 0:
                switch (id) {
                    case 0:
                        EventTracker.trackEvent(MainActivity.this, "Ticket_menu_g");
                        break;
                    case 1:
                        EventTracker.trackEvent(MainActivity.this, "Ticket_menu_c");
                        break;
                    case 2:
                        EventTracker.trackEvent(MainActivity.this, "Ticket_menu_m");
                        break;

                }
                break;
            case 1:
                switch (id) {
                    case 0:
                        EventTracker.trackEvent(MainActivity.this, "Ride_menu_g");
                        break;
                    case 1:
                        EventTracker.trackEvent(MainActivity.this, "Ride_menu_c");
                        break;
                    case 2:
                        EventTracker.trackEvent(MainActivity.this, "Ride_menu_m");
                        break;
                }
                break;
            case 2:
                switch (id) {
                    case 0:
                        EventTracker.trackEvent(MainActivity.this, "My_menu_g");
                        break;
                    case 1:
                        EventTracker.trackEvent(MainActivity.this, "My_menu_c");
                        break;
                    case 2:
                        EventTracker.trackEvent(MainActivity.this, "My_menu_m");
                        break;

                }
                break;

        }
    }

    /**
     * Only indices 0 to 2 produce a fragment; any other index returns null.
     */
    private Fragment createFragment(int index) {
        BaseFragment fragment = null;
        switch (index) {
            case 0:
                fragment = MainPurchaseFragment.newInstance();
                break;
            case 1:
                fragment = MainByBusFragment.newInstance();
                break;
            case 2:
                fragment = MainMeFragment.newInstance();
                break;
        }
        return fragment;
    }

    /**
     * Shows the icon supplied by the current fragment when it implements ActionProvider and
     * returns a positive resource id, and hides the image otherwise; the null check covers calls
     * made before initView has found the view.
     */
    public void updateTipBadge() {
        if (null != tipImage) {
            if (currentFragment instanceof ActionProvider) {
                ActionProvider actionProvider = (ActionProvider) currentFragment;
                int resId = actionProvider.getActionId();
                if (resId > 0) {
                    tipImage.setImageResource(resId);
                    tipImage.setVisibility(View.VISIBLE);
                } else {
                    tipImage.setVisibility(View.GONE);
                }
            } else {
                tipImage.setVisibility(View.GONE);
            }
        }
    }

    public synchronized void selectTab(int index) {
        // When called from code, check() fires MainTabListener, which re-enters this method on the
        // same thread (the lock is reentrant) and switches the fragment itself. The outer call
        // sees currentFragment changed and returns. When the user taps, the button is already
        // checked, so check() fires nothing and this call does the switch.
        if (currentTab != index) {
            Fragment previous = currentFragment;
            tabGroup.check(getTabRadioId(index));
            currentTab = index;
            if (currentFragment != previous) {
                // The listener's nested call has already switched the fragment.
                return;
            }
        }
        // The purchase tab is titled with the logged-in user's busi name; other tabs, or tab 0
        // with no login, use the string from tabTitleIds.
        if (index == 0 && UserInfoCache.getInstance(this).isLoggedIn()) {
            titleView.setText(UserInfoCache.getInstance(this).getUserInfo().getBusiName());
        } else {
            titleView.setText(tabTitleIds[index]);
        }

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Looking up by tag reuses a fragment created on an earlier visit; for example, going back
        // to tab 0 shows the existing "tabItem0" instead of creating a new one.
        Fragment targetFragment = getFragmentManager().findFragmentByTag("tabItem" + index);
        // Hiding the old fragment in the same transaction keeps only one tab fragment visible at a
        // time.
        if (null != currentFragment) {
            transaction.hide(currentFragment);
        }
        if (targetFragment == null) {
            targetFragment = createFragment(index);
            transaction.add(R.id.container, targetFragment, "tabItem" + index);
        } else {
            transaction.show(targetFragment);
        }
        currentFragment = targetFragment;
        // commitAllowingStateLoss does not throw when the commit happens after the activity's
        // state has been saved.
        transaction.commitAllowingStateLoss();
        // Runs after currentFragment is updated so the badge reflects the target tab.
        updateTipBadge();
    }

    /**
     * Only an automatic refresh while on tab 0 pushes onto refreshSubject; manual refreshes and
     * other tabs do nothing.
     */
    public void refreshData(boolean isManually) {
        if (currentTab == 0 && !isManually) {
            // 自动更新banner
            mViewModel.refreshSubject.onNext(null);
        }
    }


	private class MainTabListener implements RadioGroup.OnCheckedChangeListener {
		MainActivity mHostActivity;
		MainTabListener(MainActivity activity) {
			mHostActivity = activity;
		}
		
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Any id not matched, including the purchase button, falls back to tab 0; tracking
			// runs first so it still sees the old currentTab.
			switch (checkedId) {
			case R.id.rb_aboard_record:
				trackTabClick(1);
				selectTab(1);
				break;
			case R.id.rb_me:
				trackTabClick(2);
				selectTab(2);
				break;
			case R.id.rb_ticket_purchase:
			default:
				trackTabClick(0);
				selectTab(0);
				break;
			}
		}
	}
	
	private class ActionClickListener implements View.OnClickListener {
		MainActivity mHostActivity;
		ActionClickListener(MainActivity activity) {
			mHostActivity = activity;
		}
		@Override
		public void onClick(View v) {
			// Forwards a tap on the tip image to the shown fragment, but only when that fragment
			// implements ActionProvider.
			if (currentFragment instanceof ActionProvider) {
				((ActionProvider) currentFragment).performAction();
			}
		}
	}

	@Override
	protected void beforeHandleUpgrade(UpgradeInfo upgradeInfo,
			int versionCode) {
        // The loading signal is sent only while the purchase tab is showing.
        if (currentTab == 0) {
            mViewModel.loadingSubject.onNext(true);
        }
	}

    /**
     * Maps a tab index to its radio button id, returning -1 for any index outside 0 to 2.
     */
    public int getTabRadioId(int index) {
        switch (index) {
            case 0:
                return R.id.rb_ticket_purchase;
            case 1:
                return R.id.rb_aboard_record;
            case 2:
                return R.id.rb_me;
            default:
                return -1;
        }
    }

	public int getCurrentTab() {
		return currentTab;
	}

	protected BannerViewModel createViewModel() {
		return new BannerViewModel(RouteSearchCache.getInstance(this), BannerRepository.getInstance(this));
	}

	@Override
	protected BannerViewModel bindViewModel() {
		return createViewModel();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		titleView = (TextView) findViewById(R.id.tv_tab_title);
		tabGroup = (RadioGroup) findViewById(R.id.rg_main_tab);
		tipImage = (ImageView) findViewById(R.id.iv_tip);
		upgradeBadge = findViewById(R.id.tab_upgrade_badge);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// instance state is deliberately not saved
	}

	@Override
	protected void initListener() {
		tabGroup.setOnCheckedChangeListener(new MainTabListener(this));
		tipImage.setOnClickListener(new ActionClickListener(this));
	}

	@Override
	protected void initData() {
		// On the first call currentTab equals 0, so the radio group is not touched; no fragment is
		// hidden, and tab 0 is found by tag or added. Banner emissions are then routed to
		// BannerAction.
		selectTab(currentTab);
		bindActivity(mViewModel.getBanner()).subscribe(new BannerAction(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so the badge disappears once the installed version catches up;
		// for example, stored 12 and installed 11 shows it, while 12 and 12 hides it.
		if (UpgradeInfoStore.getInstance(this).getVersionCode() > SystemUtils.getVersionCode(this)) {
			upgradeBadge.setVisibility(View.VISIBLE);
		} else {
			upgradeBadge.setVisibility(View.GONE);
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserHolder holder) {
    	// Only the purchase tab's title depends on the user, so other tabs ignore the event; a
    	// null user restores the default title, matching the rule in selectTab.
    	if (currentTab == 0) {
    		if (holder.user != null) {
    			titleView.setText(holder.user.getBusiName());
    		} else {
    			titleView.setText(tabTitleIds[0]);
    		}
    	}
    }

}
