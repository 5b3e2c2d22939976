/*
 * Shows a dialog with two image buttons that share a web page through WeChatShare.shareWebpage,
 * one to a session target and one to a timeline target. onCreate inflates the layout and sends
 * both buttons to onClick. onClick uses either default content built from string resources and the
 * icon drawable, or, when useCustomContent is true, the WXShareContent objects given to the
 * setters. Those fields are read only at click time, so the setters can run before or after the
 * dialog is shown. A share call that returns true notifies the optional listener.
 */
package com.lordatec.flybus.customer.view.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lordatec.common.util.SystemUtils;
import com.lordatec.common.view.dialog.BaseDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.WXShareContent;
import com.lordatec.flybus.customer.startup.WeChatShare;

public class ShareDialog2 extends BaseDialog implements View.OnClickListener {
    private ImageView sessionButton;
    private ImageView timelineButton;
    /**
     * When true, only the custom contents are used, and a missing custom content makes the click
     * do nothing; there is no fallback to the defaults.
     */
    private boolean useCustomContent = false;
    private WXShareContent sessionContent;
    private WXShareContent timelineContent;

    private ShareListener2 listener;

    public ShareDialog2(Context context) {
        super(context);
    }

    private boolean shareDefaultSession(){
        String title = getContext().getString(R.string.share_activity_title);
        String description = getContext().getString(R.string.share_activity_description);
        // The share URL is the environment's full help URL with a relative path appended, here
        // taken from the share_url string.
        String url = SystemUtils.getEnvironment(getContext()).getFullHelpUrl(getContext()) + getContext().getString(R.string.share_url);
        Resources res = getContext().getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.icon);
        return WeChatShare.shareWebpage(getContext(), title, description, bitmap, url, false);
    }

    /**
     * The timeline variant passes no description and uses its own title string. Its final argument
     * is true, where the session calls pass false.
     */
    private boolean shareDefaultTimeline(){
        String title = getContext().getString(R.string.share_activity_timeline_title);
        Resources res = getContext().getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.icon);
        String url = SystemUtils.getEnvironment(getContext()).getFullHelpUrl(getContext()) + getContext().getString(R.string.share_url);
        return WeChatShare.shareWebpage(getContext(), title, null,bitmap, url, true);
    }

    private boolean shareSessionContent(WXShareContent content){
        String title = content.getTitle();
        String description = content.getDescription();
        // Custom content supplies only the path part of the URL, which is appended to the same
        // environment base that the defaults use.
        String url = SystemUtils.getEnvironment(getContext()).getFullHelpUrl(getContext()) + content.getUrl();
        Bitmap bitmap = content.getImageBitmap();
        return WeChatShare.shareWebpage(getContext(), title, description, bitmap, url, false);
    }

    private boolean shareTimelineContent(WXShareContent content){
        String title = content.getTitle();
        String description = content.getDescription();
        String url = SystemUtils.getEnvironment(getContext()).getFullHelpUrl(getContext()) + content.getUrl();
        Bitmap bitmap = content.getImageBitmap();
        return WeChatShare.shareWebpage(getContext(), title, description, bitmap, url, true);
    }

    public void setSessionContent(WXShareContent content) {
        this.sessionContent = content;
    }

    public void setListener(ShareListener2 listener) {
        this.listener = listener;
    }

    public void setUseCustomContent(boolean useCustomContent) {
        this.useCustomContent = useCustomContent;
    }

    public void setTimelineContent(WXShareContent content) {
        this.timelineContent = content;
    }

    @Override
    protected boolean isBackgroundTransparent() {
        return true;
    }

    @Override
    public void onClick(View v) {

        // Stays false for an unknown view id or a missing custom content, and the listener is then
        // not called.
        boolean result = false;
        switch (v.getId()) {
            case R.id.share_session_button:
                if (useCustomContent) {
                    if (sessionContent != null) {
                        result = shareSessionContent(sessionContent);
                    }
                } else {
                    result = shareDefaultSession();
                }
                break;
            case R.id.share_timeline_button:
                if (useCustomContent) {
                    if (timelineContent != null) {
                        result = shareTimelineContent(timelineContent);
                    }
                } else {
                    result = shareDefaultTimeline();
                }
                break;
        }
        // The listener hears only about share calls that returned true, and it may be null.
        if(result && listener != null){
            listener.onShared();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_window2);
        // The views have to be looked up after setContentView, since before that the dialog has no
        // layout to search.
        sessionButton = (ImageView) findViewById(R.id.share_session_button);
        sessionButton.setOnClickListener(this);
        timelineButton = (ImageView) findViewById(R.id.share_timeline_button);
        timelineButton.setOnClickListener(this);
    }
}
