/*
 * Reacts to InsiderCallback events by restarting the app at the welcome screen with two payload
 * values attached. For notification opens, custom actions and in-app button clicks, doAction
 * builds an intent through AppNavigator, adds two strings read from nested payload objects, and
 * posts the start to the main thread. Every other callback type is ignored.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import br.com.evlavan.core.views.navigator.factory.WelcomeActivityFactory
import com.useinsider.insider.InsiderCallback
import com.useinsider.insider.InsiderCallbackType
import org.json.JSONObject

class InsiderActionHandler(
    private val context: Context,
    private val navigator: AppNavigator
) : InsiderCallback {

    override fun doAction(data: JSONObject, callbackType: InsiderCallbackType) {
        when (callbackType) {
            InsiderCallbackType.NOTIFICATION_OPEN,
            InsiderCallbackType.TEMP_STORE_CUSTOM_ACTION,
            InsiderCallbackType.INAPP_BUTTON_CLICK
            -> {
                val intent = navigator.createActivityIntent(
                    context,
                    WelcomeActivityFactory::class
                )?.apply {
                    // CLEAR_TASK with NEW_TASK drops the existing task stack, and NEW_TASK lets a
                    // non-activity context start the activity.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(StringTable.decodeString(11004), getTargetFromPayload(data))
                    putExtra(StringTable.decodeString(11005), getExtrasFromPayload(data))
                }
                // Posting onto the main looper runs the start on the UI thread, whichever thread
                // delivered the callback.
                Handler(Looper.getMainLooper()).post {
                    context.startActivity(
                        intent
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Gives null when the nested object is absent; a missing key inside it yields optString's
     * default instead.
     */
    private fun getTargetFromPayload(json: JSONObject): String? {
        return json.optJSONObject(StringTable.decodeString(10998))?.optString(
            StringTable.decodeString(10999)
        )
    }

    private fun getExtrasFromPayload(json: JSONObject): String? {
        return json.optJSONObject(StringTable.decodeString(11000))?.optString(
            StringTable.decodeString(11001)
        )
    }
}
