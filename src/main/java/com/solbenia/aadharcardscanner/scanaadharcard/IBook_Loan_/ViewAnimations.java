/*
 * Pulses a view by scaling it about its own centre, back and forth, with no end.
 */
package com.solbenia.aadharcardscanner.scanaadharcard.IBook_Loan_;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Attention animation for the loan list: the view pulses, without end.
 */
public class ViewAnimations {

    public static void animate(View view) {
        // Pivots of 0.5 relative to self keep the centre fixed, so a 100 px view grows to 105 px
        // evenly on both sides.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.05f, 1f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600);
        // REVERSE plays every other repeat backwards, so one grow-and-shrink cycle lasts 1200 ms.
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }
}
