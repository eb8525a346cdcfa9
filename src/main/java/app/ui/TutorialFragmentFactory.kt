/*
 * Hands a tutorial step to a new TutorialStepFragment as a serializable Bundle argument, which
 * readStep casts back from the bundle under the same decoded key.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.components.view.dialog.GenericTutorialStep

object TutorialFragmentFactory {

    fun newInstance(tutorialStep: GenericTutorialStep): TutorialStepFragment {
        val fragment = TutorialStepFragment()
        val args = Bundle()
        args.putSerializable(HiddenStrings.decodeString(34374), tutorialStep)
        fragment.arguments = args
        return fragment
    }

    internal fun readStep(bundle: Bundle): GenericTutorialStep {
        return bundle.getSerializable(HiddenStrings.decodeString(34374)) as GenericTutorialStep
    }
}
