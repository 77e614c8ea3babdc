/*
 * Sets up Glide's disk cache. applyOptions sets the tag key id and installs a DiskLruCacheFactory
 * capped at 100 * 1024 * 1024 = 104,857,600 bytes. The cache lives in Constants.GLIDE_CACHE_DIR,
 * created on demand, and registerComponents adds nothing.
 */
package com.cytarix.money.network;

import android.content.Context;

import com.cytarix.money.R;

import java.io.File;

import unnamed.Constants;
import unnamed.DiskLruCacheFactory;
import unnamed.GlideBuilder;
import unnamed.GlideContext;
import unnamed.GlideModule;
import unnamed.GlideUtil;

public class DiskCacheModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        GlideUtil.setTagKey(R.id.glide_tag_id);
        builder.setDiskCache(
                new DiskLruCacheFactory(new DiskLruCacheFactory.CacheDirectoryProvider() {
                    @Override
                    public File getCacheDirectory() {
                        // The anonymous provider forwards to the outer private method, so the
                        // directory is resolved when the cache asks for it.
                        return DiskCacheModule.this.getCacheDirectory();
                    }
                }, 100 * 1024 * 1024));
    }

    @Override
    public void registerComponents(Context context, GlideContext glide) {

    }

    private File getCacheDirectory() {
        File cacheDirectory = new File(Constants.GLIDE_CACHE_DIR);
        // mkdirs also creates any missing parent directories.
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        return cacheDirectory;
    }
}
