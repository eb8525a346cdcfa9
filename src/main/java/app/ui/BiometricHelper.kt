/*
 * Support checks and prompt setup for biometric authentication. isBiometricUnsupported decides
 * from the SDK level and BiometricManager. The two createPrompt overloads wrap the three lambdas
 * in one BiometricCallback, which runs on the main executor. createPromptInfo supplies the
 * PromptInfo that BiometricPrompt.authenticate takes.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object BiometricHelper {
    /**
     * Masks the configuration's uiMode with 48 and returns true only when the result equals 32.
     */
    fun isNightMode(context: Context): Boolean {
        return (context.resources.getConfiguration().uiMode and 48) == 32;
    }
    /**
     * Returns false only when the SDK is 28 or higher and canAuthenticate() is not 0. For example,
     * SDK 30 with canAuthenticate() 0 sets available to 1, so result stays true. Any SDK below 27
     * also returns true.
     */
    fun isBiometricUnsupported(activity: Activity): Boolean {
        var result = true;
        val available: Int
        // 0 is BiometricManager.BIOMETRIC_SUCCESS
        if (Build.VERSION.SDK_INT >= 28 && BiometricManager.from(activity).canAuthenticate() == 0) {
            available = 1;
        } else {
            available = 0;
        }
        val legacySdk: Int
        if (Build.VERSION.SDK_INT < 28) {
            legacySdk = 1;
        } else {
            legacySdk = 0;
        }
        if (available == 0 && legacySdk == 0) {
            result = false;
        }
        return result;
    }
    /**
     * Each call builds a new prompt and a new callback. The default lambdas do nothing, so any
     * outcome left out is dropped.
     */
    fun createPrompt(activity: FragmentActivity, onSuccess: Function0<Unit> = {}, onFailure: Function0<Unit> = {}, onError: Function0<Unit> = {}): BiometricPrompt {
        val callback: androidx.biometric.BiometricPrompt.AuthenticationCallback = createCallback(onSuccess, onFailure, onError);
        return BiometricPrompt(activity, ContextCompat.getMainExecutor(activity.getApplicationContext()), callback);
    }


    /**
     * requireActivity throws if the fragment is not attached, so call this only after attachment.
     */
    fun createPrompt(fragment: Fragment, onSuccess: Function0<Unit> = {}, onFailure: Function0<Unit> = {}, onError: Function0<Unit> = {}): BiometricPrompt {
        val callback: androidx.biometric.BiometricPrompt.AuthenticationCallback = createCallback(onSuccess, onFailure, onError);
        return BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireActivity().getApplicationContext()), callback);
    }
    private fun createCallback(onSuccess: Function0<Unit>, onFailure: Function0<Unit>, onError: Function0<Unit>): BiometricCallback {
        return BiometricCallback(onError = onError, onSuccess = onSuccess, onFailure = onFailure);
    }
    /**
     * The title, negative button and description all come from TextResources ids resolved through
     * the given resources.
     */
    fun createPromptInfo(resources: Resources): BiometricPrompt.PromptInfo {
        val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(resources.getString(TextResources.promptTitle)).setNegativeButtonText(resources.getString(TextResources.promptNegativeButton)).setDescription(resources.getString(TextResources.promptDescription)).build();
        return promptInfo;
    }

}
