/*
 * Shares a web page through the WeChat SDK, either to a chat or to Moments. shareWebpage creates
 * an API handle and checks that WeChat is installed and recent enough, showing a toast and
 * returning false if not. It then builds a web-page message with a 150x150 thumbnail and returns
 * the result of sendReq. registerApp separately registers the app ID with WeChat on its own API
 * handle.
 */
package com.lordatec.flybus.customer.startup;

import android.content.Context;
import android.graphics.Bitmap;

import com.lordatec.common.util.BitmapUtils;
import com.lordatec.common.util.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 通过微信分享
 */
public class WeChatShare {
    private static String buildTransactionId(String type) {
        // Tags each request with the type plus the current millis, so type "webpage" at millis
        // 1234 gives "webpage1234". A null type gives the millis alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static void registerApp(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 检查微信可用
     *
     * @param context 应用上下文
     * @param api     微信上下文
     * @return true-微信可用
     */
    private static boolean isWeChatSupported(Context context, IWXAPI api) {
        // Checks installation before the version. Each failure shows its own toast and returns
        // false.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(context, "尚未检测到微信，请安装微信后分享");
            return false;
        } else if (api.getWXAppSupportAPI() < 553779201) { // 分享所需的最低微信 API 版本
            ToastUtils.showToast(context, "微信版本过低，请升级微信后分享");
            return false;
        }
        return true;
    }

    /**
     * 通过微信分享网页
     *
     * @param context   应用上下文
     * @param title     标题
     * @param content   描述
     * @param thumbNail 缩略图
     * @param url       微信网址
     * @param toCircle  true-发送到朋友圈 false-发送给朋友
     */
    public static boolean shareWebpage(Context context, String title, String content, Bitmap thumbNail, String url, boolean toCircle) {
        // Creates a fresh API handle on every call rather than reusing the one from registerApp.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (!isWeChatSupported(context, api))
            return false;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // Rescales the thumbnail to 150x150 with filtering, whatever its aspect ratio, before
        // converting it to bytes for thumbData.
        Bitmap thumb = Bitmap.createScaledBitmap(thumbNail, 150, 150, true);
        msg.thumbData = BitmapUtils.bitmap2Bytes(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        // true targets the timeline (Moments); false targets a single chat session.
        req.scene = toCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Returns whether the SDK accepted the request for sending; whether the user completes the
        // share is reported separately.
        return api.sendReq(req);
    }
}
