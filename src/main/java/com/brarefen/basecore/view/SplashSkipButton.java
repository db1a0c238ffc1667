/*
 * startCountDown resets the count to five, calls onStart and runs tick at once; tick then shows
 * the count, lowers it and posts itself again after 1000 ms on this view. Starting from 5 it shows
 * 5, 4, 3, 2 and 1, and the tick one second after showing 1 finds 0, calls onEnd and stops
 * posting.
 */
package com.brarefen.basecore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The splash screen's skip button: counts down from five seconds ("跳过 5" ... "跳过 1") and tells
 * its listener when the count reaches zero.
 */
public class SplashSkipButton extends TextView {
    private static final int SECONDS = 5;
    private int remaining;
    private SplashSkipButtonListener countdownListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remaining == 0) {
                if (countdownListener != null) {
                    countdownListener.onEnd();
                }
                return;
            }
            setText("跳过 " + remaining--);
            postDelayed(this, 1000);
        }
    };

    public SplashSkipButton(Context context) {
        super(context);
    }

    public SplashSkipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownListener(SplashSkipButtonListener countdownListener) {
        this.countdownListener = countdownListener;
    }

    public void startCountDown() {
        // Drops a tick still queued from an earlier start, so a restart doesn't leave two chains
        // running at twice the pace.
        removeCallbacks(tick);
        remaining = SECONDS;
        if (countdownListener != null) {
            countdownListener.onStart();
        }
        tick.run();
    }

    public interface SplashSkipButtonListener {
        void onStart();

        void onPause();

        void onEnd();
    }
}
