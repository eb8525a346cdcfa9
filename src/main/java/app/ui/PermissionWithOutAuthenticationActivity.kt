package app.ui

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for the notification permission outside the auth gate, then closes.
 */
class PermissionWithOutAuthenticationActivity : BaseActivity() {

    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var asked = false
        PermissionActivity.requestNotificationPermission(this) { asked = true; permissionRequest.launch(it) }
        if (!asked) finish()
    }
}
