/*
 * A plain SurfaceView that CameraUtil draws the camera preview into through its SurfaceHolder. It
 * adds no behaviour of its own.
 */
package com.sensetime.senseid.sdk.card.common.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 相机预览的 Surface，由 CameraUtil 控制
 */
public class CameraPreviewView extends SurfaceView {

    public CameraPreviewView(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from an XML layout.
     */
    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
