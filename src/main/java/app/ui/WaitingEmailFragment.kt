/*
 * Screen shown while a signup waits for the user to confirm an email. onCreateView inflates the
 * layout; bindEmail then reads the ExtraWaitingEmail argument to fill the texts and log the
 * register step. bindListeners wires close, web view, mail app, sheet toggle and back-press
 * handling. The binding must exist before either bind call runs, since both write into it.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.signup.renew.ExtraWaitingEmail
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED

internal class WaitingEmailFragment : BaseScreenFragment() {

    private lateinit var binding: CardListItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating without attaching leaves it to the framework to add the root to the container.
        binding = CardListItemBinding.inflate(inflater, container, false)
        bindEmail()
        bindListeners()
        return binding.root
    }

    private fun logRegisterStep(countryId: String) {
        analytics.logEvent(
            Action.REGISTER.value,
            mapOf(
                StringTable.decodeString(2745) to Category.REGISTER_STEP.value,
                StringTable.decodeString(2746) to StringTable.decodeString(2747),
                StringTable.decodeString(2748) to countryId
            )
        )
    }

    private fun bindListeners() {
        binding.footerBinding.closeView.setOnClickListener(::closeActivity)
        binding.actionView.setOnClickListener(::openWebView)
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.card)
        // Tapping the container toggles the sheet between expanded and collapsed through the local
        // setState extension.
        binding.container.setOnClickListener { bottomSheetBehavior.setState() }
        bottomSheetBehavior.addBottomSheetCallback(
            BottomSheetIconCallback(binding)
        )
        binding.actionButton.setOnClickListener(::openMailApp)
        // Tying the back callback to viewLifecycleOwner removes it when the view is destroyed, so
        // recreated views do not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, WaitingEmailBackPressCallback(this))
    }

    private fun closeActivity(view: View) {
        requireActivity().finish()
    }

    private fun openWebView(view: View) {
        analytics.trackEvent(Action.CLICK, Category.REGISTER_STEP, StringTable.decodeString(2735))
        // The web view is started with the second title part passed as an extra.
        navigator.startActivityForClass(
            requireActivity(),
            WebViewActivityFactory::class
        ) {
            putExtra(StringTable.decodeString(27621), getString(R.string.register_email_title_second_part))
        }
    }

    // Expands the sheet when collapsed; collapses it from any other state.
    private fun BottomSheetBehavior<*>.setState() {
        state = if (state == STATE_COLLAPSED) {
            STATE_EXPANDED
        } else {
            STATE_COLLAPSED
        }
    }

    private fun openMailApp(view: View) {
        // When no app handles the intent, the start throws ActivityNotFoundException and a long
        // toast shows the error text instead.
        try {
            startActivity(
                Intent(StringTable.decodeString(2739)).apply {
                    data = Uri.parse(getString(R.string.email_url))
                }
            )
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                getString(R.string.email_error),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun bindEmail() {
        // requireArguments throws if the fragment got no arguments, and the cast fails unless the
        // stored value is an ExtraWaitingEmail.
        val email = requireArguments().getSerializable(StringTable.decodeString(2740)) as ExtraWaitingEmail
        binding.footerBinding.descriptionView.text = getString(R.string.register_email_description)
        val text = getString(R.string.register_email_title_first_part, email.email)
        binding.durationView.setHtmlText(text)
        bindNationalText(email.isNational)
        logRegisterStep(email.countryId)
    }

    private fun bindNationalText(isNational: Boolean) {
        binding.footerBinding.linkView.apply {
            // The national flag picks which help string is shown and which decoded value is filled
            // into it.
            val text = if (isNational) {
                getString(R.string.not_received_help_national, StringTable.decodeString(2727))
            } else {
                getString(R.string.not_received_help, StringTable.decodeString(2728))
            }
            setText(text)
            // Highlights the span given by the pair 6 to 14 in blue_300, whichever of the two
            // strings was chosen.
            highlightSpans(
                this,
                requireContext(),
                listOf(6 to 14),
                R.color.blue_300,
                true
            )
        }
    }
}
