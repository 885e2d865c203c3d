/*
 * One shared instance holds the whole config in a volatile field that each good reply replaces at
 * once, so readers on any thread see either the old or the new config, never a mix. The loaded
 * flag lets only one request start at a time, and a failed or empty reply clears it so the next
 * getInstance tries again.
 */
package cn.calrorix.hh.base.manager

import api.ApiServiceFactory
import api.HttpRequestHelper
import api.RoomApi
import cn.calrorix.hh.base.net.model.GiftAnimationEntity
import cn.calrorix.hh.base.net.model.MedalEntity
import cn.calrorix.hh.base.utils.AppConfig
import state.UnreadMessageState
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The server's catalogue of medals, chat bubbles, activity medals and animations, fetched once
 * at start or on first use. Until it arrives, and for unknown ids, the lookups answer null. The
 * reply also carries the fame wall switch and the customer service id, stored where they are read.
 */
class ItemConfigManager private constructor() {

    class ItemConfig {
        var medals: List<MedalEntity> = emptyList()
        var bubbles: List<Bubble> = emptyList()
        var activityMedals: List<ActivityMedal> = emptyList()
        var animations: List<GiftAnimationEntity> = emptyList()
        var fameWallSwitch = 0
        var customerUserId: String? = null
    }

    class Bubble {
        var bubbleId: String? = null
        var bubbleImage: String? = null
    }

    class ActivityMedal {
        var medalId: String? = null
        var levelImg: String? = null
    }

    @Volatile
    private var config = ItemConfig()
    private val loaded = AtomicBoolean(false)

    /**
     * Linear scans of the current lists; a null id matches the first entry whose own id is also
     * null.
     */
    fun getMedal(id: String?): MedalEntity? = config.medals.firstOrNull { it.medalId == id }

    fun getBubble(id: String?): Bubble? = config.bubbles.firstOrNull { it.bubbleId == id }

    fun getActivityMedal(id: String?): ActivityMedal? = config.activityMedals.firstOrNull { it.medalId == id }

    fun getAnimation(id: String?): GiftAnimationEntity? = config.animations.firstOrNull { it.animationId == id }

    /** done runs on the main thread once the reply is in or has failed, or at once when it was asked for already. */
    private fun load(done: () -> Unit = {}) {
        // compareAndSet lets only the first caller start a request; for example, two getInstance
        // calls before the reply start one request, and the second caller's done runs at once with
        // the old config.
        if (!loaded.compareAndSet(false, true)) return done()
        HttpRequestHelper.request(null, ApiServiceFactory.create(RoomApi::class.java).getItemConfig())
            .subscribe({ if (it.isSuccess && it.data != null) use(it.data) else loaded.set(false); done() },
                { loaded.set(false); done() })
    }

    private fun use(data: ItemConfig) {
        // The config is swapped before the side settings are stored, so lookups already see the
        // new lists when done runs.
        config = data
        UnreadMessageState.fameWallSwitch = data.fameWallSwitch
        AppConfig.setCustomerUserId(data.customerUserId)
    }

    companion object {
        private val INSTANCE = ItemConfigManager()

        /**
         * Every access calls load, which starts a request only while loaded is false.
         */
        @JvmStatic
        fun getInstance(): ItemConfigManager = INSTANCE.apply { load() }

        /** The start loads the config anew; done runs once it is in, so the screens read its settings. */
        fun preload(done: () -> Unit) = INSTANCE.run { loaded.set(false); load(done) }
    }
}
