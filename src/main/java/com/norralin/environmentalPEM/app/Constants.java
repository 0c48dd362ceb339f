/*
 * The cache path is fixed when this class first loads, which needs App.onCreate to have run.
 */
package com.norralin.environmentalPEM.app;

import java.io.File;

public class Constants {

    /**
     * OkHttp缓存目录，位于应用的缓存目录下
     */
    public static final String PATH_CACHE = App.getInstance().getCacheDir().getAbsolutePath()
            + File.separator + "NetCache";
}
