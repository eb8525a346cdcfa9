package app.ui

import android.os.Bundle
import br.com.evlavan.wallet.pro.model.OrderConfirmation
import br.com.evlavan.wallet.pro.presentation.view.dialog.OrderConfirmationBottomSheetFragment

object OrderConfirmationFragmentFactory {

    /*
    *  Factory method to initialize the fragment with arguments
    *  @param orderConfirmation Object to a fragment. The object must be serializable.
    * */
    fun newInstance(orderConfirmation: OrderConfirmation): OrderConfirmationBottomSheetFragment {
        // The order travels in the arguments bundle, so the fragment receives it through arguments
        // rather than a constructor.
        return OrderConfirmationBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putSerializable(HiddenStrings.decodeString(3014), orderConfirmation)
            }
        }
    }

    /*
    *  Retrieve the OrderConfirmation object from fragment's bundle arguments
    *  @param arguments Fragment's arguments
    * */
    fun getOrderConfirmation(arguments: Bundle): OrderConfirmation {
        // An absent value fails at this cast, so the arguments must have been filled by
        // newInstance.
        return arguments.getSerializable(HiddenStrings.decodeString(3014)) as OrderConfirmation
    }
}
