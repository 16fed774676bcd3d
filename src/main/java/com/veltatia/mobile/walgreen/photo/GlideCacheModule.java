/*
 * An empty app-level Glide module that adds no options of its own.
 */
package com.veltatia.mobile.walgreen.photo;

import com.bumptech.glide.module.AppGlideModule;

public class GlideCacheModule extends AppGlideModule {
}
