/*
 * Builds a new parser on the application context for each call, so no screen is held while an
 * animation decodes.
 */
package cn.calrorix.hh.base.manager

import cn.calrorix.hh.base.BaseApp
import com.opensource.svgaplayer.SVGAParser
import java.net.MalformedURLException
import java.net.URL

object SvgaFileManager {
    /** Decodes the SVGA animation at url; a malformed url reports onError. */
    @JvmStatic
    fun loadSvga(url: String, callback: SVGAParser.ParseCompletion) {
        val address = try {
            URL(url)
        } catch (e: MalformedURLException) {
            callback.onError()
            return
        }
        SVGAParser(BaseApp.getInstance()).decodeFromURL(address, callback)
    }
}
