/*
 * Creates the tutorial dialog with its type stored as a Serializable argument, and reads the type
 * back under the same key; getTutorialType expects a Bundle built by newInstance, since the cast
 * fails on a missing or different value.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.components.view.dialog.GenericTutorialType

object TutorialDialogs {

  fun getTutorialType(bundle: Bundle): GenericTutorialType {
    return bundle.getSerializable(HiddenStrings.decodeString(25003)) as GenericTutorialType
  }

  internal fun newInstance(
      type: GenericTutorialType,
      onAction: (() -> Unit)? = null,
      onExit: (() -> Unit)? = null,
  ): TutorialDialogFragment = TutorialDialogFragment(onExit, onAction).apply {
    arguments = Bundle().apply { putSerializable(HiddenStrings.decodeString(25003), type) }
  }
}
