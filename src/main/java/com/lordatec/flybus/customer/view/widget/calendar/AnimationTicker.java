/*
 * Runnable that advances its drawable's check animation by one frame each time it is posted.
 */
package com.lordatec.flybus.customer.view.widget.calendar;

class AnimationTicker implements Runnable {

    final CheckableBackgroundDrawable drawable;

    AnimationTicker(CheckableBackgroundDrawable drawable){

        this.drawable = drawable;

    }
    @Override
    public void run() {
        this.drawable.tick();
    }
}
