/*
 * Opens this app's notification settings page in the system settings, choosing the intent
 * according to the Android version.
 */
package cn.calrorix.hh.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object ActivityNavigator {
    /** Opens the system page of this app's notification settings (its details page before API 26). */
    @JvmStatic
    fun openNotificationSettings(context: Context?) {
        // A null context opens nothing.
        context ?: return
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        // NEW_TASK lets the call start the settings page from a context that is not an activity,
        // such as the application.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
