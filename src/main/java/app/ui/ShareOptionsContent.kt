package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** What the referral screen shows in place of the invited list while the user has invited no one. */
@Composable
fun ShareOptionsContent() {
    Text(text = stringResource(R.string.share_options_content))
}
