// Stand-in for the banner library's (com.youth.banner:banner, not served) ImageLoader: fills a
// banner page's ImageView from an image path.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
