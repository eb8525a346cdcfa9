package app.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A message dialog with one confirming button, built in the context of [view]; the caller shows it. */
object AlertDialog2 {
    @JvmStatic
    fun show(
        view: View,
        title: String,
        isCancelable: Boolean,
        message: String,
        onConfirm: () -> Unit
    ): AlertDialog? = MaterialAlertDialogBuilder(view.context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(isCancelable)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .create()
}
