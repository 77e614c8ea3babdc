package unnamed;

/**
 * Glide's disk cache factory with its directory asked of a provider.
 */
public class DiskLruCacheFactory extends com.bumptech.glide.load.engine.cache.DiskLruCacheFactory {

    public interface CacheDirectoryProvider extends CacheDirectoryGetter {
    }

    public DiskLruCacheFactory(CacheDirectoryProvider provider, int diskCacheSize) {
        super(provider, diskCacheSize);
    }
}
