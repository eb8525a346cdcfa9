/*
 * Bundles optional labels, view model config, lifecycle owner and three callbacks describing one
 * activity result request.
 */
package app.ui

import android.content.Intent
import androidx.lifecycle.LifecycleOwner

data class ActivityResultRequest(
    val tag: String? = null,
    val subtitle: String? = null,
    val config: TermsViewModel,
    val lifecycleOwner: LifecycleOwner,
    val onCancel: () -> Unit,
    val onText: (String) -> Unit,
    val onActivityResult: (Int, Intent?) -> Unit,
)
