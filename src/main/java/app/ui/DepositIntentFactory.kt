/*
 * Builds an explicit intent for ProofLifeActivity2; @JvmStatic exposes create as a static Java
 * method.
 */
package app.ui

import android.content.Context
import android.content.Intent

import kotlin.jvm.JvmStatic

import draviro.annotations.DraviRoMethod

object DepositIntentFactory {

    @JvmStatic
    @DraviRoMethod
    fun create(context: Context): Intent {
        return Intent(context, ProofLifeActivity2::class.java)
    }
}
