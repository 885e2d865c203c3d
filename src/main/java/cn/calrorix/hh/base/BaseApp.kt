package cn.calrorix.hh.base

import android.app.Application

class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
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
