/*
 * Static helper that reads device display figures from the Context's resources.
 */
package com.sensetime.senseid.sdk.card.common.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.sensetime.senseid.sdk.card.common.type.Size;

public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * @return 屏幕的像素尺寸
     */
    public static Size getScreenSize(Context context) {
        // The pixel counts follow the current orientation, so width and height swap when the
        // screen rotates.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
