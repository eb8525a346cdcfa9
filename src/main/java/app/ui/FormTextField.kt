package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * The FormTextField class provides an EditText view with a title, subtitle and an icon.
 * @param context The context in which the view is created.
 * @param attrs The attribute set for the view.
 */
class FormTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The current visual state of the field.
     */
    private lateinit var state: FieldState
    /**
     * Inflated with attachToRoot set to true, so the bound views are children of this layout once
     * construction ends.
     */
    private val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Filled through addTextWatcher and called, in insertion order, from the one listener added in
     * init. Duplicates are kept and called once per copy.
     */
    private val textWatchers: MutableList<TextWatcher> = mutableListOf()
    /**
     * The input type last chosen through applyInputType, restored by enableEditing.
     */
    private var editInputType: Int = android.text.InputType.TYPE_CLASS_TEXT

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FormTextField)
        binding.subtitleText.text = typedArray.getString(R.styleable.FormTextField_label)
        binding.searchInput.hint = typedArray.getString(R.styleable.FormTextField_hint)
        binding.searchInput.setText(
            typedArray.getString(R.styleable.FormTextField_text),
            TextView.BufferType.EDITABLE
        )
        // A missing attribute reads as 0, and any value of 0 or below leaves the input filters
        // untouched, so no length limit applies.
        val maxLength = typedArray.getInteger(R.styleable.FormTextField_maxLength, 0)
        if (maxLength > 0) {
            setMaxLength(maxLength)
        }
        setContainerVisible(typedArray.getBoolean(R.styleable.FormTextField_showContainer, false))
        // The attribute's int is used as an enum ordinal; a value outside the enum's range throws
        // at inflation, and 0 picks the first declared constant. This call also gives the lateinit
        // state its first value, which afterTextChanged reads, so it must come before the listener
        // below.
        applyMode(InputMode.values()[typedArray.getInt(R.styleable.FormTextField_mode, 0)])
        // Runs after applyMode, so the inputType chosen here replaces the TYPE_NULL that
        // disableEditing sets; the focus and enabled flags keep the values disableEditing gave
        // them.
        applyInputType(InputType.values()[typedArray.getInt(R.styleable.FormTextField_inputType, 0)])
        // Restyles the field on every change and forwards the events to the registered watchers.
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textWatchers.forEach { it.beforeTextChanged(s, start, count, after) }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textWatchers.forEach { it.onTextChanged(s, start, before, count) }
            }

            override fun afterTextChanged(s: Editable?) {
                // The field is restyled before the watchers run, so every watcher sees the updated
                // style.
                applyStateStyle()
                textWatchers.forEach { it.afterTextChanged(s) }
            }
        })
        // Recycled only after the last attribute read; the array must not be used after this.
        typedArray.recycle()
    }

    /**
     * Returns the text entered in the text field.
     * @return text of field.
     */
    fun getText(): String {

        return binding.searchInput.text.toString()
    }

    /**
     * Sets the text of the field.
     * @param value The text to set in the field.
     * @return Unit
     */
    fun setText(value: String) {
        // Goes through the text listener, so applyStateStyle and every registered watcher run.
        binding.searchInput.setText(value, TextView.BufferType.EDITABLE)
    }

    /**
     * Set the mode of the search bar to one of the specified values.
     *
     * @param mode The mode of the search bar.
     *  EDIT :        Normal mode.
     *  ERROR :       Error mode.
     *  FILLED :      Filled mode.
     *  DISABLED :    Disabled mode.
     *  READ_ONLY :   Normal+ReadOnly.
     *  PASSWORD :    Password type.
     *  SEARCH :      Search bar.
     */

    private fun applyMode(mode: InputMode) {
        // The state set here is what applyStateStyle and the icon click handlers read later.
        // Editing is switched off for FILLED, DISABLED and READ_ONLY.
        when (mode) {
            InputMode.EDIT -> {
                state = FieldState.EDIT
                applyStateColors(state)
            }

            InputMode.FILLED -> {
                state = FieldState.FILLED
                disableEditing()
                applyStateColors(FieldState.FILLED)
            }

            InputMode.DISABLED -> {
                state = FieldState.DISABLED
                disableEditing()
                applyStateColors(state)
            }

            InputMode.ERROR -> {
                state = FieldState.ERROR
                applyStateColors(state)
            }

            InputMode.READ_ONLY -> {
                state = FieldState.EDIT
                disableEditing()
                applyStateColors(state)
            }

            InputMode.PASSWORD -> {
                state = FieldState.PASSWORD
                applyStateColors(state)
            }

            InputMode.SEARCH -> {
                state = FieldState.SEARCH
                applyStateColors(state)
            }

        }
    }

    /**
     * Set the input type of the search bar to one of the specified values.
     *
     * @param type The input type of the search bar.
     */
    private fun applyInputType(type: InputType) {
        with(binding.searchInput) {
            val inputType = when (type) {
                InputType.TEXT -> android.text.InputType.TYPE_CLASS_TEXT
                // A variation flag only has meaning with its own class: the text password
                // variation goes with the text class, the number password variation with the
                // number class.
                InputType.PASSWORD -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                InputType.EMAIL -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                InputType.NUMBER -> android.text.InputType.TYPE_CLASS_NUMBER
                InputType.NUMBER_PASSWORD -> android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
                // DATE uses the number class with no variation flag, the same value as NUMBER.
                InputType.DATE -> android.text.InputType.TYPE_CLASS_NUMBER
            }
            editInputType = inputType
            setInputType(inputType)
        }
    }

    /**
     * Enable editing for the EditText.
     */
    fun enableEditing() {
        // Sets the flags that disableEditing clears.
        binding.searchInput.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            isCursorVisible = true
            isEnabled = true
            inputType = editInputType
        }

    }

    /**
     * Disable editing for the EditText.
     */
    fun disableEditing() {
        binding.searchInput.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
            isEnabled = false
            // TYPE_NULL gives the input method no content type, so the field does not ask for a
            // soft keyboard.
            inputType = android.text.InputType.TYPE_NULL
        }
    }

    /**
     * Set the label for the EditText.
     *
     * @param label The label for the EditText.
     */
    fun setLabel(label: String) {

        binding.subtitleText.text = label

    }

    /**
     * Adds a given `TextWatcher`
     *
     * @param watcher The `TextWatcher` to be added.
     */
    fun addTextWatcher(watcher: TextWatcher) {
        // No removal method exists, so an added watcher keeps being called for the view's
        // lifetime.
        textWatchers.add(watcher)
    }

    /**
     * Apply the colors for each state of the EditText.
     *
     * @param value The state of the EditText.
     */
    private fun applyStateColors(value: FieldState) {
        // One tint list is shared by the background tint and the text color; the divider gets the
        // plain state color instead.
        val colorStateList = buildTintList(value)
        binding.searchInput.backgroundTintList = colorStateList
        binding.searchInput.applyIconForState(value)
        binding.searchInput.applyTextColor(colorStateList)
        binding.divider.setBackgroundColor(
            colorForState(
                value
            )
        )
    }

    /**
     * Displays a message in the title TextView.
     *
     * @param type The state of the message.
     * @param text The message to display.
     *
     * @return The TextView displaying the message.
     */
    fun showMessage(type: FieldState = FieldState.EDIT, text: String): TextView {
        // Colors only the message; unlike showError, it leaves the field's tint and icon as they
        // were.
        return binding.titleText.apply {
            setText(text)
            setTextColor(colorForState(type))
            visibility = View.VISIBLE
        }
    }

    /**
     * Display an error message for the EditText.
     *
     * @param text The error message to display.
     */
    fun showError(text: String) {
        // state is not changed here, so the next text change restyles from the mode's state. The
        // ERROR icon handler also reads state to decide between toggling the password and clearing
        // the text.
        applyStateColors(FieldState.ERROR)
        binding.titleText.apply {
            setText(text)
            setTextColor(colorForState(FieldState.ERROR))
            visibility = View.VISIBLE
        }

        binding.subtitleText.setTextColor(colorForState(FieldState.ERROR))
    }

    /**
     * Set the mode for the EditText.
     *
     * @param mode The mode for the EditText.
     */
    fun setMode(mode: InputMode = InputMode.EDIT, showTitle: Boolean = false) {
        applyMode(mode)
        // INVISIBLE keeps the title's space in the layout, so showing or hiding it does not shift
        // the field.
        binding.titleText.visibility = if (showTitle) View.VISIBLE else View.INVISIBLE
        // Verifica se o campo de texto est√° preenchido
        if (getText().isNotEmpty()) {
            // For non-empty text, this replaces the text color that applyStateColors just set.
            binding.searchInput.setTextColor(
                ContextCompat.getColor(context, R.color.secondary_color_on_surface)
            )
            binding.subtitleText.setTextColor(
                colorForState(FieldState.EDIT)
            )
        }
    }


    /**
     * Apply the text color for the EditText.
     *
     * @param colorStateList The color state list for the text color.
     */
    private fun AppCompatEditText.applyTextColor(colorStateList: ColorStateList) {
        this.setTextColor(colorStateList)

    }

    /**
     * Apply the icon for the specified state.
     *
     * @receiver AppCompatEditText The EditText to apply the icon.
     * @param value FieldState The state for which the icon should be applied.
     */
    private fun AppCompatEditText.applyIconForState(value: FieldState) {
        val icon = when (value) {
            FieldState.EDIT -> null
            FieldState.FILLED -> ContextCompat.getDrawable(
                context,
                R.drawable.baseline_check_circle_outline_24
            )

            // A password field in error keeps its visibility icon instead of the help icon.
            FieldState.ERROR -> if (state == FieldState.PASSWORD) ContextCompat.getDrawable(
                context,
                R.drawable.baseline_visibility_off_24
            )
            else ContextCompat.getDrawable(context, R.drawable.baseline_help_outline_24)

            FieldState.PASSWORD -> ContextCompat.getDrawable(
                context,
                R.drawable.baseline_visibility_off_24
            )

            FieldState.SEARCH -> ContextCompat.getDrawable(context, R.drawable.baseline_clear_24)
            FieldState.DISABLED -> null
        }
        binding.clearIcon.setImageDrawable(icon)

        // EDIT and DISABLED leave the icon's visibility and click listener as they were. PASSWORD
        // sets a listener but does not change visibility.
        when (value) {
            FieldState.EDIT, FieldState.DISABLED -> {
                // Nenhum tratamento adicional para EDIT ou DISABLED
            }

            FieldState.ERROR -> {
                binding.clearIcon.visibility = View.VISIBLE
                binding.clearIcon.setOnClickListener {
                    // state is read at click time, not when the listener was attached.
                    when (state) {
                        FieldState.PASSWORD -> {
                            val transformationMethod =
                                PasswordTransformationMethod.getInstance()

                            // getInstance returns one shared instance, so comparing with it tells
                            // whether the text is masked. Masked text switches to HideReturns and
                            // is shown; anything else switches back to masked.
                            binding.searchInput.transformationMethod =
                                if (binding.searchInput.transformationMethod == transformationMethod) {
                                    HideReturnsTransformationMethod.getInstance()
                                } else {
                                    PasswordTransformationMethod.getInstance()
                                }

                            val newIcon = if (binding.searchInput.transformationMethod == transformationMethod) {
                                ContextCompat.getDrawable(context, R.drawable.baseline_visibility_off_24)
                            } else {
                                ContextCompat.getDrawable(context, R.drawable.baseline_visibility_24)
                            }
                            binding.clearIcon.setImageDrawable(newIcon)

                            binding.searchInput.setTextColor(
                                ContextCompat.getColor(context, R.color.secondary_color_on_surface)
                            )
                            // Setting the same text again runs the change listener, so
                            // applyStateStyle and every watcher fire once per toggle.
                            binding.searchInput.setText(
                                binding.searchInput.text,
                                TextView.BufferType.EDITABLE
                            )
                        }

                        else -> {
                            // Clearing runs the listener once with empty text. The icon is then
                            // hidden and left without a handler until it is restyled.
                            binding.searchInput.text = null
                            binding.clearIcon.visibility = View.GONE
                            binding.clearIcon.setOnClickListener(null)
                        }
                    }
                }

            }

            FieldState.PASSWORD -> {
                binding.clearIcon.setOnClickListener {
                    // Alterna a visibilidade do texto da barra de pesquisa
                    val transformationMethod =
                        PasswordTransformationMethod.getInstance()

                    binding.searchInput.transformationMethod =
                        if (binding.searchInput.transformationMethod == transformationMethod) {
                            HideReturnsTransformationMethod.getInstance()
                        } else {
                            PasswordTransformationMethod.getInstance()
                        }

                    // Atualiza o icone do clearIcon
                    val newIcon = if (binding.searchInput.transformationMethod == transformationMethod) {
                        ContextCompat.getDrawable(context, R.drawable.baseline_visibility_off_24)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.baseline_visibility_24)
                    }
                    binding.clearIcon.setImageDrawable(newIcon)

                    binding.searchInput.setTextColor(
                        ContextCompat.getColor(context, R.color.secondary_color_on_surface)
                    )
                    // The cursor goes to the end of the text, or to 0 when the text is null.
                    binding.searchInput.setSelection(binding.searchInput.text?.length ?: 0)
                }
            }

            // The SEARCH icon has no click handler. applyStateStyle hides it again whenever the
            // text is blank.
            FieldState.FILLED, FieldState.SEARCH -> {
                binding.clearIcon.visibility = View.VISIBLE
                binding.clearIcon.setOnClickListener(null)
            }


        }
    }

    /**
     * Returns the color for the specified state.
     *
     * @param value FieldState The state for which the color should be returned.
     * @return The color for the specified state.
     */
    private fun colorForState(value: FieldState): Int {
        // These colors feed the tint list, the divider and the message text.
        return when (value) {
            FieldState.EDIT -> ContextCompat.getColor(context, R.color.secondary_color)
            FieldState.FILLED -> ContextCompat.getColor(context, R.color.theme_color_primary)
            FieldState.ERROR -> ContextCompat.getColor(context, R.color.error)
            FieldState.PASSWORD, FieldState.SEARCH, FieldState.DISABLED -> ContextCompat.getColor(
                context,
                R.color.dark_theme_color_on_surface
            )
        }
    }

    /**
     * Returns the EditText inside of the TextEdit.
     *
     * @return The EditText inside of the TextEdit.
     */
    fun getEditText(): AppCompatEditText {
        return binding.searchInput
    }

    /**
     * Configure the maximum length that can be used for the EditText.
     *
     * @param maxLength Maximum length.
     */
    fun setMaxLength(maxLength: Int) {
        binding.searchInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     *  Show or hide the search bar.
     *
     *  @param showContainer The value to be set as the container's visibility.
     *  If it is true, the container will be visible.
     *  If it is false, the box will be hidden.
     */
    fun setContainerVisible(showContainer: Boolean) {
        binding.searchIcon.visibility = if (showContainer) View.VISIBLE else View.GONE
    }

    /**
     * Creates a [ColorStateList] to tint the field based on the current state.
     *
     * @param value The field state returned.
     * @return A [ColorStateList] with the tints.
     */
    private fun buildTintList(value: FieldState): ColorStateList {
        // ColorStateList picks the first entry whose states all match. An enabled, focused field
        // in a focused window matches state_window_focused before state_focused, so it gets the
        // state color. The grey entries apply only when pressed, selected, checkable, checked and
        // window-focused are all absent.
        val grey = colorForState(FieldState.DISABLED)
        val value = colorForState(value)
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_checkable),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_window_focused),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_active),
            intArrayOf(android.R.attr.state_enabled),
        )

        val colors = intArrayOf(
            value,
            value,
            value,
            value,
            value,
            grey,
            grey,
            value,
        )

        return ColorStateList(states, colors)
    }

    private fun applyStateStyle() {
        // Both families come from the string table. EDIT and FILLED use the primary one for
        // non-empty text and the secondary one for empty text.
        val primaryFamily = StringTable.decodeString(34445)
        val secondaryFamily = StringTable.decodeString(34446)
        // Reads the state from applyMode; showError does not change it, so an error shown that way
        // is styled here as the mode's state.
        when (state) {
            FieldState.EDIT -> {
                binding.subtitleText.typeface = Typeface.create(
                    if (getText().isEmpty()) {
                        secondaryFamily
                    } else {
                        primaryFamily
                    },
                    Typeface.NORMAL
                )

                if (getText().isNotEmpty()) {
                    binding.searchInput.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_color_on_surface
                        )
                    )
                    binding.divider.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_color_on_surface
                        )
                    )
                } else {
                    binding.divider.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.dark_theme_color_on_surface_inactive
                        )
                    )
                }
            }

            FieldState.FILLED -> {
                binding.subtitleText.typeface = Typeface.create(
                    if (getText().isEmpty()) {
                        secondaryFamily
                    } else {
                        primaryFamily
                    },
                    Typeface.NORMAL
                )
            }

            FieldState.SEARCH -> {
                // isBlank hides the icon for whitespace-only text as well as for empty text.
                binding.clearIcon.visibility = if (getText().isBlank()) View.GONE else View.VISIBLE
            }

            FieldState.PASSWORD -> {
            }

            FieldState.ERROR -> {
                binding.subtitleText.typeface = Typeface.create(secondaryFamily, Typeface.NORMAL)
                if (getText().isNotEmpty()) {
                    binding.searchInput.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_color_on_surface
                        )
                    )
                    binding.divider.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_color_on_surface
                        )
                    )
                } else {
                    binding.divider.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.dark_theme_color_on_surface_inactive
                        )
                    )
                }
            }

            FieldState.DISABLED -> {
            }
        }
    }

    companion object {

        /**
         *  Runs the string table's setup for this class.
         */
        init {
            // Runs once at class initialization, before the first instance is built and before any
            // decodeString call in this class.
            StringTable.initClass(FormTextField::class.java, 1346)
        }

    }

}
