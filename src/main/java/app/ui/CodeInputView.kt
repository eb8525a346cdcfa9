/*
 * CodeInputView is a six-cell code entry widget that inflates six sections, each holding a
 * container and a digit field, when it is first attached. The digits are joined into one string by
 * getCode. While the view is attached, a coroutine scope on the main thread watches each field's
 * delete key presses, and emitCode publishes the current code through codeFlow. Focus moves to the
 * first empty field after each deletion. Once every field is filled, focus is dropped and the
 * keyboard is hidden. Error display switches the title text and the stroke colour of all six
 * containers.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.KeyEvent.KEYCODE_DEL
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CodeInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CodeInputBinding
    private var scope: CoroutineScope? = null
    /**
     * Holds the index of the field that last gained focus; only the focus listeners set it, and it
     * keeps its value after focus leaves.
     */
    private var focusedIndex: Int? = null
    private var containers: List<LinearLayout> = emptyList()
    private var fields: List<CodeDigitField> = emptyList()
    private val _codeFlow: MutableStateFlow<String> = MutableStateFlow(HiddenStrings.decodeString(54487))
    var codeFlow: StateFlow<String> = _codeFlow.asStateFlow()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching and re-attaching reuse the same views; this guard stops focus listeners and
        // text watchers from being added a second time.
        if (!::binding.isInitialized) {
            initViews()
            addTextWatchers()
        }

        // A new scope is made on every attach because detach cancels the old one; SupervisorJob
        // keeps one failing collector from cancelling the others.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope?.launch { startCollectors() }

        hideError()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        scope?.cancel()
        scope = null
    }

    fun focusFirstEmpty() {
        findFirstEmptyIndex()?.let { index ->
            val view = fields[index]
            view.requestFocus()
            val imm = context.getSystemService(HiddenStrings.decodeString(54505)) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Joins each field's text in order, so fields holding 1,2,3,empty,5,6 give 12356; reduce
     * throws on an empty list, so this needs the fields made on first attach.
     */
    fun getCode(): String = fields.map { it.text.toString() }.reduce { acc, s -> acc + s }

    fun setCode(code: String) {
        clearAll()
        // The code must have at least as many characters as there are fields, or substring throws;
        // extra characters are dropped, so 1234567 fills 123456.
        val digits = code.substring(0, fields.size)
        fields.forEachIndexed { index, view ->
            view.setText(digits[index].toString())
        }
    }

    fun clearAll() {
        fields.forEach { it.text?.clear() }
    }

    fun showError(message: String) {
        binding.run {
            titleText.text = message
            titleText.visible()
        }
        updateStrokeColor(R.color.code_input_error)
    }

    private fun hideError() {
        binding.titleText.invisible()
        updateStrokeColor(R.color.code_input_stroke)
    }

    private fun updateStrokeColor(colorRes: Int) {
        containers.forEach { container ->
            (container.background as GradientDrawable).apply {
                // mutate gives this background its own state, so the stroke change does not spread
                // to other views that share the same drawable.
                mutate()
                setStroke(dpToPxFloat(context, 1f), ContextCompat.getColor(context, colorRes))
            }
        }
    }

    private fun initViews() {
        binding = CodeInputBinding.inflate(LayoutInflater.from(context), this, true).also {
            val sections = listOf(
                it.sectionOne,
                it.sectionTwo,
                it.sectionThree,
                it.sectionFour,
                it.sectionFive,
                it.sectionSix,
            )
            containers = sections.map { s -> s.root }
            fields = sections.map { s -> s.digitField }

            fields.forEachIndexed { index, digitField ->
                digitField.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Posting defers the selection until focus handling finishes, so the whole
                        // digit is selected and the next keystroke replaces it.
                        digitField.selectAllLater()
                        focusedIndex = index
                    }
                }
            }
        }
    }

    private fun addTextWatchers() {
        fields.forEach { field ->
            field.addTextChangedListener(CodeTextWatcher(this))
        }
    }

    /**
     * These collectors run in the attach scope, so they stop on detach; of the emitted actions,
     * only the delete key code is handled.
     */
    private fun CoroutineScope.startCollectors() {
        fields.forEach { field ->
            field.imeActionFlow.onEach { action ->
                if (action == KEYCODE_DEL) handleDelete(field)
            }.launchIn(this)
        }
    }

    private fun handleDelete(field: EditText) {
        // Delete on an empty field clears the previous field instead, so with focus at index 3 and
        // that field empty, index 2 is cleared; nothing happens at index 0.
        if (field.text.isEmpty()) {
            focusedIndex?.let { index ->
                if (index > 0) {
                    fields[index - 1].text?.clear()
                }
            }
        } else {
            field.text.clear()
        }
        // Focus goes to the first empty field of all six, not necessarily the field just cleared.
        focusNextEmpty()
    }

    private fun findFirstEmptyIndex(): Int? {
        fields.forEachIndexed { index, field ->
            if (field.text.isNullOrEmpty()) return index
        }
        return null
    }

    internal fun focusNextEmpty() {
        // When no field is empty, focus is cleared and the keyboard is closed instead.
        findFirstEmptyIndex()?.let { fields[it].requestFocus() } ?: run {
            clearFocus()
            closeKeyBoard()
        }
    }

    private fun EditText.selectAllLater() {
        post { setSelection(0, length()) }
    }

    internal fun emitCode() {
        // The code is read before launching, so the emission carries the value at call time; while
        // detached, scope is null and nothing is emitted.
        val currentCode = getCode()
        scope?.launch { _codeFlow.emit(currentCode) }
    }
}
