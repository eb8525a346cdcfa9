package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object BrowserLauncher {
    /**
     * Opens the given [url], handling the case where no application can handle the intent.
     *
     * Parameters:
     * - context: Android context used to start the activity and show a Toast.
     * - url: The target URL to open.
     */
    fun openUrl(context: Context, url: String) {
        try {
            // The action comes from the string table, and the parsed URL becomes the intent data.
            val intent = Intent(StringTable.decodeString(5878)).also {
                it.data = Uri.parse(url)
            }
            // Only ActivityNotFoundException is caught; any other exception from startActivity
            // propagates to the caller.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Provide user feedback when no application can handle the intent.
            Toast.makeText(
                context,
                context.getString(StringIds.noAppFound),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
