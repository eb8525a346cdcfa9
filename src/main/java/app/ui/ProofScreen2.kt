/*
 * Renders a vertical stack of labelled text fields from a ProofData value and a scheduled flag,
 * taking colors, type styles and spacings from LocalAccessors. The single composable draws a
 * heading with the appointment date, then field groups read from proofData.first, second, third
 * and fourth, separated by Dividers. isScheduled changes both the title and the layout: it adds a
 * scheduled detail pair to the first group and a closing section after the fourth. Nothing is kept
 * or changed between calls; each recomposition reads proofData and resolves the string resources
 * again.
 */
@file:JvmName("ProofScreen2")

package app.ui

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
 * Emits its children straight into the caller's layout with no wrapping container, so the spacers
 * and sections only stack vertically when the call sits inside a Column or similar vertical
 * parent; in a Box they would overlap. isScheduled defaults to false, so a caller that passes only
 * proofData gets the unscheduled title, no scheduled detail pair and no closing section.
 */
@Composable
internal fun drawProofDetails(
    isScheduled: Boolean = false,
    proofData: ProofData
) {
    // Title and appointment date share a Column so they stay together; the title resource is
    // picked by isScheduled, for example false gives titleUnscheduled.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = if (isScheduled)
                stringResource(Res.string.titleScheduled)
            else
                stringResource(Res.string.titleUnscheduled),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.headline
        )
        // The extra-large gap is used only here, setting the title further apart from the date
        // than any other pair on the screen.
        Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingXLarge))
        // The date is shown in both cases; when isScheduled is true it appears a second time
        // further down.
        Text(
            text = proofData.first.appointmentDate,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.body
        )
    }
    // This and the following elements sit outside any Column of this function, so they are placed
    // by the caller's layout; spacingLarge is used only here, between the heading block and the
    // first group caption.
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingLarge))
    // Label style marks group captions; the same style is used for labelDividerTitle,
    // labelSectionD and labelSectionI at the head of the later groups.
    Text(
        text = stringResource(Res.string.labelCaption),
        modifier = Modifier.fillMaxWidth(),
        color = LocalAccessors.colors.onSurface,
        style = LocalAccessors.typography.label
    )
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    // Each field is a Column of a subtitle-style label over its value, with a medium spacer before
    // it; the same pattern repeats for every pair below.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.labelDetailA),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.subtitle
        )
        // Values from first use caption style under their labels. Detail B's value is the
        // exception and uses body style in onSurfaceVariant.
        Text(
            text = proofData.first.transferValue,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.caption
        )
    }
    // This block appears only when scheduled, between detail A and detail B. It shows first.appointmentDate,
    // the same text already shown under the title.
    if (isScheduled) {
        // The spacer is inside the if, so spacing stays uniform: when unscheduled, detail A and
        // detail B are separated only by the spacer after this block; when scheduled, the extra
        // pair gets its own medium gap above and shares that one below.
        Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(Res.string.labelScheduledDetail),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAccessors.colors.onSurface,
                style = LocalAccessors.typography.subtitle
            )
            Text(
                text = proofData.first.appointmentDate,
                modifier = Modifier.fillMaxWidth(),
                color = LocalAccessors.colors.onSurface,
                style = LocalAccessors.typography.caption
            )
        }
    }
    // Always drawn, so detail B has the same gap above it whether or not the scheduled pair is
    // present.
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.labelDetailB),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.subtitle
        )
        Text(
            text = proofData.first.transferType,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurfaceVariant,
            style = LocalAccessors.typography.body
        )
    }
    // Each Divider has a medium spacer above and below it, giving an even gap on both sides of the
    // line.
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    // The Dividers group the fields by where they come from: first above this one, second up to
    // the next Divider, third after that, and fourth last. Moving a Text across a Divider moves it
    // into another group.
    Divider(color = LocalAccessors.colors.outline)
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    // Caption for the second group, whose four pairs read holderName, documentNumber, transferKey
    // and bankName from proofData.second, in that order.
    Text(
        text = stringResource(Res.string.labelDividerTitle),
        modifier = Modifier.fillMaxWidth(),
        color = LocalAccessors.colors.onSurface,
        style = LocalAccessors.typography.label
    )
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.labelSectionA),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.subtitle
        )
        // second.holderName keeps onSurface, while every other field value in the lower groups uses
        // onSurfaceVariant.
        Text(
            text = proofData.second.holderName,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.body
        )
    }
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.labelSectionB),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.subtitle
        )
        Text(
            text = proofData.second.documentNumber,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurfaceVariant,
            style = LocalAccessors.typography.body
        )
    }
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.labelSectionC),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.subtitle
        )
        Text(
            text = proofData.second.transferKey,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurfaceVariant,
            style = LocalAccessors.typography.body
        )
    }
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.labelSectionJ),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.subtitle
        )
        // bankName is the last value taken from second; the Divider after it closes the group.
        Text(
            text = proofData.second.bankName,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurfaceVariant,
            style = LocalAccessors.typography.body
        )
    }
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    // The third group opens here: caption labelSectionD, then name, document and institution from
    // proofData.third.
    Divider(color = LocalAccessors.colors.outline)
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    Text(
        text = stringResource(Res.string.labelSectionD),
        modifier = Modifier.fillMaxWidth(),
        color = LocalAccessors.colors.onSurface,
        style = LocalAccessors.typography.label
    )
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.labelSectionE),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.subtitle
        )
        Text(
            text = proofData.third.name,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurfaceVariant,
            style = LocalAccessors.typography.body
        )
    }
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.labelSectionF),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.subtitle
        )
        Text(
            text = proofData.third.document,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurfaceVariant,
            style = LocalAccessors.typography.body
        )
    }
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.labelSectionG),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.subtitle
        )
        // Last field of the third group; the Divider below starts the fourth.
        Text(
            text = proofData.third.institution,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurfaceVariant,
            style = LocalAccessors.typography.body
        )
    }
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    Divider(color = LocalAccessors.colors.outline)
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    // The fourth group has a single pair, labelSectionH over fourth.transactionId, under the
    // caption labelSectionI.
    Text(
        text = stringResource(Res.string.labelSectionI),
        modifier = Modifier.fillMaxWidth(),
        color = LocalAccessors.colors.onSurface,
        style = LocalAccessors.typography.label
    )
    Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.labelSectionH),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurface,
            style = LocalAccessors.typography.subtitle
        )
        // When isScheduled is false this value is the last element drawn, with no spacer after it,
        // so any bottom padding must come from the caller.
        Text(
            text = proofData.fourth.transactionId,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.colors.onSurfaceVariant,
            style = LocalAccessors.typography.body
        )
    }
    // Adds another Divider and a closing pair, so the screen has four Dividers when isScheduled is
    // true and three otherwise.
    if (isScheduled) {
        Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
        Divider(color = LocalAccessors.colors.outline)
        Spacer(modifier = Modifier.size(LocalAccessors.dimensions.spacingMedium))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header and value both come from string resources and nothing from proofData, so this
            // pair shows the same text for every proof, in the usual subtitle-over-body order.
            Text(
                text = stringResource(Res.string.labelScheduledHeader),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAccessors.colors.onSurface,
                style = LocalAccessors.typography.subtitle
            )
            Text(
                text = stringResource(Res.string.labelScheduledValue),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAccessors.colors.onSurfaceVariant,
                style = LocalAccessors.typography.body
            )
        }
    }
}
