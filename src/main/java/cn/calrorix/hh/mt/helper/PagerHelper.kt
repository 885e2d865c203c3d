/*
 * Starts WebViewActivity with a url extra; a null context, or a null or empty url, opens nothing.
 */
package cn.calrorix.hh.mt.helper

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.calrorix.hh.mt.activity.WebViewActivity

/**
 * Opens the app's web pages.
 */
class PagerHelper(private val context: Context?) {
    fun openUrl(url: String?) {
        if (context == null || TextUtils.isEmpty(url)) return
        context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
    }
}
