/*
 * Reads and writes one shared preferences file, choosing the typed getter or putter from the
 * runtime type of the default or of the value.
 */
package cn.calrorix.hh.base.utils

import android.content.Context

/** Values in the app's shared preferences; get answers in the type of the default. */
object SpHelper {
    private const val NAME = "app_config"

    @JvmStatic
    fun get(context: Context?, key: String, default: Any): Any {
        val sp = (context ?: return default).getSharedPreferences(NAME, Context.MODE_PRIVATE)
        // A key must be read with a default of the type it was stored as, or SharedPreferences
        // throws ClassCastException. A default of another type, such as Double, is returned
        // without reading anything.
        return when (default) {
            is String -> sp.getString(key, default) ?: default
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            else -> default
        }
    }

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes asynchronously: readers see the new value at once, but it reaches disk
        // later.
        editor.apply()
    }
}
