package com.veltatia.mobile.walgreen.photo;

import imagemodule.BaseGlideModule;

public class GlideCacheModule extends BaseGlideModule {
}
