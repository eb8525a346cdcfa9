/*
 * Builds a BankAccountFragment whose arguments Bundle carries an optional BankAccountModel as a
 * Parcelable, and reads the model back from such a Bundle under the same decoded key.
 */
package app.ui

import android.os.Bundle

import br.com.evlavan.cashout.model.BankAccountModel

object BankAccountFragmentFactory {
    @JvmStatic
    fun newInstance(model: BankAccountModel? = null) =
        BankAccountFragment().apply {
            arguments =
                Bundle().apply {
                    putParcelable(
                        decodeString(47006),
                        model,
                    )
                }
        }

    /**
     * Returns null when the Bundle has no entry under the key or the model was stored as null.
     */
    fun getModelFromArgs(arguments: Bundle): BankAccountModel? =
        arguments.getParcelable(
            decodeString(47006),
        )
}
