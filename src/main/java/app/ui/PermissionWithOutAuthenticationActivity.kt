/*
 * Asks for the notification permission without the auth gate and closes either way. After a
 * launched request, the result callback finishes the activity; when PermissionActivity's check
 * skips the request, onCreate finishes at once.
 */
package app.ui

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import br.com.evlavan.core.views.navigator.factory.PermissionWithOutAuthenticationActivityFactory
import draviro.annotations.DraviRoDeclaration

/**
 * Asks for the notification permission outside the auth gate, then closes.
 */
@DraviRoDeclaration(factory = PermissionWithOutAuthenticationActivityFactory::class)
class PermissionWithOutAuthenticationActivity : BaseActivity() {

    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var asked = false
        // The lambda runs synchronously inside the check, so asked is already set when the next
        // line reads it.
        PermissionActivity.requestNotificationPermission(this) { asked = true; permissionRequest.launch(it) }
        if (!asked) finish()
    }
}
