/*
 * Inflates a prompt screen with two actions. The close button finishes the hosting activity, and
 * the KYC button has the inherited navigator start the activity tied to KYCActivityFactory from
 * that same activity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evlavan.core.views.navigator.factory.KYCActivityFactory

class KycPromptFragment : BaseScreenFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = KycPromptBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
        binding.kycButton.setOnClickListener {
            navigator.startActivityForClass(requireActivity(), KYCActivityFactory::class)
        }
        return binding.root
    }
}
