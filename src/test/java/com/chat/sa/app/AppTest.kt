package com.chat.sa.app

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.base.net.model.UserEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import x.lib.utils.XJSONUtils
import x.lib.utils.XOnClickListener
import java.time.Duration

/** Runs each test against a fresh server stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: AppServer

    @Before
    fun startServer() {
        // Each test's clock starts anew, so the double-tap guard forgets the last test's taps.
        XOnClickListener::class.java.getDeclaredField("sLastClickTime").run { isAccessible = true; setLong(null, Long.MIN_VALUE / 2) }
        server = AppServer()
        server.start()
    }

    @After
    fun stopServer() = server.stop()

    /** Stores the stand-in's user as the logged-in one, as a login would. */
    protected fun login(userId: String = "10001") =
        GreenDaoManager.getInstance().updateUser(XJSONUtils.fromJson(server.user(userId).toString(), UserEntity::class.java))

    /** Has the server stand-in answer path with reply from now on, as a server that fails or sends no data would. */
    @Suppress("UNCHECKED_CAST")
    protected fun answer(path: String, reply: (AppServer.Call) -> Any?) = AppServer::class.java.getDeclaredField("routes")
        .run { isAccessible = true; (get(server) as MutableMap<String, (AppServer.Call) -> Any?>)[path] = reply }

    /** Lets requests reach the server and their replies run on the main looper. */
    protected fun settle(rounds: Int = 20) = repeat(rounds) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Pulls the view's content down as a finger would, far enough to refresh, lets the reload run and checks that the refresh ends. */
    protected fun pullDown(view: View) {
        fun touch(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (y in 20..600 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 600f)
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse((view as RefreshLayout).isRefreshing)
    }
}
