package unnamed;

import com.bumptech.glide.request.target.ViewTarget;

public class GlideUtil {

    /**
     * Makes Glide keep its request on views under this id, leaving View.setTag to the app.
     */
    public static void setTagKey(int id) {
        ViewTarget.setTagId(id);
    }
}
