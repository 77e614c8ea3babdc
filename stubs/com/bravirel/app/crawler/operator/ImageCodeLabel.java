// Stands in for the crawler SDK's picture-code view (ImageCodeLabel): shows a Base64 image.
package com.bravirel.app.crawler.operator;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.ImageView;

/**
 * Decodes a Base64 string into the shown bitmap; startLoading only clears the image.
 */
public class ImageCodeLabel extends ImageView {

    public ImageCodeLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String base64) {
        if (base64 != null) {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    public void startLoading() {
        setImageDrawable(null);
    }
}
