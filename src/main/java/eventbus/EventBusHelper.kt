package eventbus

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus: EventBus's default instance.
 */
class EventBusHelper private constructor(private val bus: EventBus) {

    fun register(subscriber: Any) = bus.register(subscriber)

    fun unregister(subscriber: Any) = bus.unregister(subscriber)

    fun post(event: Any) = bus.post(event)

    companion object {
        private val INSTANCE = EventBusHelper(EventBus.getDefault())

        @JvmStatic
        fun getInstance(): EventBusHelper = INSTANCE
    }
}
