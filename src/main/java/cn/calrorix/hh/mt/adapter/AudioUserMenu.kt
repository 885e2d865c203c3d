package cn.calrorix.hh.mt.adapter

import androidx.annotation.DrawableRes

/**
 * One entry of the room user card's menu: an optional icon and its label, which also names the
 * action.
 */
class AudioUserMenu(@DrawableRes val icon: Int?, var text: String)
