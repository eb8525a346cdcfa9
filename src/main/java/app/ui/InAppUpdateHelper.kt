/*
 * Asks the Play in-app update API whether an update is available, then starts a flexible or
 * immediate update flow for the activity. checkForUpdate stores the chosen type in updateType,
 * which dispatchUpdate and both start methods then read, so it must come first. The flexible path
 * keeps an install-state listener that completes the update once it is downloaded and removes
 * itself at an end status.
 */
package app.ui

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateHelper(
    private val host: ExpiryCheck2,
) : UpdateCallback {

    companion object {
        private const val NONE = 0
        private const val IN_APP_UPDATE_REQUEST_CODE = 17362
    }

    /**
     * Stays NONE until a check picks a type, and is never reset afterwards.
     */
    private var updateType = NONE

    override fun isFlexibleUpdate(): Boolean =
        updateType == AppUpdateType.IMMEDIATE

    override fun checkForUpdate(versionCode: Long, activity: Activity) {
        // Only setting up the request is inside this try; the success listener runs later, outside
        // it.
        try {
            val appUpdateManager = createManager(activity)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Flexible wins when it is allowed. Immediate needs both permission and the
                    // host reporting this versionCode as expired. If neither holds, updateType
                    // keeps its old value.
                    when {
                        info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ->
                            updateType = AppUpdateType.FLEXIBLE

                        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) &&
                                host.isExpired(versionCode) ->
                            updateType = AppUpdateType.IMMEDIATE
                    }
                    dispatchUpdate(activity)
                }
            }
        } catch (e: Exception) {
            // Update check failures are ignored
        }
    }

    private fun dispatchUpdate(activity: Activity) {
        // Any value but IMMEDIATE, NONE included, takes the flexible path.
        when (updateType) {
            AppUpdateType.IMMEDIATE -> startImmediateUpdate(activity)
            else -> startFlexibleUpdate(activity)
        }
    }

    private fun startImmediateUpdate(activity: Activity) {
        val appUpdateManager = createManager(activity)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        // Info is fetched again, and the flow starts only if an update is still available and the
        // stored type is allowed.
        appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(updateType)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    info, updateType, activity, IN_APP_UPDATE_REQUEST_CODE,
                )
            }
        }
    }

    private fun startFlexibleUpdate(activity: Activity) {
        val appUpdateManager = createManager(activity)
        // The listener is registered before the flow starts, so no state change of this flow is
        // missed.
        appUpdateManager.registerListener(
            object : InstallStateUpdatedListener {
                override fun onStateUpdate(state: InstallState) {
                    onInstallStateChanged(appUpdateManager, state)
                    // These four statuses end the flow, so the listener removes itself.
                    when (state.installStatus()) {
                        InstallStatus.DOWNLOADED, InstallStatus.INSTALLED,
                        InstallStatus.FAILED, InstallStatus.CANCELED ->
                            appUpdateManager.unregisterListener(this)
                    }
                }
            },
        )
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        // Starts without re-checking availability or whether the type is allowed.
        appUpdateInfo.addOnSuccessListener { info ->
            appUpdateManager.startUpdateFlowForResult(
                info, updateType, activity, IN_APP_UPDATE_REQUEST_CODE,
            )
        }
    }

    private fun onInstallStateChanged(manager: AppUpdateManager, state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            manager.completeUpdate()
        }
    }

    private fun createManager(activity: Activity): AppUpdateManager =
        AppUpdateManagerFactory.create(activity)
}
