/*
 * Callback base class for ImageCacheManager whose four methods all do nothing, so subclasses
 * override only the events they need. onLoadingFailed receives ImageCacheManager's int code
 * instead of UIL's FailReason.
 */
package com.lordatec.common.imageloader;

import android.graphics.Bitmap;
import android.view.View;

public class ImageListener {

    public void onLoadingCancelled(String imageUri, View view) {
        // do nothing
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // do nothing
    }

    public void onLoadingFailed(String imageUri, View view, int failReason) {
        // do nothing
    }

    public void onLoadingStarted(String imageUri, View view) {
        // do nothing
    }

}
