package unnamed;

import com.bumptech.glide.Glide;

/**
 * Glide as GlideModule.registerComponents receives it (the app registers nothing).
 */
public class GlideContext {

    public GlideContext(Glide glide) {
    }
}
