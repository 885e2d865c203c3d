// Plain stand-in for ARouter's launcher: build(path) gives a Postcard whose navigation() sends an Intent carrying the path.
package com.alibaba.android.arouter.launcher;

import com.alibaba.android.arouter.facade.Postcard;

public class ARouter {
    private static final ARouter sInstance = new ARouter();

    /**
     * Unlike ARouter, this works without init() being called first.
     */
    public static ARouter getInstance() {
        return sInstance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }
}
