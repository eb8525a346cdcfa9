package app.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** The home prompt to deposit, shown while the portfolio holds no values; a click opens the deposit. */
class DepositPromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs) {

    fun showFirstDeposit(action: OnClickListener) = show(R.string.home_first_deposit_prompt, action)

    fun showWithoutBalance(action: OnClickListener) = show(R.string.home_without_balance_prompt, action)

    private fun show(textId: Int, action: OnClickListener) {
        setText(textId)
        setOnClickListener(action)
    }
}
