/*
 * Renders a contact picker for transfers: given a list of user profiles, it shows either an
 * empty-state message or a search field above a lazily built list of the contacts whose names
 * contain the typed text. The search text lives in remembered Compose state inside ContactSearch,
 * so each edit recomposes and re-filters the list. Tapping a row hands that profile to the
 * caller's navigation callback. Two previews render the populated and empty states inside the app
 * theme.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

@Composable
internal fun ContactSearch(
    contacts: List<UserProfile>,
    navigateToTransferToContact: (UserProfile) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no contacts, neither the search field nor its state is created, and only the
        // message is shown.
        if (contacts.isEmpty()) {
            EmptyState()
        } else {
            // The state is remembered only while this branch is composed, so if the list empties
            // and refills, the search text starts again from its initial value.
            var searchText by remember {
                mutableStateOf(
                    TextFieldValue(StringTable.decode(3808))
                )
            }
            // Each edit replaces the whole TextFieldValue, which keeps cursor and selection. The
            // close icon resets it to a default TextFieldValue, whose text is empty, so every
            // contact matches again.
            PrefixedTextField(
                valueState = searchText,
                placeholder = stringResource(R.string.phone_number_hint),
                leftPrefixIcon = painterResource(R.drawable.ic_person),
                rightSuffixIcon = painterResource(R.drawable.ic_close),
                onValueChange = {
                    searchText = it
                },
                onRightSuffixClick = {
                    searchText = TextFieldValue()
                },
            )

            Spacer(modifier = Modifier.height(LocalAccessors.dimensions.spacingLarge))

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(LocalAccessors.dimensions.spacingMedium),
            ) {
                // Case-insensitive match of the search text against each contact's name
                val filteredList = contacts.filter {
                    // The filter runs on every recomposition of the list content rather than being
                    // cached. For example, typing "jo" keeps a contact named "Joan" and drops
                    // "Mark".
                    it.name.contains(searchText.text, ignoreCase = true)
                }
                items(filteredList) { contact ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(LocalAccessors.dimensions.spacingSmall)
                            .clickable {
                                // The row passes its own profile, so the callback receives exactly
                                // the contact that was tapped, whatever the current filter.
                                navigateToTransferToContact(contact)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) lets the name take all width left after the spacer and the
                        // 24dp icon, which keeps the arrow at the row's end.
                        Text(
                            text = contact.name,
                            modifier = Modifier
                                .height(24.dp)
                                .weight(1f),
                            color = LocalAccessors.colors.textPrimary,
                            style = LocalAccessors.typography.titleSmall,
                        )
                        Spacer(modifier = Modifier.width(LocalAccessors.dimensions.spacingMedium))
                        // A null content description marks the arrow as decorative, since the
                        // row's click already carries the action.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                    }
                }

            }
        }
    }
}

@Composable
private fun EmptyState() {
    // Spacer and Text are placed straight into the caller's Column, because EmptyState declares no
    // layout of its own.
    Spacer(modifier = Modifier.height(LocalAccessors.dimensions.spacingMedium))
    Text(
        text = stringResource(R.string.no_payment_methods),
        modifier = Modifier.fillMaxWidth(),
        color = LocalAccessors.colors.textPrimary,
        style = LocalAccessors.typography.body
    )
}

@Composable
@PreviewLightDark
fun PreviewContactList() {
    // Two profiles with empty account lists are enough to show the search branch, since only
    // non-emptiness and names are used.
    val list = listOf(
        UserProfile(name = StringTable.decode(3813), id = StringTable.decode(3814), idDocument = StringTable.decode(3812), accounts = emptyList()),
        UserProfile(name = StringTable.decode(3816), id = StringTable.decode(3817), idDocument = StringTable.decode(3815), accounts = emptyList())
    )
    // The palette is fixed by the same themeFor(false) call for both variants that
    // PreviewLightDark renders.
    AppTheme(palette = ThemeProvider.themeFor(false)) {
        ContactSearch(
            contacts = list,
            navigateToTransferToContact = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewEmptyState() {
    // The empty state is previewed on its own, without the surrounding Column that ContactSearch
    // supplies.
    AppTheme(palette = ThemeProvider.themeFor(false)) {
        EmptyState()
    }
}
