/*
 * Builds the dialog that reports an optional, mandatory or unsupported app version and lets the
 * user upgrade or leave. createDialog picks button labels and click handlers from the upgrade
 * status, and the private constructor keeps the status and info for later. getContentView inflates
 * the layout and caches three message views, which onCreate then fills with text chosen by the
 * same status. Leaving goes through handleExitApp, which ends both account sessions and posts an
 * ExitAppEvent.
 */
package com.lordatec.common.upgrade;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.common.R;
import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.event.ExitAppEvent;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.upgrade.UpgradeService;

import org.greenrobot.eventbus.EventBus;

public class UpgradeDialog extends AlertDialog {

    private UpgradeInfo upgradeInfo;
    /**
     * One of UpgradeInfo's TYPE constants; it selects both the buttons in createDialog and the
     * texts in onCreate.
     */
    private int upgradeStatus;
    /**
     * These three views are set by getContentView and must be set by the time super.onCreate
     * returns, or the setText calls below throw.
     */
    private TextView mTopMsgTextView;
    private TextView mBottomMsgTextView;
    private ViewGroup mMiddleMsgLayout;

    private UpgradeDialog(Builder builder, UpgradeInfo upgradeInfo, int upgradeStatus) {
        super(builder);
        this.upgradeInfo = upgradeInfo;
        this.upgradeStatus = upgradeStatus;
    }

    /**
     * Statuses other than the three handled cases, TYPE_UPGRADE_LATEST included, get no buttons
     * from this method.
     */
    public static UpgradeDialog createDialog(final Context context, final UpgradeInfo info, int upgradeStatus) {
        Builder builder = new Builder(context);
        switch (upgradeStatus) {
            case UpgradeInfo.TYPE_UPGRADE_SELECTABLE:
                // Optional upgrade: cancel has no handler, OK starts the download through
                // UpgradeService.
                builder
                        .negativeText(R.string.global_upgrade_cancel)
                        .positiveText(R.string.global_upgrade_ok)
                        .onPositive(new OnDialogClickLisener() {
                            @Override
                            public boolean onClick(AlertDialog dialog, DialogAction action) {
                                UpgradeService.startUpgrade(context, info);
                                return true;
                            }
                        });
                break;
            case UpgradeInfo.TYPE_UPGRADE_FORCE:
                // Mandatory upgrade: both buttons leave the app, so the old version cannot be kept
                // in use.
                builder.negativeText(R.string.global_exit_app).onNegative(new OnDialogClickLisener() {
                    @Override
                    public boolean onClick(AlertDialog dialog, DialogAction action) {
                        handleExitApp(context);

                        return true;
                    }

                }).positiveText(R.string.global_upgrade_ok).onPositive(new OnDialogClickLisener() {
                    @Override
                    public boolean onClick(AlertDialog dialog, DialogAction action) {
                        // The upgrade request is issued before handleExitApp logs out and posts
                        // the exit event.
                        UpgradeService.startUpgrade(context, info);

                        handleExitApp(context);

                        return true;
                    }
                });
                break;
            case UpgradeInfo.TYPE_UPGRADE_UNAVAILABLE:
                // Unsupported version: the only button leaves the app.
                builder.positiveText(R.string.global_exit_app).onPositive(new OnDialogClickLisener() {
                    @Override
                    public boolean onClick(AlertDialog dialog, DialogAction action) {
                        handleExitApp(context);

                        return true;
                    }
                });
            // The case above continues into this branch, which only breaks.
            default:
                break;
        }
        return new UpgradeDialog(builder, info, upgradeStatus);
    }

    /**
     * Invalidates the enterprise session and logs out the personal account before posting, so
     * ExitAppEvent subscribers run with both already cleared.
     */
    static void handleExitApp(Context context) {
        LocalAccountFactory.getEnterpriseAccount(context).invalidateSession();
        AccountProvider.getInstance(context).logoutPersonal();

        EventBus.getDefault().post(new ExitAppEvent());
    }

    private void initMiddleMessage() {
        String describe = upgradeInfo.getDescribe();
        if (!TextUtils.isEmpty(describe)) {
            // The pipe is escaped because split takes a regex; "Faster|Fixes" gives two rows, an
            // empty piece between two pipes gives an empty row, and trailing empty pieces are
            // dropped by split.
            String[] messages = describe.split("\\|");
            for (String message : messages) {
                // Inflated with no parent, so the item layout's root must be a TextView or the
                // cast fails.
                TextView textView = (TextView) View.inflate(getContext(), R.layout.dialog_upgrade_item, null);
                textView.setText(message);
                mMiddleMsgLayout.addView(textView);
            }
        }
    }

    @Override
    public View getContentView() {
        View contentView = View.inflate(getContext(), R.layout.dialog_upgrade, null);
        mTopMsgTextView = (TextView) contentView.findViewById(R.id.topMsgTextView);
        mBottomMsgTextView = (TextView) contentView.findViewById(R.id.bottomMsgTextView);
        mMiddleMsgLayout = (ViewGroup) contentView.findViewById(R.id.middleMsgLayout);
        return contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Substituted into the format strings below.
        String appName = getContext().getString(R.string.app_name);
        switch (upgradeStatus) {
            case UpgradeInfo.TYPE_UPGRADE_SELECTABLE:
                initMiddleMessage();
                mTopMsgTextView.setText(getContext().getString(R.string.global_upgrade_message, appName));
                mBottomMsgTextView.setText(R.string.global_upgrade_message_selectable);
                break;
            case UpgradeInfo.TYPE_UPGRADE_FORCE:
                initMiddleMessage();
                mTopMsgTextView.setText(getContext().getString(R.string.global_upgrade_message, appName));
                mBottomMsgTextView.setText(R.string.global_upgrade_message_force);
                break;
            // Unsupported version: no change list is shown and the bottom line is hidden.
            case UpgradeInfo.TYPE_UPGRADE_UNAVAILABLE:
                String invalidateDescribe = getContext().getString(R.string.upgrade_invalidate_describe, appName);
                mTopMsgTextView.setText(invalidateDescribe);
                mBottomMsgTextView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
