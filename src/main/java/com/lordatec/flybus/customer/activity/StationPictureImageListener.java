/*
 * Updates StationPictureActivity's picture view from image loading callbacks: success hides every
 * overlay, and failure shows an error state.
 */
package com.lordatec.flybus.customer.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.lordatec.common.imageloader.ImageListener;

class StationPictureImageListener extends ImageListener {
    final StationPictureActivity activity;
    
    StationPictureImageListener(StationPictureActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        activity.pictureView.hideAll();
    }
    
    @Override
    public void onLoadingFailed(String uri, View view, int errorType) {
        // Error type -2 is passed through as -2; every other failure type is collapsed to -1.
        if (errorType == -2) {
            activity.pictureView.showError(-2);
        } else {
            activity.pictureView.showError(-1);
        }
    }
}
