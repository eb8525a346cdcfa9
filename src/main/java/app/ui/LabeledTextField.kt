/*
 * Compound input widget that inflates a layout holding an edit text, helper and hint labels, a
 * loader and a clear button, then configures it from styled XML attributes. The constructor reads
 * the hint, text, max length, mode and input type. applyStyle then sets the stored state and the
 * tints, and applyInputType sets the keyboard type. Tinting goes through createTintList, which
 * builds a ColorStateList from colorForState. refreshTextColor reads the stored state later, so it
 * depends on applyStyle having run during construction.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class LabeledTextField : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(
        context,
        attr,
        DEFAULT_STYLE
    )

    constructor(
        context: Context,
        attr: AttributeSet?,
        defStyle: Int
    ) : super(context, attr, defStyle) {
        // Property initializers run before this body, so binding is already inflated when the
        // attributes are applied here.
        val typedArray = context.obtainStyledAttributes(
            attr,
            StyleableRes.labeledTextField
        )
        binding.editText.hint = typedArray.getString(StyleableRes.labeledTextFieldHint)
        binding.editText.setText(
            typedArray.getString(StyleableRes.labeledTextFieldText),
            TextView.BufferType.EDITABLE
        )
        // A missing or non-positive max length leaves the edit text's filters untouched.
        val maxLength = typedArray.getInteger(StyleableRes.labeledTextFieldMaxLength, 0)
        if (maxLength > 0) {
            setMaxLength(maxLength)
        }
        // Enum indexes come straight from the attributes: 0, also the default, picks the first
        // declared constant, and an index past the last constant throws.
        applyStyle(InputMode.values()[typedArray.getInt(StyleableRes.labeledTextFieldMode, 0)])
        applyInputType(InputType.values()[typedArray.getInt(StyleableRes.labeledTextFieldInputType, 0)])
        // The delegate is given this field. Watchers passed to addTextWatcher are only stored in
        // textWatchers and are never attached to the edit text here.
        binding.editText.addTextChangedListener(TextWatcherDelegate(this))
        typedArray.recycle()
    }

    private val binding: LabeledTextFieldBinding =
        LabeledTextFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every branch of applyStyle assigns this, and the constructor always calls applyStyle, so it
     * is set before any public method can run.
     */
    private lateinit var state: FieldState

    /**
     * Starts as the layout's loader. setProgressBar only swaps this reference and does not touch
     * the view hierarchy.
     */
    private var progressBar: ProgressBar = binding.loader

    internal val textWatchers: MutableList<TextWatcher> = mutableListOf()

    fun getText(): String = binding.editText.text.toString()

    fun getHelperText(): String = binding.helperText.text.toString()

    fun getEditText(): AppCompatEditText = binding.editText

    fun getProgressBar(): ProgressBar = progressBar

    fun setProgressBar(e: ProgressBar) {
        progressBar = e
    }

    fun setText(value: String) {
        binding.editText.setText(value, TextView.BufferType.EDITABLE)
    }

    fun setHelperText(value: String) {
        binding.helperText.text = value
    }

    fun addTextWatcher(watcher: TextWatcher) {
        textWatchers.add(watcher)
    }

    /**
     * Writes to hintView, not helperText. The colour follows nextState, but the edit text tint and
     * the stored state are left unchanged.
     */
    fun showHelperText(nextState: FieldState = FieldState.EDIT, value: String): TextView =
        binding.hintView.apply {
            text = value
            setTextColor(colorForState(nextState))
            visibility = View.VISIBLE
        }

    /**
     * Tints the edit text for ERROR without updating state, so a later refreshTextColor still acts
     * on the previous state.
     */
    fun showError(value: String) {
        applyTint(FieldState.ERROR)
        binding.hintView.apply {
            text = value
            setTextColor(colorForState(FieldState.ERROR))
            visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the hint's space in the layout. Non-empty text then gets the
     * plain text colour over the state tint just applied.
     */
    fun applyStyleWithVisibility(nextState: InputMode = InputMode.EDIT, arg: Boolean = false) {
        applyStyle(nextState)
        binding.hintView.visibility = if (arg) View.VISIBLE else View.INVISIBLE
        if (getText().isNotEmpty()) {
            binding.editText.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    ColorRes.fieldText
                )
            )
        }
    }

    /**
     * READ_ONLY keeps the EDIT colours but blocks input, while DISABLED and FILLED block input and
     * change colours. For example, READ_ONLY stores EDIT, so refreshTextColor treats it like an
     * editable field.
     */
    private fun applyStyle(nextState: InputMode) {
        when (nextState) {
            InputMode.EDIT -> {
                state = FieldState.EDIT
                applyTint(state)
            }
            InputMode.READ_ONLY -> {
                state = FieldState.EDIT
                disableEditing()
                applyTint(state)
            }
            InputMode.DISABLED -> {
                state = FieldState.DISABLED
                disableEditing()
                applyTint(state)
            }
            InputMode.ERROR -> {
                state = FieldState.ERROR
                applyTint(state)
            }
            InputMode.FILLED -> {
                state = FieldState.FILLED
                disableEditing()
                applyTint(FieldState.FILLED)
            }
            InputMode.SEARCH -> {
                state = FieldState.SEARCH
                applyTint(state)
            }
            InputMode.PASSWORD -> {
                state = FieldState.PASSWORD
                applyTint(state)
            }
        }
    }

    private fun applyInputType(nextState: InputType) {
        with(binding.editText) {
            // DATE gets the same numeric keyboard as NUMBER. The when covers every InputType
            // constant, so each value sets a type.
            inputType = when (nextState) {
                InputType.EMAIL -> android.text.InputType.TYPE_CLASS_TEXT or
                    android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                InputType.NUMBER -> android.text.InputType.TYPE_CLASS_NUMBER
                InputType.PASSWORD -> android.text.InputType.TYPE_CLASS_TEXT or
                    android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                InputType.NUMBER_PASSWORD -> (android.text.InputType.TYPE_CLASS_NUMBER or
                    android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                InputType.DATE -> android.text.InputType.TYPE_CLASS_NUMBER
                InputType.TEXT -> android.text.InputType.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * TYPE_NULL, together with the focus flags, stops the soft keyboard and the cursor. Nothing in
     * this class turns editing back on.
     */
    private fun disableEditing() {
        with(binding.editText) {
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
            isEnabled = false
            inputType = android.text.InputType.TYPE_NULL
        }
    }

    /**
     * The same state list drives both the background tint and the text colour.
     */
    private fun applyTint(state: FieldState) {
        val tintList: ColorStateList = createTintList(state)
        binding.editText.backgroundTintList = tintList
        setTextTint(binding.editText, tintList)
    }

    private fun setTextTint(
        text: AppCompatEditText,
        value: ColorStateList
    ) {
        text.setTextColor(value)
    }

    /**
     * DISABLED, SEARCH and PASSWORD all map to the disabled colour.
     */
    @ColorInt
    private fun colorForState(state: FieldState): Int =
        when (state) {
            FieldState.FILLED -> ContextCompat.getColor(getContext(), ColorRes.fieldFilled)
            FieldState.ERROR -> ContextCompat.getColor(getContext(), ColorRes.fieldError)
            FieldState.EDIT -> ContextCompat.getColor(getContext(), ColorRes.fieldEdit)
            FieldState.DISABLED, FieldState.SEARCH, FieldState.PASSWORD -> ContextCompat.getColor(
                getContext(),
                ColorRes.fieldDisabled
            )
        }

    /**
     * Replaces any existing filters with a single length filter.
     */
    private fun setMaxLength(maxLength: Int) {
        val filterArray =
            arrayOfNulls<InputFilter>(1) as Array<InputFilter>
        filterArray[0] = InputFilter.LengthFilter(maxLength)
        binding.editText.filters = filterArray
    }

    /**
     * ColorStateList uses the first spec that matches, so the order matters. A focused field in a
     * focused window matches state_window_focused before state_focused and gets color. A focused
     * field whose window lacks focus falls through to state_focused and gets disabled_color.
     */
    private fun createTintList(state: FieldState): ColorStateList {
        val disabled_color = colorForState(FieldState.DISABLED)
        val color = colorForState(state)
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_checkable),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_window_focused),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_enabled)
            ),
            intArrayOf(
                color,
                color,
                color,
                color,
                color,
                disabled_color,
                disabled_color,
                color
            )
        )
    }

    /**
     * Only EDIT and ERROR recolour, and only when text is present. PASSWORD instead hides the
     * clear button when the text is blank, which includes whitespace only, and other states do
     * nothing.
     */
    fun refreshTextColor() {
        when (state) {
            FieldState.ERROR, FieldState.EDIT -> {
                if (getText().isNotEmpty()) {
                    binding.editText.setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            ColorRes.fieldText
                        )
                    )
                }
            }
            FieldState.PASSWORD -> {
                binding.clearButton.visibility = if (getText().isBlank()) GONE else VISIBLE
            }
            else -> {
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0

        init {
            StringTable.register(LabeledTextField::class.java, 1801)
        }
    }
}
