/*
 * A web page shown inside the plain page layout: an optional title override, then a WebView with
 * JavaScript on filling the rest.
 */
package cn.calrorix.hh.mt.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

/**
 * Shows the page at "url" under the "title".
 */
class WebViewActivity : PageActivity() {
    override fun initViews() {
        intent.getStringExtra("title")?.let { mTitleView.text = it }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // Zero height with weight 1 lets the WebView take all the height left below the title.
        mBody.addView(webView, LinearLayout.LayoutParams(-1, 0, 1f))
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
