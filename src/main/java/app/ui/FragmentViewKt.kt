/*
 * Hosts a fragment inside Compose. AndroidView builds a FragmentContainerView, and the activity's
 * support fragment manager adds the fragment to that view.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

@Composable
fun ComposeFragment(fragment: Fragment, modifier: Modifier = Modifier) {

    // Throws ClassCastException when the composition's context is not a FragmentActivity.
    val activity = LocalContext.current as FragmentActivity
    return AndroidView(
        factory = { FragmentView ->

            FragmentContainerView(FragmentView).apply {

                // The transaction needs a container id, so the view gets a generated one before
                // add(id, fragment) targets it.
                id = ViewCompat.generateViewId()

                activity.supportFragmentManager
                    .beginTransaction()
                    .add(id, fragment)
                    .commit()
            }
        },
        modifier = modifier
    )
}
