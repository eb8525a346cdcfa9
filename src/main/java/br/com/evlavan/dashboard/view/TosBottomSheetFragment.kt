/*
 * Presents terms-of-service acceptance as a bottom sheet that opens fully expanded with a zero
 * peek height, so collapsing it leaves nothing of the sheet visible. onCreateView inflates the
 * binding, then onViewCreated wires the sheet behavior and every control. The host learns of taps
 * only through fragment results keyed by StringTable entries: one result per legal document link,
 * and one carrying true on acceptance. Acceptance is gated by a checkbox, which the checkbox
 * itself and its surrounding row both toggle. The shared companion factory supplies the value
 * shown in the description, read from the fragment's arguments.
 */
package br.com.evlavan.dashboard.view

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.FragmentTosBottomSheetBinding
import app.ui.LegalDocument
import app.ui.StringIds2
import app.ui.StringTable
import app.ui.TosBottomSheetCallback
import app.ui.TosSheetFactory
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment

public class TosBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTosBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTosBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // The behavior belongs to the sheet container that hosts this fragment's view, not to the
        // view itself, so the parent is looked up; requireView throws if this runs before the view
        // exists.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With peek height 0, STATE_COLLAPSED shows no part of the sheet, which is how the accept
        // and terms taps below hide it.
        bottomSheetBehavior.peekHeight = 0

        bottomSheetBehavior.addBottomSheetCallback(
            TosBottomSheetCallback(
                this
            )
        )

        binding.run {
            // Each link posts a result naming which LegalDocument to open; a listener on the
            // parent fragment manager with the same request key receives it.
            subTileTerms.setOnClickListener {
                setFragmentResult(
                    StringTable.get(38301),
                    bundleOf(StringTable.get(38300) to LegalDocument.USER_TERMS)
                )
            }

            privacyPolicy.setOnClickListener {
                setFragmentResult(
                    StringTable.get(38304),
                    bundleOf(StringTable.get(38303) to LegalDocument.PRIVACY_POLICY)
                )
            }

            // The value TosSheetFactory.diffInDays returns for this fragment's arguments is
            // formatted into the description; requireArguments throws IllegalStateException if no
            // arguments bundle was set.
            textDescription.text = getString(
                StringIds2.fragment_tos_bottomsheet_dialog_description,
                TosSheetFactory.diffInDays(factory, requireArguments())
            )

            // Underlines the whole current text of each link; the span is lost if that text is
            // replaced later.
            val termsSpanString = SpannableString(subTileTerms.text)
            termsSpanString.setSpan(UnderlineSpan(), 0, termsSpanString.length, 0)
            subTileTerms.text = termsSpanString

            val privacySpanString = SpannableString(privacyPolicy.text)
            privacySpanString.setSpan(UnderlineSpan(), 0, privacySpanString.length, 0)
            privacyPolicy.text = privacySpanString

            rlAcceptTerms.setOnClickListener {
                checkAcceptTerms.isChecked = !checkAcceptTerms.isChecked
            }

            // The button's enabled state follows the checkbox only after a change, and nothing
            // here sets it before the first change.
            checkAcceptTerms.setOnCheckedChangeListener { _, _ ->
                btnAcceptTerms.isEnabled = checkAcceptTerms.isChecked
            }

            // Collapses the sheet, posts the acceptance result carrying true, then logs the
            // analytics event.
            btnAcceptTerms.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                setFragmentResult(
                    StringTable.get(38310),
                    bundleOf(StringTable.get(38309) to true)
                )

                analytics.logEvent(
                    StringTable.get(38311),
                    mapOf(StringTable.get(38312) to StringTable.get(38313))
                )
            }

            // Only hides the sheet and logs; no fragment result is posted, so the host is not told
            // of any acceptance.
            terms.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                analytics.logEvent(
                    StringTable.get(38316),
                    mapOf(StringTable.get(38317) to StringTable.get(38318))
                )
            }
        }
    }

    companion object {
        /**
         * A single factory instance shared by every instance of this fragment.
         */
        private val factory = TosSheetFactory()

        private val EXTRA_ACCEPTANCE_DEAD_LINE: String? = null

        @JvmField
        val EXTRA_REQUEST_OPEN_TERMS: String? = null

        @JvmField
        val EXTRA_REQUEST_OPEN_TERMS_KEY: String? = null

        @JvmField
        val EXTRA_REQUEST_ACCEPT_TERMS: String? = null

        @JvmField
        val EXTRA_REQUEST_ACCEPT_TERMS_KEY: String? = null

        init {
            // registers this class with the string table, which supplies the constants above
            StringTable.register(TosBottomSheetFragment::class.java, 578)
        }

        @JvmStatic
        fun newInstance(dateAcceptDeadLine: String): TosBottomSheetFragment {
            return TosSheetFactory.newInstance(dateAcceptDeadLine)

        }
    }
}
