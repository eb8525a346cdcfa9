/*
 * Keeps the bank-account amount form in step with the typed value. After every edit it passes the
 * value from customViewC to the fragment's view model. It then shows or hides the helper texts,
 * enables customViewA and refreshes the formatted amount, the fees and the amount validation.
 */
package app.ui

import android.text.Editable

class AmountTextWatcher2 internal constructor(
    private val fragment: ManageBankAccountFragment,
    private val binding: DetailScreenBinding
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        val editText = binding.customViewC.currentValue()
        // This runs before the queries below, so isFieldValid, canSubmit and formatAmount all see
        // the view model after it has the new value.
        ManageBankAccountFragment.Companion.viewModelOf(fragment).updateAmount(editText)
        listOf(
            binding.labelText,
            binding.counterText, binding.hintText,
            binding.disclaimerText
        )
            .map { view ->
                val valid =
                    ManageBankAccountFragment.Companion.viewModelOf(fragment)
                        .isFieldValid()
                if (valid) view.visible() else view.gone()
            }
        binding.customViewA.isEnabled =
            ManageBankAccountFragment.Companion.viewModelOf(fragment).canSubmit()
        binding.disclaimerText.setText(
            formatCurrencyDouble(
                ManageBankAccountFragment.Companion.viewModelOf(
                    fragment
                ).formatAmount(ManageBankAccountFragment.Companion.amountOf(fragment))
                    .toString()
            )
        )

        ManageBankAccountFragment.Companion.updateFeesOf(fragment)
        ManageBankAccountFragment.validateAmountOf(fragment)
    }
}
