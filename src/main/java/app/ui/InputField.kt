package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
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
 * InputField
 *
 * Um campo de input customizado com estados visuais e ícones.
 */
class InputField
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {

      const val INITIAL_MODE = 0

      init {
        // Runs once, when the companion is first loaded, before any InputField is built.
        DecodeStringManual.decodeString(InputField::class.java, 1561)
      }

      /**
       * Alterna visibilidade do campo de senha
       */
      private fun togglePasswordVisibility(
        field: InputField,
        view: AppCompatEditText,
        inputField: AppCompatEditText,
        inputView: View,
      ) {
        // If the mode is PASSWORD, toggle the password visibility
        if (field.mode == FieldState.PASSWORD) {
          // getInstance returns a shared instance, so this comparison tells which method is
          // installed.
          if (view.transformationMethod == PasswordTransformationMethod.getInstance()) {
            // If the current transformation method is PasswordTransformationMethod, switch to HideReturnsTransformationMethod
            view.transformationMethod = HideReturnsTransformationMethod.getInstance()
          } else {
            // Otherwise, switch back to PasswordTransformationMethod
            view.transformationMethod = PasswordTransformationMethod.getInstance()
          }

          // Pick the icon from the current transformation method of the input field
          val icon =
            if (inputField.transformationMethod == PasswordTransformationMethod.getInstance()) {
              // Callers pass the same EditText as view and inputField, so the icon is read after
              // the switch: hidden text shows visibilityOffIcon.
              DrawableRes.visibilityOffIcon
            } else {
              DrawableRes.visibilityIcon
            }

          // Set the corresponding icon based on the visibility state
          val drawable: Drawable? = ContextCompat.getDrawable(view.context, icon)
          field.binding.icon.setImageDrawable(drawable)

          // Set the text color to the active color
          inputField.setTextColor(ContextCompat.getColor(view.context, ColorRes.activeColor))

          // Set the text
          inputField.setText(field.binding.input.text, TextView.BufferType.EDITABLE)
        } else {
          // If not in PASSWORD mode, clear the text
          inputField.setText(null)

          // Set the icon visibility to GONE and remove the click listener
          field.binding.icon.visibility = View.GONE
          // Removes the listener as well, so the hidden icon carries no click action.
          field.binding.icon.setOnClickListener(null)
        }
      }

      /**
       * Alterna visibilidade e cursor
       */
      private fun togglePasswordAndCursor(
        view: AppCompatEditText,
        inputField: AppCompatEditText,
        field: InputField,
        inputView: View,
      ) {
        // If the current transformation method is PasswordTransformationMethod, switch to HideReturnsTransformationMethod
        if (view.transformationMethod == PasswordTransformationMethod.getInstance()) {
          view.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
          // Otherwise, switch back to PasswordTransformationMethod
          view.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        // Set the corresponding icon based on the visibility state
        val icon =
          if (inputField.transformationMethod == PasswordTransformationMethod.getInstance()) {
            DrawableRes.visibilityOffIcon
          } else {
            DrawableRes.visibilityIcon
          }
        val drawable =
          ContextCompat.getDrawable(
            view.context,
            icon,
          )
        field.binding.icon.setImageDrawable(drawable)

        // Set the text color to the active color
        inputField.setTextColor(ContextCompat.getColor(view.context, ColorRes.activeColor))

        // Set the selection position to the end
        val textLength = field.binding.input.text?.length ?: 0
        // Moves the cursor to the end; null text counts as length 0.
        inputField.setSelection(textLength)
      }
    }

    /** The modes of the mode attribute, in its order. */
    enum class InputMode { EDIT, DISABLED, DISABLED_ENABLED, READONLY, EDIT_NO_BACKGROUND, PASSWORD, SEARCH }

    // Binding ViewBinding
    private val binding: InputRowBinding =
      InputRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lista de TextWatchers adicionados externamente
     */
    private val textWatchers = mutableListOf<TextWatcher>()

    /**
     * Estado atual do campo (EDIT, FILLED, ERROR, etc.)
     */
    private lateinit var mode: FieldState

    init {
      // Property initializers declared above run first, so binding exists before these reads.
      context.obtainStyledAttributes(attrs, StyleableRes.inputField).also { styleable ->
        binding.subtitle.text = styleable.getString(StyleableRes.subtitle)
        binding.input.hint = styleable.getString(StyleableRes.inputHint)
        // Set before the InputTextWatcher is attached below, so this initial text does not reach
        // it.
        binding.input.setText(
          styleable.getString(StyleableRes.inputText),
          TextView.BufferType.EDITABLE,
        )
        // Zero or negative leaves the length unlimited.
        val maxLength = styleable.getInteger(StyleableRes.maxLength, 0)
        if (maxLength > 0) setMaxLength(maxLength)
        setCounterVisible(styleable.getBoolean(StyleableRes.counterVisible, false))
        // The XML value indexes values() directly; a value past the last entry throws. A missing
        // attribute selects the first entry.
        applyInputMode(InputMode.values()[styleable.getInt(StyleableRes.mode, INITIAL_MODE)])
        // Runs after applyInputMode, so its inputType replaces the TYPE_NULL set by makeReadOnly;
        // the focus and enabled flags stay.
        applyInputType(InputType.values()[styleable.getInt(StyleableRes.inputType, INITIAL_MODE)])

        // Adiciona o TextWatcher para monitorar mudanças no texto
        binding.input.addTextChangedListener(object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            textWatchers.forEach { it.beforeTextChanged(s, start, count, after) }

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            textWatchers.forEach { it.onTextChanged(s, start, before, count) }

          override fun afterTextChanged(s: Editable?) {
            updateTextStyle()
            textWatchers.forEach { it.afterTextChanged(s) }
          }
        })

        // Returns the attributes to the pool; styleable must not be read after this.
        styleable.recycle()
      }
    }

    /**
     * Aplica o estado inicial do modo de input
     *
     * @param inputMode Modo inicial do input
     */
    private fun applyInputMode(inputMode: InputMode) {
      // mode is lateinit and applyIcon reads it, so each branch assigns it before applyState.
      when (inputMode) {
        InputMode.EDIT -> {
          mode = FieldState.EDIT
          applyState(mode)
        }

        InputMode.DISABLED -> {
          mode = FieldState.DISABLED
          makeReadOnly()
          applyState(mode)
        }

        // Looks disabled but skips makeReadOnly, so the field stays editable.
        InputMode.DISABLED_ENABLED -> {
          mode = FieldState.DISABLED
          applyState(mode)
        }

        // Shown in the FILLED style and made read-only.
        InputMode.READONLY -> {
          mode = FieldState.FILLED
          makeReadOnly()
          applyState(FieldState.FILLED)
        }

        // Keeps the EDIT style but is read-only.
        InputMode.EDIT_NO_BACKGROUND -> {
          mode = FieldState.EDIT
          makeReadOnly()
          applyState(mode)
        }

        InputMode.PASSWORD ->
          {
            mode = FieldState.PASSWORD
            applyState(mode)
          }

        InputMode.SEARCH ->
          {
            mode = FieldState.SEARCH
            applyState(mode)
          }
      }
    }

    /**
     * Define o tipo de input (texto, número, senha, email, data ou número com senha)
     *
     */
    private fun applyInputType(type: InputType) {
      val inputEditText = binding.input
      val newInputType =
        when (type) {
          InputType.TEXT -> android.text.InputType.TYPE_CLASS_TEXT
          InputType.NUMBER -> android.text.InputType.TYPE_CLASS_NUMBER
          InputType.PASSWORD ->
            android.text.InputType.TYPE_CLASS_TEXT or
              android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD

          InputType.EMAIL ->
            android.text.InputType.TYPE_CLASS_TEXT or
              android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

          // DATE has no variation of its own here; it gets the same type as NUMBER.
          InputType.DATE -> android.text.InputType.TYPE_CLASS_NUMBER

          InputType.NUMBER_PASSWORD ->
            android.text.InputType.TYPE_CLASS_NUMBER or
              android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
      inputEditText.inputType = newInputType
    }

    /**
     * Torna o campo somente leitura
     */
    private fun makeReadOnly() {
      // Disables the view, hides the cursor and sets TYPE_NULL, which marks the content as not
      // editable.
      binding.input.run {
        isFocusable = false
        isFocusableInTouchMode = false
        isCursorVisible = false
        isEnabled = false
        inputType = android.text.InputType.TYPE_NULL
      }
    }

    /** Retorna o texto atual */
    fun getText(): String = binding.input.text.toString()

    /**
     * Define o texto do campo
     *
     * @param value Texto a ser definido
     */
    fun setText(value: String) {
      binding.input.setText(value, TextView.BufferType.EDITABLE)
    }

    /**
     * Define o label do campo
     *
     * @param label Título visível acima do campo
     */
    fun setLabel(label: String) {
      binding.subtitle.text = label
    }

    /**
     * Adiciona um TextWatcher personalizado ao campo
     *
     * @param watcher Ouvinte de eventos de texto
     */
    fun addTextWatcher(watcher: TextWatcher) {
      // Only stored here; this method does not register it on the EditText.
      textWatchers.add(watcher)
    }

    /**
     * Aplica estado visual (cores, ícones)
     *
     * @param state Estado atual do campo
     */
    private fun applyState(state: FieldState) {
      // One list drives both the background tint and the text color.
      val stateColorList = stateColors(state)
      binding.input.backgroundTintList = stateColorList
      applyIcon(binding.input, state)
      applyTextColors(binding.input, stateColorList)
      binding.divider.setBackgroundColor(stateColor(state))
    }

    /**
     * Define mensagem de erro e aplica estilo de erro
     *
     * @param message Mensagem de erro
     */
    fun showError(message: String) {
      // mode is left unchanged, so a PASSWORD field keeps its visibility icon and toggle while the
      // error shows.
      applyState(FieldState.ERROR)
      binding.title.apply {
        text = message
        setTextColor(stateColor(FieldState.ERROR))
        visibility = View.VISIBLE
      }
      binding.subtitle.setTextColor(stateColor(FieldState.ERROR))
    }

    /**
     * Aplica cores do texto
     *
     * @param textView Campo de texto
     * @param stateColorList Lista de cores para estados
     */
    private fun applyTextColors(
      textView: AppCompatEditText,
      stateColorList: ColorStateList,
    ) {
      // Apply the stateColorList to the text color
      textView.setTextColor(stateColorList)
    }

    /**
     * Aplica e gerencia ícones de acordo com o estado do campo.
     *
     * @param text O campo de texto onde o ícone será aplicado.
     * @param state O estado atual do campo.
     */
    private fun applyIcon(
      text: AppCompatEditText,
      state: FieldState,
    ) {
      // Determine the appropriate drawable based on the field state
      val drawable: Drawable? =
        when (state) {
          FieldState.FILLED -> ContextCompat.getDrawable(text.context, DrawableRes.filledIcon)

          FieldState.PASSWORD -> ContextCompat.getDrawable(text.context, DrawableRes.visibilityOffIcon)

          FieldState.ERROR ->
            if (mode == FieldState.PASSWORD) {
              ContextCompat.getDrawable(
                text.context,
                DrawableRes.visibilityOffIcon,
              )
            } else {
              ContextCompat.getDrawable(
                text.context,
                DrawableRes.errorIcon,
              )
            }

          FieldState.SEARCH -> ContextCompat.getDrawable(text.context, DrawableRes.searchIcon)

          // No icon for these; visibility is not changed below, so it keeps its previous value.
          FieldState.EDIT,
          FieldState.DISABLED,
          -> null
        }
      // Set the drawable to the icon
      binding.icon.setImageDrawable(drawable)

      // Handle icon visibility and click listener based on the state
      when (state) {
        FieldState.FILLED,
        FieldState.SEARCH,
        -> {
          binding.icon.visibility = View.VISIBLE
          binding.icon.setOnClickListener(null)
        }

        // Visibility is not set here; the icon shows only if it was already visible.
        FieldState.PASSWORD ->
          {
            binding.icon.setOnClickListener { inputView ->
              // Toggle visibility of password and move cursor to the end
              togglePasswordAndCursor(text, text, this, inputView)
            }
          }

        // Uses togglePasswordVisibility, which clears the text when mode is not PASSWORD.
        FieldState.ERROR ->
          {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setOnClickListener { inputView ->
              // Toggle visibility of password
              togglePasswordVisibility(this, text, text, inputView)
            }
          }

        else -> Unit
      }
    }

    /**
     * Retorna cor associada ao estado informado.
     *
     * @param state Estado do campo.
     * @return Cor correspondente ao estado.
     */
    private fun stateColor(state: FieldState) =
      when (state) {
        FieldState.FILLED -> ContextCompat.getColor(context, ColorRes.filledColor)

        FieldState.ERROR -> ContextCompat.getColor(context, ColorRes.errorColor)

        // DISABLED shares the neutral color, which stateColors uses for its disabled slots.
        FieldState.PASSWORD,
        FieldState.DISABLED,
        FieldState.SEARCH,
        -> ContextCompat.getColor(context, ColorRes.neutralColor)

        FieldState.EDIT -> ContextCompat.getColor(context, ColorRes.editColor)
      }

    /**
     * Define o comprimento maximo do campo de texto.
     *
     * @param maxLength O comprimento maximo a ser definido.
     */
    private fun setMaxLength(maxLength: Int) {
      binding.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Define a visibilidade do contador (clearButton).
     *
     * @param visible Se true, exibe o contador; se false, oculta.
     */
    private fun setCounterVisible(visible: Boolean) {
      binding.clearButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Monta as cores dos estados internos.
     *
     * @param state O estado atual do campo.
     * @return Lista de cores para estados de foco, seleção, pressão, etc.
     */
    @Suppress("ComplexMethod")
    private fun stateColors(state: FieldState): ColorStateList {
      // Get the disabled color and the current state color
      val colorDisabled = stateColor(FieldState.DISABLED)
      // The list returns the first entry whose state the view has, so entry order decides the
      // color.
      val colorCurrent = stateColor(state)

      // Define states and corresponding colors
      val states =
        arrayOf(
          intArrayOf(android.R.attr.state_pressed),
          intArrayOf(android.R.attr.state_selected),
          intArrayOf(android.R.attr.state_checkable),
          intArrayOf(android.R.attr.state_checked),
          intArrayOf(android.R.attr.state_window_focused),
          intArrayOf(android.R.attr.state_focused),
          intArrayOf(android.R.attr.state_active),
          intArrayOf(android.R.attr.state_enabled),
        )

      // Example: a pressed field gets colorCurrent; window_focused precedes focused, so a focused
      // field in a focused window also gets colorCurrent. colorDisabled applies only when none of
      // the first five states is present.
      val colors =
        intArrayOf(
          colorCurrent,
          colorCurrent,
          colorCurrent,
          colorCurrent,
          colorCurrent,
          colorDisabled,
          colorDisabled,
          colorCurrent,
        )

      // Return the composed ColorStateList
      return ColorStateList(states, colors)
    }

    /**
     * Atualiza o estilo do texto (fonte, cor, ícone, etc.)
     */
    @Suppress("ComplexMethod")
    private fun updateTextStyle() {
      // mode is lateinit; init always assigns it before any later call.
      val currentMode = this.mode
      val filledFontFamily = DecodeStringManual.get(14412)
      val emptyFontFamily = DecodeStringManual.get(14413)

      // Branches are keyed by the FieldState ordinal
      when (currentMode.ordinal) {
        // Reordering FieldState entries changes which branch runs; ordinals not listed do nothing.
        3 -> {
          // Change the typeface based on the text length
          binding.subtitle.typeface =
            Typeface.create(
              if (getText().isEmpty()) emptyFontFamily else filledFontFamily,
              Typeface.NORMAL,
            )
        }

        // Always the empty-text family, whatever the text.
        2 -> {
          binding.subtitle.typeface =
            Typeface.create(
              emptyFontFamily,
              Typeface.NORMAL,
            )

          // Change text color and divider color if there's text
          if (getText().isNotEmpty()) {
            binding.input.setTextColor(
              ContextCompat.getColor(
                context,
                ColorRes.activeColor,
              ),
            )
            binding.divider.setBackgroundColor(
              ContextCompat.getColor(
                context,
                ColorRes.activeColor,
              ),
            )
          } else {
            // When empty only the divider is reset; the text color keeps its last value.
            binding.divider.setBackgroundColor(
              ContextCompat.getColor(
                context,
                ColorRes.dividerColor,
              ),
            )
          }
        }

        // Uses isNotBlank, so whitespace-only text such as "  " hides the icon.
        4 -> {
          // Change the icon visibility based on the presence of text
          binding.icon.visibility =
            if (getText().isNotBlank()) {
              View.VISIBLE
            } else {
              View.GONE
            }
        }

        // Same typeface rule as ordinal 3, plus the text and divider color changes.
        0,
        5,
        -> {
          // Change the typeface based on the text length
          binding.subtitle.typeface =
            Typeface.create(
              if (getText().isEmpty()) emptyFontFamily else filledFontFamily,
              Typeface.NORMAL,
            )

          // Change text color and divider color if there's text
          if (getText().isNotEmpty()) {
            binding.input.setTextColor(
              ContextCompat.getColor(
                context,
                ColorRes.activeColor,
              ),
            )
            binding.divider.setBackgroundColor(
              ContextCompat.getColor(
                context,
                ColorRes.activeColor,
              ),
            )
          } else {
            binding.divider.setBackgroundColor(
              ContextCompat.getColor(
                context,
                ColorRes.dividerColor,
              ),
            )
          }
        }

        else -> Unit
      }
    }
  }
