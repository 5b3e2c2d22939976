/*
 * Retry on the station picture error view calls the activity's loadPicture again, regardless of
 * which error type was shown.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

class StationPictureRetryListener implements ErrorClickListener {
    final StationPictureActivity activity;
    
    StationPictureRetryListener(StationPictureActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(ErrorType errorType) {
        activity.loadPicture();
    }
}
