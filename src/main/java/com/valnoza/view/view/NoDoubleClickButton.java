package com.valnoza.view.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button that ignores a click coming less than a second after the one before.
 */
public class NoDoubleClickButton extends Button {

    private long lastClick = -1000;

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClick < 1000) return false;
        lastClick = now;
        return super.performClick();
    }
}
