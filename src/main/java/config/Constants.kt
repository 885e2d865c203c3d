package config

import o.ApiConstants

object Constants {
    /**
     * Web page addresses. The base is the "web.url" setting (by default "h5" under the API
     * server). Each page is the setting "web.url.<name>" when given, else its path under the
     * base; an empty value hides the entry that opens it.
     */
    object AppUrls {
        val webUrl: String
            get() = System.getProperty("web.url", ApiConstants.BASE_URL.trimEnd('/') + "/h5")

        private fun page(name: String): String =
            System.getProperty("web.url.$name") ?: webUrl.let { if (it.isEmpty()) "" else "$it/$name" }

        val cleanUrl: String get() = page("clean")
        val shopUrl: String get() = page("shop")
        val exchangeGameCoinUrl: String get() = page("exchangeGameCoin")
        val familyUrl: String get() = page("family")
        val niceUrl: String get() = page("nice")
        val HTML_NOBLE: String get() = page("noble")
        val GIFT_WALL_URL: String get() = page("giftWall")
    }
}
