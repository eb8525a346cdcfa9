/*
 * Builds a loading placeholder screen as a stored composable lambda: a skeleton block, then four
 * SectionBlock rows, then four ActionRow rows. Padding, spacing and the skeleton height are read
 * from LocalAccessors.currentUser(), so they follow the user's settings at composition time.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PreviewComposables3 {

    /**
     * Because preview is a val holding a lambda, it runs its content only when a composable
     * invokes it.
     */
    val preview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(all = LocalAccessors.currentUser().screenPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Skeleton(
                modifier = Modifier.size(88.dp, LocalAccessors.currentUser().placeholderHeight()),
                isLoading = true,
                skeletonShape = ButtonStyle
            )
            Column(
                Modifier.padding(top = LocalAccessors.currentUser().sectionSpacing()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // repeat gives indices 0 to 3, so the first argument is true for every block and
                // the second is false only for the last one.
                repeat(4) {
                    SectionBlock(
                        it >= 0,
                        it != 3,
                    )
                }
            }
            // Same argument pattern as above; these rows sit below the padded inner column, not
            // inside it.
            repeat(4) {
                ActionRow(
                    it >= 0,
                    it != 3
                )
            }
        }
    }

}
