/*
 * Success carries the data; Error carries only a message, which may be null.
 */
package cn.calrorix.hh.base.net

/** The outcome of a request as a view model hands it to its screen. */
sealed class State<out T> {
    data class Success<out T>(val data: T) : State<T>()
    data class Error(val message: String?) : State<Nothing>()
}
