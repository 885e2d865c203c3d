package listener

import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Item click callback of the profile's photo-wall strip.
 */
interface ItemClickListener : OnItemClickListener
