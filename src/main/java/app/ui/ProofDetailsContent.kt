/*
 * Draws a read-only details view for one ProofData value as a single vertical stack with no state
 * of its own. Items appear on screen in the order they are called, so moving a call moves that
 * item. Colours come from LocalAccessors.currentSession, text styles from
 * LocalAccessors.currentColors and gap sizes from LocalAccessors.currentUser, all read on each
 * composition. The first group shows values from proofData.first. A divider then separates a
 * second group that shows values from proofData.second and proofData.fourth.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Renders the details screen for one proofData value. isScheduled switches three things together:
 * the optional heading at the top, which status string the headline uses, and whether the
 * scheduled-info block appears. Values are read from first, second and fourth of proofData. No
 * value is checked for emptiness, so every label is drawn even when its value text is empty.
 */
@Composable
internal fun ProofDetails(
    isScheduled: Boolean = false,
    proofData: ProofData,
) {
    // The outer Column only paints the background. Every visible item sits in the inner Column, so
    // the background covers the whole stack whatever isScheduled hides.
    Column(
        modifier = Modifier.background(color = LocalAccessors.currentSession.background()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading and its large gap sit in the same branch. When isScheduled is false, the
            // status headline becomes the first item, with no leading gap.
            if (isScheduled) {
                Text(
                    text = stringResource(StringRes4.scheduledTitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.sectionTitle()
                )
                // This gap sits inside the branch, so an unscheduled screen keeps no empty space
                // at the top.
                Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingLarge()))
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the headline string differs between the two states. The description below
                // it is shown in both cases, so transferDate has to read sensibly whether
                // or not the item is scheduled.
                Text(
                    text = if (isScheduled) stringResource(StringRes4.scheduledStatus) else stringResource(
                        StringRes4.unscheduledStatus
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.headline()
                )
                // The small gap keeps the headline and its description closer together than the
                // medium and large gaps used between other items. This shows them as one block.
                Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingSmall()))
                Text(
                    text = proofData.first.transferDate,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.body()
                )
            }
            // This large gap is outside any branch, so the status block is set apart from the
            // details section by the same amount in both states.
            Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingLarge()))
            Text(
                text = stringResource(StringRes4.detailsTitle),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAccessors.currentSession.textPrimary(),
                style = LocalAccessors.currentColors.sectionTitle()
            )
            // From here on, each field is a label Text followed directly by its value Text. The
            // pair sits in its own Column with no gap inside, and a medium gap comes before the
            // next pair.
            Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingMedium()))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every label uses the label style in textPrimary. Only the value under it changes
                // style and colour from field to field.
                Text(
                    text = stringResource(StringRes4.highlightLabel),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.label()
                )
                // body2Highlight is read as a property, while every other style here is a function
                // call. It is the only value in this stack drawn with that highlight style.
                Text(
                    text = proofData.first.transferValue,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.body2Highlight
                )
            }
            // The spacer and the pair both sit inside the branch. Scheduled, the order is
            // highlight pair, medium gap, scheduled-info pair, medium gap, info pair. Unscheduled,
            // it is highlight pair, medium gap, info pair. The gap count between those pairs
            // therefore drops from two to one rather than leaving a double gap.
            if (isScheduled) {
                Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingMedium()))

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(StringRes4.scheduledInfoLabel),
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAccessors.currentSession.textPrimary(),
                        style = LocalAccessors.currentColors.label()
                    )
                    // Present only when isScheduled is true. appointmentDate is not read at all
                    // otherwise.
                    Text(
                        text = proofData.first.appointmentDate,
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAccessors.currentSession.textSecondary(),
                        style = LocalAccessors.currentColors.body()
                    )
                }
            }
            // This gap is unconditional and always precedes the info pair. Together with the
            // conditional gap above, it gives even spacing in both states.
            Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingMedium()))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(StringRes4.infoLabel),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.label()
                )
                // transferType is the last value taken from proofData.first. It uses
                // textSecondary, like appointmentDate.
                Text(
                    text = proofData.first.transferType,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textSecondary(),
                    style = LocalAccessors.currentColors.body()
                )
            }
            // With this gap and the one after the divider, the line has equal medium space on both
            // sides.
            Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingMedium()))
            // The divider, with a medium gap on each side, separates the values read from first
            // (above) from those read from second and fourth (below).
            Divider(color = LocalAccessors.currentSession.divider())
            Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingMedium()))
            // The second section title uses the same sectionTitle style as the details title above
            // it. The two sections look alike apart from the divider between them.
            Text(
                text = stringResource(StringRes4.additionalTitle),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAccessors.currentSession.textPrimary(),
                style = LocalAccessors.currentColors.sectionTitle()
            )
            Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingMedium()))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(StringRes4.titleLabel),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.label()
                )
                // holderName is the only value in this section drawn in textPrimary. The other
                // values here use textSecondary.
                Text(
                    text = proofData.second.holderName,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.body()
                )
            }
            // Each gap between pairs in this section is medium, so the spacing between fields
            // stays uniform down to the final pair.
            Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingMedium()))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(StringRes4.detailLabel),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.label()
                )
                // documentNumber is shown as given from proofData.second, with no formatting or
                // masking applied here.
                Text(
                    text = proofData.second.documentNumber,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textSecondary(),
                    style = LocalAccessors.currentColors.body()
                )
            }
            Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingMedium()))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(StringRes4.extraDetailLabel),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.label()
                )
                // transferKey is placed under extraDetailLabel and drawn in the same secondary
                // body style as its neighbours.
                Text(
                    text = proofData.second.transferKey,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textSecondary(),
                    style = LocalAccessors.currentColors.body()
                )
            }
            Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingMedium()))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(StringRes4.noteLabel),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.label()
                )
                // bankName is placed under noteLabel. Each label string resource is paired with
                // exactly one value, fixed by call order rather than by any lookup.
                Text(
                    text = proofData.second.bankName,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textSecondary(),
                    style = LocalAccessors.currentColors.body()
                )
            }
            // The last medium gap precedes the final pair. No spacer follows it, so the stack ends
            // directly under the transaction id text.
            Spacer(modifier = Modifier.size(size = LocalAccessors.currentUser.spacingMedium()))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(StringRes4.summaryLabel),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textPrimary(),
                    style = LocalAccessors.currentColors.label()
                )
                // Unlike the other fields in this section, the transaction id is read from fourth
                // rather than second.
                Text(
                    text = proofData.fourth.transactionId,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAccessors.currentSession.textSecondary(),
                    style = LocalAccessors.currentColors.body()
                )
            }
        }
    }
}
