/*
 * Shows an on-screen keyboard from an XML layout plus six step buttons. Every key release and
 * button tap goes to a LegacyKeyboardListener that is resolved when the fragment attaches.
 * onAttach must run before onCreateView wires the buttons, because the click lambdas read that
 * lateinit field. Back presses go through one callback, which is re-registered on each resume
 * under AssetDetailActivity and disabled on close or destroy.
 */
package app.ui

import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ui.HiddenStrings

@Deprecated("Old Nimbus Keyboard Class")
class LegacyKeyboardFragment: BaseScreenFragment(), KeyboardView.OnKeyboardActionListener {
    /**
     * Assigned in onAttach; reading it before then throws, because it is lateinit.
     */
    lateinit var listener: LegacyKeyboardListener
    private lateinit var binding: LegacyKeyboardBinding
    /**
     * A single instance for the fragment's lifetime; it is removed and added again on each resume
     * rather than recreated.
     */
    private val backPressedCallback = OnBackPressHandler(this)

    companion object {
        private val LAYOUT = R.xml.legacy_keyboard

        fun newInstance(): LegacyKeyboardFragment = LegacyKeyboardFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the host activity as the listener first, then the parent fragment. If neither
        // implements LegacyKeyboardListener, attaching fails at once with a ClassCastException naming the
        // activity class.
        listener = try {
            context as LegacyKeyboardListener
        } catch (e: ClassCastException) {
            try {
                parentFragment as LegacyKeyboardListener
            } catch (e: ClassCastException) {
                throw ClassCastException(
                    context.javaClass.simpleName + HiddenStrings.decodeString(14373),
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LegacyKeyboardBinding.inflate(inflater, container, false)
        setupKeyboard()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AssetDetailActivity ?: return).apply {
            // Back handling is added only when hosted by AssetDetailActivity. The fragment is the
            // lifecycle owner, so the callback follows the fragment's lifecycle.
            backPressedCallback.remove()
            // Removing the callback first keeps this one instance from being registered twice when
            // the fragment resumes more than once.
            onBackPressedDispatcher.addCallback(this@LegacyKeyboardFragment, backPressedCallback)
        }
    }

    private fun setupKeyboard() {
        // The keyboard is rebuilt from the XML layout each time the view is created. The key
        // preview popup is turned off.
        val keyboard = Keyboard(requireContext(), LAYOUT)
        binding.keyboardView.keyboard = keyboard
        binding.keyboardView.isPreviewEnabled = false
        binding.keyboardView.setOnKeyboardActionListener(this)
        
        // Labels and click deltas use the same six values. A negative value shows its own minus
        // sign, for example "-10". A positive value gets a decoded prefix before the number.
        setButtonLabel(binding.minusOneButton, -1)
        setButtonLabel(binding.minusTenButton, -10)
        setButtonLabel(binding.minusHundredButton, -100)
        setButtonLabel(binding.plusOneButton, 1)
        setButtonLabel(binding.plusTenButton, 10)
        setButtonLabel(binding.plusHundredButton, 100)

        // Each tap sends its signed step straight to onIndexChanged, for example -100 for the
        // minus-hundred button. No range check happens here.
        binding.minusOneButton.setOnClickListener { listener.onIndexChanged(-1) }
        binding.minusTenButton.setOnClickListener { listener.onIndexChanged(-10) }
        binding.minusHundredButton.setOnClickListener { listener.onIndexChanged(-100) }
        binding.plusOneButton.setOnClickListener { listener.onIndexChanged(1) }
        binding.plusTenButton.setOnClickListener { listener.onIndexChanged(10) }
        binding.plusHundredButton.setOnClickListener { listener.onIndexChanged(100) }
    }

    private fun setButtonLabel(button: Button, value: Int) {
        // For -1 the label is "-1". For 10 the label is the prefix string followed by "10".
        button.text = if (value > 0) HiddenStrings.decodeString(14370) + value else "$value"
    }

    /**
     * Nothing happens on key down; every key action is handled in onRelease.
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray) = Unit

    // Key code -1 closes the keyboard, 100 triggers a retry; any other code is passed on as text
    override fun onRelease(primaryCode: Int) {
        when (primaryCode) {
            -1 -> {
                // The back callback is disabled before onClose, so back presses are no longer
                // intercepted once the keyboard is closing.
                backPressedCallback.isEnabled = false
                listener.onClose()
            }
            100 -> listener.onRetry()
            else -> listener.onItemSelected(primaryCode.toString())
        }
    }

    override fun onPress(primaryCode: Int) = Unit
    override fun onText(text: CharSequence?) = Unit
    override fun swipeLeft() = Unit
    override fun swipeRight() = Unit
    override fun swipeUp() = Unit
    override fun swipeDown() = Unit

    override fun onDestroy() {
        // Disabled here as well, so a callback still held by the dispatcher stops intercepting
        // back presses after destroy.
        backPressedCallback.isEnabled = false
        super.onDestroy()
    }
}
