/*
 * Shows an update-register screen whose close button and back press both finish the host activity,
 * and logs a screen-view event each time its view is created. getAnalyticsParams gives the base
 * class two key-value pairs read from StringTable.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

class UpdateRegisterFragment : BaseScreenFragment() {
    private lateinit var binding: UpdateRegisterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        binding = UpdateRegisterBinding.inflate(inflater, container, false)

        setupViews()

        return binding.root
    }

    override fun getAnalyticsParams(): Map<String, String> {
        return mapOf(
            StringTable.decodeString(38851) to StringTable.decodeString(38852),
            StringTable.decodeString(38853) to StringTable.decodeString(38854)
        )
    }

    private fun setupViews() {
        binding.closeButton.setOnClickListener {
            // finish closes the whole activity, not only this fragment.
            requireActivity().finish()
        }

        // Registered with the view's lifecycle owner, so the callback is removed when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FinishOnBackCallback(this)
        )

        analytics.trackEvent(
            Action.SCREEN_VIEW,
            category = Category.UPDATE_REGISTER,
            label = StringTable.decodeString(38849)
        )
    }
}
