/*
 * The IntArray members are attribute sets passed to obtainStyledAttributes, and the Int constants
 * are indexes into the TypedArray that call returns. An index only means something with the array
 * it belongs to. inputHint, for example, must be read from a TypedArray obtained with inputField,
 * not with labeledTextField. The object holds no state; it exposes R's values under these names.
 */
package app.ui

/**
 * Styleable ids that the custom views read through this table in place of R: the arrays are the
 * declare-styleable sets of res/values/attrs.xml and the ints are the slots of their attributes.
 */
object StyleableRes {
    @JvmField
    val p: IntArray = R.styleable.p
    @JvmField
    val ActionButtonStyleable: IntArray = R.styleable.ActionButtonStyleable
    @JvmField
    val inputField: IntArray = R.styleable.inputField
    @JvmField
    val labeledTextField: IntArray = R.styleable.labeledTextField
    @JvmField
    val cardStatusView: IntArray = R.styleable.cardStatusView
    @JvmField
    val tagEditText: IntArray = R.styleable.tagEditText
    @JvmField
    val IconTextCard: IntArray = R.styleable.IconTextCard
    /**
     * This slot belongs to ActionButtonStyleable, not to an array named ActionButton.
     */
    const val ActionButton = R.styleable.ActionButtonStyleable_ActionButton
    const val buttonText = R.styleable.IconTextCard_buttonText
    /**
     * Unlike its neighbours, this member keeps the R prefix in its name. It indexes into
     * cardStatusView.
     */
    const val cardStatusView_status = R.styleable.cardStatusView_status
    const val counterVisible = R.styleable.inputField_counterVisible
    /**
     * This is the slot of attribute i within the array p.
     */
    const val i = R.styleable.p_i
    const val icon = R.styleable.IconTextCard_icon
    const val inputHint = R.styleable.inputField_inputHint
    const val inputText = R.styleable.inputField_inputText
    const val inputType = R.styleable.inputField_inputType
    const val labeledTextFieldHint = R.styleable.labeledTextField_labeledTextFieldHint
    const val labeledTextFieldInputType = R.styleable.labeledTextField_labeledTextFieldInputType
    const val labeledTextFieldMaxLength = R.styleable.labeledTextField_labeledTextFieldMaxLength
    const val labeledTextFieldMode = R.styleable.labeledTextField_labeledTextFieldMode
    const val labeledTextFieldText = R.styleable.labeledTextField_labeledTextFieldText
    const val maxLength = R.styleable.inputField_maxLength
    const val mode = R.styleable.inputField_mode
    const val subtitle = R.styleable.inputField_subtitle
    const val tagEditTextHint = R.styleable.tagEditText_tagEditTextHint
    const val tagEditTextHintColor = R.styleable.tagEditText_tagEditTextHintColor
    const val tagEditTextPaddingEnabled = R.styleable.tagEditText_tagEditTextPaddingEnabled
    const val title = R.styleable.IconTextCard_title
}
