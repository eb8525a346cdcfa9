/*
 * Turns the fragment's snackbar display into a no-argument callback.
 */
package app.ui

class SnackbarRequestAction(
    private val fragment: HomeFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.showSnackbar()
    }
}
