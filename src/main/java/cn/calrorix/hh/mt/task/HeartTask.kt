/*
 * Sends a keep-alive request to the server on a repeating Timer. onStartHeart first stops any
 * running timer, then schedules sendHeart to run one second later and then every three minutes.
 * onStopHeart cancels the timer and drops it. The single mTimer field is the only shared state, so
 * repeated starts never stack timers.
 */
package cn.calrorix.hh.mt.task

import android.content.Context
import api.ApiServiceFactory
import api.HttpRequestHelper
import api.UserApi
import x.lib.retrofit.HttpOnNextListener
import x.lib.retrofit.ProgressSubscriber
import java.util.Timer
import java.util.TimerTask

/**
 * 使用定时器定时向服务器发送"心跳包"。
 */
object HeartTask {
    private var mTimer: Timer? = null
    /**
     * 3 * 60 * 1000 = 180000 ms, the repeat period handed to schedule.
     */
    private val hearTime = 3 * 60 * 1000L

    //给服务器发送"心跳包"
    fun sendHeart(mContext: Context) {
        HttpRequestHelper.request(
            mContext,
            ApiServiceFactory.create(UserApi::class.java).heart()
        ).subscribe(
            ProgressSubscriber(
                mContext, object : HttpOnNextListener<Any>() {
                    // The reply is ignored; only sending the request matters.
                    override fun onNext(result: Any) {
                    }
                }, false
            )
        )
    }


    //"心跳包"定时任务
    fun onStartHeart(mContext: Context) {
        // Cancelling first keeps at most one timer alive when start is called twice.
        onStopHeart()
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own background thread, and mContext stays referenced for as
                // long as the timer lives.
                sendHeart(mContext)
            }
        }, 1000, hearTime)
    }

    //取消"心跳包"定时任务
    fun onStopHeart() {
        // A cancelled Timer cannot be rescheduled, so the field is cleared and onStartHeart builds
        // a fresh one.
        mTimer?.cancel()
        mTimer = null
    }
}
