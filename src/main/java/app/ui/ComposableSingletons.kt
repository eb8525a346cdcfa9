/*
 * Keeps composable lambdas in fields, so each is built once and then reused by reference instead
 * of being created again on each call. Both top-level fields render the default content. The
 * nested holder supplies the icons and a preview list for the contact key screen.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object ComposableSingletons {
    internal val `lambda-1`: @Composable () -> Unit = {
        DefaultContent()
    }
    internal val `lambda-2`: @Composable () -> Unit = {
        DefaultContent()
    }

    /** The fixed parts of the contact key screen: option icons and the previews' list. */
    internal object lambda {
        val contactKeyContent: @Composable () -> Unit = {
            Icon(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null)
        }
        val insertDocumentIcon: @Composable () -> Unit = {
            Icon(painter = painterResource(R.drawable.insert_document_icon), contentDescription = null)
        }
        /**
         * Reuses the arrow icon lambda, so both options show the same arrow.
         */
        val insertDocumentContent: @Composable () -> Unit = contactKeyContent
        /**
         * Wraps each of the four option objects in a ContentHolder, in list order; the empty
         * callbacks leave navigation inert in previews.
         */
        val previewLightContent: @Composable () -> Unit = {
            ContactKeyList(
                newContactKeyOptions = listOf(IconLabelSlot, IconAndLabel, LabeledPainter, ExtraMethodIcon).map(::ContentHolder),
                navigateToTransferPixKeyScreen = {},
                navigateToInsertDocumentScreen = {},
            )
        }
        /**
         * Renders exactly the same list as the light preview lambda.
         */
        val previewDarkContent: @Composable () -> Unit = previewLightContent
    }
}
