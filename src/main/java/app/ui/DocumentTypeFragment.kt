/*
 * Shows a KYC step where the user picks one of three radio options. The choice is stored as a
 * document type in KycDocumentViewModel, and the screen then moves on to the selfie-info screen.
 * onCreateView inflates the layout, wires click and check listeners, and registers a back-press
 * callback and a fragment-result listener. The three radio buttons act as one group in code:
 * checking one unchecks the other two and outlines its own container. Both back press and the
 * header icon open a quit sheet, and a true result from it finishes the activity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import br.com.evlavan.kyc.view.KYCQuitBottomSheetFragment
import br.com.evlavan.model.kyc.DocumentType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DocumentTypeFragment : BaseScreenFragment() {

    /**
     * Koin scopes this to the activity, so later KYC screens read the same document type.
     */
    private val viewModel: KycDocumentViewModel by sharedViewModel()

    /**
     * A single lazily created sheet is reused, which is what lets showQuitSheet check isAdded.
     */
    private val quitSheet: KYCQuitBottomSheetFragment by lazy {
        KYCQuitBottomSheetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RadioRowBinding.inflate(inflater, container, false)
        bindListeners(binding)
        registerBackCallback()
        registerResultListener()
        return binding.root
    }

    private fun bindListeners(binding: RadioRowBinding) {
        binding.valueText.setHtmlResource(R.string.kyc_document_selection_description)

        binding.icon.setOnClickListener {
            showQuitSheet()
        }

        binding.itemContainer.setOnClickListener {
            // Tapping the row is sent to its radio button, so that button's check listener runs.
            binding.radioFirst.performClick()
        }
        binding.radioFirst.setOnCheckedChangeListener { _, isChecked ->
            updateSelection(
                otherFirst = binding.radioSecond,
                otherSecond = binding.radioThird,
                container = binding.itemContainer,
                isChecked = isChecked,
            )
        }
        // Runs after the listener is attached, so the first option starts checked and outlined.
        binding.radioFirst.performClick()

        binding.leftPanel.setOnClickListener {
            binding.radioSecond.performClick()
        }
        binding.radioSecond.setOnCheckedChangeListener { _, isChecked ->
            updateSelection(
                otherFirst = binding.radioFirst,
                otherSecond = binding.radioThird,
                container = binding.leftPanel,
                isChecked = isChecked,
            )
        }

        binding.rightPanel.setOnClickListener {
            binding.radioThird.performClick()
        }
        binding.radioThird.setOnCheckedChangeListener { _, isChecked ->
            updateSelection(
                otherFirst = binding.radioSecond,
                otherSecond = binding.radioFirst,
                container = binding.rightPanel,
                isChecked = isChecked,
            )
        }

        binding.chartView.setOnClickListener {
            // Only the first option maps to CNH; the second and third both give RG.
            viewModel.setDocumentType(
                if (binding.radioFirst.isChecked) DocumentType.CNH else DocumentType.RG
            )
            findNavController().navigateSafely(R.id.action_documentType_to_selfieInfo)
        }
    }

    private fun updateSelection(
        otherFirst: RadioButton,
        otherSecond: RadioButton,
        container: View,
        isChecked: Boolean,
    ) {
        // Unchecking the other two fires their listeners with false, which also clears their
        // outlines, so at most one option stays checked.
        if (isChecked) {
            otherFirst.isChecked = false
            otherSecond.isChecked = false
        }
        // For example, checking radioSecond gives leftPanel the stroke background and leaves the
        // other containers transparent.
        container.background = ContextCompat.getDrawable(
            requireContext(),
            if (isChecked) R.drawable.bg_stroke_12 else android.R.color.transparent
        )
    }

    private fun showQuitSheet() {
        // Showing a fragment that is already added would throw, so repeated taps or back presses
        // are ignored while the sheet is open.
        if (!quitSheet.isAdded) {
            quitSheet.show(parentFragmentManager, quitSheet.javaClass.simpleName)
        }
    }

    private fun registerResultListener() {
        // Only a result bundle whose boolean under the second key is true closes the flow; if the
        // key is missing, it counts as false.
        setFragmentResultListener(StringTable.decodeString(9617)) { _, bundle ->
            if (bundle.getBoolean(StringTable.decodeString(37734), false)) {
                onQuitConfirmed()
            }
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when this view is destroyed.
     */
    private fun registerBackCallback() {
        // Back press opens the quit confirmation sheet
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showQuitSheet()
            }
        })
    }

    /** The user confirmed leaving KYC in the quit sheet: the flow closes. */
    private fun onQuitConfirmed() = requireActivity().finish()
}
