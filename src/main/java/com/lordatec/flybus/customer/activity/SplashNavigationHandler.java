/*
 * Moves on from the splash screen: a true flag marks the opinion tracker and opens the guide,
 * while false opens the main screen.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.manager.OpinionTracker;

import rx.functions.Action1;

class SplashNavigationHandler implements Action1<Boolean> {
    final SplashActivity activity;
    
    SplashNavigationHandler(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void call(Boolean needGuide) {
        if (needGuide) {
            OpinionTracker.getInstance(activity).setHasOpinion(true);
            GuideActivity.startSplash(activity);
        } else {
            MainActivity.start(activity);
        }
        
        // Runs after either branch and before finish, so every launch bumps today's count
        // whichever screen opens.
        OpinionTracker.getInstance(activity).incrementTodayCount(activity);
        activity.finish();
    }
}
