/*
 * Immutable value holding an app's name, icon bitmap and package name.
 */
package app.ui

import android.graphics.Bitmap

data class AppInfo(
    val name: String,
    val icon: Bitmap,
    val packageName: String
)
