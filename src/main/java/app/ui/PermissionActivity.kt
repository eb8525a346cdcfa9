package app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import br.com.evlavan.core.views.navigator.factory.PermissionActivityFactory
import draviro.annotations.DraviRoDeclaration
import androidx.core.content.ContextCompat

/**
 * The main screen (MainScreenIntent): asks for the notification permission once, while the auth
 * gate sends the user to the welcome screen or the PIN.
 */
@DraviRoDeclaration(factory = PermissionActivityFactory::class)
class PermissionActivity : AuthGateActivity() {

    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNotificationPermission(this) { permissionRequest.launch(it) }
    }

    companion object {
        /** Asks through [launch] for the notification permission when the system needs it granted. */
        fun requestNotificationPermission(activity: android.app.Activity, launch: (String) -> Unit) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
