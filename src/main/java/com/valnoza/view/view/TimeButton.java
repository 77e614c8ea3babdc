/*
 * Counts down on a main-thread Handler. start saves the current text, disables the button and
 * posts tick once a second; tick restores the text and re-enables the button when the count
 * reaches 0. Detaching removes the pending tick and reattaching posts it again, so a detached
 * button pauses instead of ticking.
 */
package com.valnoza.view.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 短信验证码倒计时按钮: start() disables it and counts 60 s down as "Ns" on the main looper; at 0
 * its own text comes back and it is enabled again.
 */
public class TimeButton extends Button {

    private static final int SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence normalText;
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Decrements first: from 60 the ticks show 59s down to 1s, and the tick that reaches 0
            // ends the countdown 60 s after start.
            if (--secondsLeft > 0) {
                setText(secondsLeft + "s");
                handler.postDelayed(this, 1000);
            } else {
                setText(normalText);
                setEnabled(true);
            }
        }
    };

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // A call made while counting is ignored, so normalText is not overwritten with the "Ns"
        // text.
        if (secondsLeft > 0) return;
        normalText = getText();
        secondsLeft = SECONDS;
        setEnabled(false);
        setText(secondsLeft + "s");
        handler.postDelayed(tick, 1000);
    }

    public void startCountDown() {
        start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (secondsLeft > 0) {
            // Removes first so a tick still in the queue is not doubled.
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
