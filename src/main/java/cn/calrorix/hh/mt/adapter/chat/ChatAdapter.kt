/*
 * A multi-type adapter with a single provider: the ChatProvider built from the callback renders
 * every chat row.
 */
package cn.calrorix.hh.mt.adapter.chat

import cn.calrorix.hh.base.net.model.ChatEntity
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * The room's chat list. ChatProvider draws every message type, so every row is its type.
 */
class ChatAdapter(callback: UserClickCallback) : BaseProviderMultiAdapter<ChatEntity?>() {
    private val mProvider = ChatProvider(callback)

    init {
        addItemProvider(mProvider)
    }

    /**
     * Returning the provider's own type for every position routes every message to it.
     */
    override fun getItemType(data: List<ChatEntity?>, position: Int): Int = mProvider.itemViewType
}
