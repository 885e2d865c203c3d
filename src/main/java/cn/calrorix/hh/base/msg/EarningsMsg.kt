/*
 * Three earnings figures held as text, for all time, today and yesterday; any of them may be null.
 */
package cn.calrorix.hh.base.msg

class EarningsMsg {
    var all: String? = null
    var today: String? = null
    var yesterday: String? = null
}
