/*
 * Defines the kinds of tutorial a dialog can show: one built from a caller-given list of
 * fragments, and one carrying a default three-step price-alert sequence. Because the hierarchy is
 * sealed and Serializable, a receiver can branch exhaustively on the kind.
 */
package br.com.evlavan.components.view.dialog

import androidx.fragment.app.Fragment
import app.ui.DrawableRes
import app.ui.StringIds
import app.ui.StringTable
import java.io.Serializable

sealed class GenericTutorialType : Serializable {
    class GenericDialogInputs(
        val fragments: List<Fragment>
    ) : GenericTutorialType() {
        companion object {
            // Registers the class with the string table on load.
            init {
                // Runs once when the companion is first initialised, tying this class to key 801
                // in the string table.
                StringTable.registerClass(GenericDialogInputs::class.java, 801)
            }
        }
    }

    /**
     * Default steps are built fresh for each instance, and only the last one turns on the action
     * button, so callers passing their own list decide where the button appears.
     */
    class AlertPriceTutorialType(
        val steps: List<GenericTutorialStep> = listOf(
            GenericTutorialStep(
                StringIds.alertPriceTutorialStep1Title,
                StringIds.alertPriceTutorialStep1Description,
                DrawableRes.alertPriceTutorialStep1Icon,
                showActionButton = false
            ),
            GenericTutorialStep(
                StringIds.alertPriceTutorialStep2Title,
                StringIds.alertPriceTutorialStep2Description,
                DrawableRes.alertPriceTutorialStep2Icon,
                showActionButton = false
            ),
            GenericTutorialStep(
                StringIds.alertPriceTutorialStep3Title,
                StringIds.alertPriceTutorialStep3Description,
                DrawableRes.alertPriceTutorialStep3Icon,
                showActionButton = true
            )
        )
    ) : GenericTutorialType() {
        companion object {
            // Registers the class with the string table on load.
            init {
                // Uses key 1235, distinct from the one GenericDialogInputs registers.
                StringTable.registerClass(AlertPriceTutorialType::class.java, 1235)
            }
        }
    }
}
