/*
 * Wraps the StartActivityForResult contract in two composables that turn a finished activity's
 * result into a success or error callback. Each reads string extras from the returned Intent using
 * keys taken from StringTable. Only result code 200 counts as success.
 */
package app.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

@Composable
fun rememberStringResultLauncher(
    success: (String) -> Unit,
    error: () -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    val contract = ActivityResultContracts.StartActivityForResult()
    return rememberLauncherForActivityResult(contract) { result ->
        when (result.resultCode) {
            200 -> {
                // A missing data Intent and a missing extra both give null here, so either case
                // ends in error.
                val value = result.data?.getStringExtra(StringTable.decodeString(8963))
                if (value != null) success(value) else error()
            }
            else -> error()
        }
    }
}

@Composable
fun rememberPairResultLauncher(
    success: (String, String) -> Unit,
    error: () -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    val contract = ActivityResultContracts.StartActivityForResult()
    return rememberLauncherForActivityResult(contract) { result ->
        when (result.resultCode) {
            200 -> {
                val first = result.data?.getStringExtra(StringTable.decodeString(14233))
                if (first != null) {
                    // Only the first extra is required. When the second is absent, a fixed
                    // StringTable value is used instead, so success always receives two non-null
                    // strings.
                    val second = result.data
                        ?.getStringExtra(StringTable.decodeString(14234))
                        ?: StringTable.decodeString(14235)
                    success(first, second)
                } else {
                    error()
                }
            }
            else -> error()
        }
    }
}
