package app.ui

import android.app.Activity

/**
 * Checks the store for a newer version of the app and starts its update flow.
 */
interface UpdateCallback {
    fun isFlexibleUpdate(): Boolean

    fun checkForUpdate(versionCode: Long, activity: Activity)
}
