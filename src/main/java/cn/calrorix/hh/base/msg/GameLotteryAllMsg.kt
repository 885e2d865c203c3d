package cn.calrorix.hh.base.msg

/** One prize line of a game draw: what was won, how many, and the value of one. */
data class GameLotteryAllMsg(val name: String, val count: Int, val awardAmount: Long)
