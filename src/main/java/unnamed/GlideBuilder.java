/*
 * Wraps Glide's own builder and passes disk-cache setup through to it; setDiskCache returns this
 * wrapper so calls can be chained.
 */
package unnamed;

/**
 * Wraps Glide's builder for GlideModule.applyOptions.
 */
public class GlideBuilder {

    private final com.bumptech.glide.GlideBuilder builder;

    public GlideBuilder(com.bumptech.glide.GlideBuilder builder) {
        this.builder = builder;
    }

    public GlideBuilder setDiskCache(DiskLruCacheFactory factory) {
        builder.setDiskCache(factory);
        return this;
    }
}
