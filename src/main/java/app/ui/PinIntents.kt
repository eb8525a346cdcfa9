/*
 * Builds the intent that opens PinActivity, and reads the PIN step back from an intent's extras.
 */
package app.ui

import android.content.Context
import android.content.Intent
import br.com.evlavan.model.pin.PinStep
import draviro.annotations.DraviRoMethod
import kotlin.jvm.JvmStatic

object PinIntents {

    @JvmStatic
    @DraviRoMethod
    fun createPinIntent(context: Context): Intent = Intent(context, PinActivity::class.java)

    internal fun readPinStep(intent: Intent): PinStep {
        // If the extra is missing or has another type, the safe cast gives null, so the step falls
        // back to Access(true, true).
        val step = intent.getSerializableExtra(StringTable.decodeString(8550)) as? PinStep
        return step ?: PinStep.Access(true, true)
    }
}
