package cn.calrorix.hh.base

import android.app.Application
import x.lib.utils.XAppManager

class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        XAppManager.getAppManager()
    }

    companion object {
        private lateinit var app: BaseApp

        @get:JvmName("instance")
        val instance: BaseApp
            get() = app

        @JvmStatic
        fun getInstance(): BaseApp = app
    }
}
