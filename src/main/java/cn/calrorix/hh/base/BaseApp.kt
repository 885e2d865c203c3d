/*
 * Keeps the running Application in a static property from onCreate on; reading it before then
 * throws, since it is lateinit.
 */
package cn.calrorix.hh.base

import android.app.Application
import x.lib.utils.XAppManager

class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        XAppManager.getAppManager()
    }

    companion object {
        /** The running app; Kotlin code may read it as the property, as ReportReasonAdapter does. */
        @get:JvmName("instance")
        lateinit var instance: BaseApp
            private set

        /**
         * Java code calls this static method; the getter above is renamed to instance so its JVM
         * name does not clash with this one.
         */
        @JvmStatic
        fun getInstance(): BaseApp = instance
    }
}
