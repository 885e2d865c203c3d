package cn.calrorix.hh.base.manager

import api.ApiServiceFactory
import api.RoomApi
import cn.calrorix.hh.base.net.model.GiftAnimationEntity
import cn.calrorix.hh.base.net.model.MedalEntity
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The server's catalogue of medals, chat bubbles, activity medals and animations, fetched once
 * on first use. Until it arrives, and for unknown ids, the lookups answer null.
 */
class ItemConfigManager private constructor() {

    class ItemConfig {
        var medals: List<MedalEntity> = emptyList()
        var bubbles: List<Bubble> = emptyList()
        var activityMedals: List<ActivityMedal> = emptyList()
        var animations: List<GiftAnimationEntity> = emptyList()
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

    fun getMedal(id: String?): MedalEntity? = config.medals.firstOrNull { it.medalId == id }

    fun getBubble(id: String?): Bubble? = config.bubbles.firstOrNull { it.bubbleId == id }

    fun getActivityMedal(id: String?): ActivityMedal? = config.activityMedals.firstOrNull { it.medalId == id }

    fun getAnimation(id: String?): GiftAnimationEntity? = config.animations.firstOrNull { it.animationId == id }

    private fun load() {
        if (!loaded.compareAndSet(false, true)) return
        ApiServiceFactory.create(RoomApi::class.java).getItemConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({ if (it.isSuccess && it.data != null) config = it.data else loaded.set(false) },
                { loaded.set(false) })
    }

    companion object {
        private val INSTANCE = ItemConfigManager()

        @JvmStatic
        fun getInstance(): ItemConfigManager = INSTANCE.apply { load() }
    }
}
