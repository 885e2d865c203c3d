// Plain stand-in for ARouter's Postcard: navigation() sends an Intent with action "arouter.intent.action.navigation" and the path.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import x.lib.utils.XAppManager;

public class Postcard {
    public static final String ACTION_NAVIGATION = "arouter.intent.action.navigation";
    private final String mPath;

    public Postcard(String path) {
        mPath = path;
    }

    /**
     * Unlike ARouter, no route table is looked up, and the result is always null.
     */
    public Object navigation() {
        Activity activity = XAppManager.getAppManager().currentActivity();
        Context context = activity != null ? activity : XAppManager.getAppManager().getApplication();
        Intent intent = new Intent(ACTION_NAVIGATION).putExtra("path", mPath);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("ARouter", "no route for " + mPath);
        }
        return null;
    }
}
