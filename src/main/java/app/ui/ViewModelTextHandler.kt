/*
 * String callback that passes its argument to verifyCode, or does nothing when the view model is
 * null.
 */
package app.ui

internal class ViewModelTextHandler(
    private val viewModel: CardViewModel?,
) : (String) -> Unit {

    override fun invoke(code: String) {
        viewModel?.verifyCode(code = code)
    }
}
