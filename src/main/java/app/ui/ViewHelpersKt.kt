/*
 * Stateless top-level helpers for Android views, shared across screens. They cover finding a
 * parent container by walking up the hierarchy, checking document and plate fields by setting an
 * error on the field, color and alpha animations, margins in dp, visibility changes, styled or
 * HTML text, constraint edits, currency and date formatting, and keyboard, clipboard and
 * soft-input control. No state is shared between them. The links between them are setMargins using
 * dpToPx, setColorStateAnimator using createColorAnimator, and setVisibilityState using visible,
 * gone and invisible. Parsing and formatting helpers catch their exceptions and return a fallback
 * value instead.
 */
package app.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.StateListAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Walks from this view up through its parents and returns the first CoordinatorLayout, or the
 * FrameLayout whose id is android.R.id.content. If neither is found, it returns the fallback,
 * which may be null.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var view = this
    var fallback: ViewGroup? = null

    do {
        when {
            view is CoordinatorLayout -> return view
            // The fallback is overwritten at each non-content FrameLayout, so the one highest up
            // the chain is the one returned.
            view is FrameLayout -> {
                if (view.id == android.R.id.content) {
                    return view
                } else {
                    // Save it as a fallback to return
                    // if we don't find a suitable parent
                    fallback = view
                }
            }
        }

        // With a null receiver the loop runs once, matches nothing and returns null. A parent that
        // is not a View ends the walk, because the safe cast yields null.
        if (view != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            view = view.parent as? View
        }
    } while (view != null)

    // If we reach here then we didn't find a CoL or a suitable content parent
    // so we use the fallback.
    return fallback
}

/**
 * Picks the check by length. Up to 14 characters goes to isValidCpf and 15 or more goes to
 * isValidCnpj. The field error is only set when the check fails, and the validator's result is
 * returned.
 */
fun validateDocument(etCpfCnpj: TextInputEditText) : Boolean {
    val isValid: Boolean
    val cpfMaxLength: Int = 14
    var flag: Boolean = etCpfCnpj.length() <= cpfMaxLength
    val str_value: String
    if (flag) {
        val cpf: String = etCpfCnpj.getText().toString()
        isValid = DocumentValidator.isValidCpf(cpf)
        if (!isValid) {
            str_value = etCpfCnpj.getResources().getString(CommonStrings.invalid_cpf)
            etCpfCnpj.setError(str_value)
        }
    } else {
        val cnpj: String = etCpfCnpj.getText().toString()
        isValid = DocumentValidator.isValidCnpj(cnpj)
        if (!isValid) {
            str_value = etCpfCnpj.getResources().getString(CommonStrings.invalid_cnpj)
            etCpfCnpj.setError(str_value)
        }
    }

    return isValid
}

/**
 * Checks only the length. Any length other than exactly 7 sets the invalid-plate error, and
 * nothing is returned, so callers must read the field's error state.
 */
fun validatePlate(etCpfCnpj: TextInputEditText) {
    if(etCpfCnpj.length() != 7){
        etCpfCnpj.setError(etCpfCnpj.resources.getString(CommonStrings.invalid_plate))
    }
}

/**
 * ArgbEvaluator blends each channel of the packed ARGB ints. Every frame applies the blended color
 * as the image's color filter. The animator is returned unstarted.
 */
fun createColorAnimator(
    imageView: ImageView,
    startColor: Int,
    endColor: Int,
    duration: Long
): Animator {
    val animator = ValueAnimator.ofObject(
        ArgbEvaluator(),
        startColor,
        endColor
    )
    animator.duration = duration
    // The lambda parameter shadows the outer animator. animatedValue is typed Any, so it is cast
    // to the Int that ArgbEvaluator yields for Int endpoints.
    animator.addUpdateListener {  animator -> run {
        imageView.setColorFilter((animator as ValueAnimator).animatedValue as Int) }
    }
    return animator
}

/**
 * StateListAnimator runs the animator of the first state set that matches. Selecting fades
 * normalColor to selectedColor over 350 ms, and deselecting fades back over the same time.
 */
fun setColorStateAnimator(imageView: ImageView, selectedColor: Int, normalColor: Int) {
    val stateListAnimator = StateListAnimator()

    stateListAnimator.addState(
        intArrayOf(android.R.attr.state_selected),
        createColorAnimator(
            imageView,
            normalColor,
            selectedColor,
            350
        )
    )

    // An empty state array matches every state, so it must be added after the selected entry. If
    // it came first, the selected animation would never be chosen.
    stateListAnimator.addState(
        intArrayOf(),
        createColorAnimator(
            imageView,
            selectedColor,
            normalColor,
            350
        )
    )

    // Attach the StateListAnimator to the ImageView
    imageView.stateListAnimator = stateListAnimator

    // Refresh the drawable state to apply the new animation
    imageView.refreshDrawableState()
}

/**
 * Looks up a resource by the name, type and package given by HiddenStrings. getIdentifier returns
 * 0 when nothing matches, so the result is then 0; otherwise it is the dimension in pixels.
 */
fun View.getNavigationBarHeight(): Int {
    val resources = this.resources
    val resourceId = resources.getIdentifier(HiddenStrings.decodeString(17650), HiddenStrings.decodeString(17648), HiddenStrings.decodeString(17649))
    return if(resourceId > 0){
        resources.getDimensionPixelSize(resourceId)
    }else{
        0
    }
}

/**
 * Only the arguments that are passed change. Values are in dp, so top = 8 at density 2.0 becomes
 * 16 px. Views whose layoutParams are not MarginLayoutParams are left untouched.
 */
inline fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        var p = layoutParams as ViewGroup.MarginLayoutParams
        left?.let { p.leftMargin = it.dpToPx(this.context) }
        top?.let { p.topMargin = it.dpToPx(this.context) }
        right?.let { p.rightMargin = it.dpToPx(this.context) }
        bottom?.let { p.bottomMargin = it.dpToPx(this.context) }
        // Reassigning layoutParams requests a new layout, which makes the new margins take effect.
        layoutParams = p
    }
}

/**
 * applyDimension multiplies by the display density and toInt truncates. For example, 3 dp at
 * density 1.5 gives 4.5, which becomes 4.
 */
fun Int.dpToPx(context: Context): Int =
    TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()


const val EMPTY_LONG = 0L
/**
 * visible and gone only set the flag, while invisible also stops animations.
 */
fun View.visible() { visibility = View.VISIBLE }
fun View.gone() { visibility = View.GONE }
fun View.invisible() {
    // Running animations are cancelled first so they do not keep running on the view once it is
    // hidden.
    clearAnimation()
    animate().cancel()
    visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts, so INVISIBLE and GONE both give false. Parent visibility is not considered.
 */
val View.isVisible
    get() = visibility == View.VISIBLE

val View.isGone
    get() = visibility == View.GONE


const val EMPTY_INT_C = 0
const val EMPTY_INT_D = 0
const val EMPTY_INT_E = 0
const val EMPTY_INT_F = 0

/**
 * Converts density-independent pixels (dp) to pixels (px).
 *
 * @param context The context from which to fetch the display metrics.
 * @param dp The value in dp unit.
 * @return The converted value in pixels (px).
 */
fun dpToPxFloat(context: Context, dp: Float): Int {
    // Truncates rather than rounds. For example, 2.5 dp at density 3.0 gives 7.5, which is
    // returned as 7.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    ).toInt()
}

/**
 * Each pair gives a start offset (inclusive) and an end offset (exclusive). primaryColor is a
 * color resource id resolved through ContextCompat. Offsets outside the text make setSpan throw.
 */
fun highlightSpans(
    textView: TextView,
    context: Context,
    spansToHighlight: List<Pair<Int, Int>>,
    primaryColor: Int,
    isBold: Boolean = false
) {
    // Building from toString drops any spans already on the TextView, so only the spans given here
    // remain.
    val spannableString = SpannableString(textView.text.toString())

    spansToHighlight.forEach { (start, end) ->
        // Apply the primary color span
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, primaryColor)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Apply bold style if specified
        if (isBold) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Set the spannable text to the TextView
    textView.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Cloning copies the layout's current constraints, so only this one connection changes. The top of
 * fromView is tied to the bottom of toView, with the margin in pixels. Both views need ids.
 */
fun ConstraintLayout.connectTop(fromView: View, toView: View, margin: Int = 0) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    constraintSet.connect(fromView.id, ConstraintSet.TOP, toView.id, ConstraintSet.BOTTOM, margin)
    constraintSet.applyTo(this)
}

/**
 * Treats the input as cents in the locale built from HiddenStrings, so "1050" is formatted as
 * 10.50. Fraction-digit limits are changed only when they are given.
 */
fun formatCurrencyDouble(str_value: String, minFractionDigits: Int? = null, maxFractionDigits: Int? = null): String {
    return try {
        val locale = Locale(HiddenStrings.decodeString(17644), HiddenStrings.decodeString(17645))
        val formatter = NumberFormat.getCurrencyInstance(locale)

        // Configure the number of decimal places if provided
        minFractionDigits?.let { formatter.minimumFractionDigits = it }
        maxFractionDigits?.let { formatter.maximumFractionDigits = it }

        // Convert the value from cents
        val realStrValue = str_value.toDouble()
        val realValue = realStrValue / 100

        formatter.format(realValue)
    } catch (e: NumberFormatException) {
        HiddenStrings.decodeString(17646)
    }
}


/**
 * Unlike formatCurrencyDouble, the value is used as given and not divided by 100. BigDecimal keeps
 * the decimal exact, so "10.50" is formatted as 10.50.
 */
fun formatCurrencyBigDecimal(str_value: String,  minFractionDigits: Int? = null, maxFractionDigits: Int? = null): String {
    return try {
        val locale = Locale(HiddenStrings.decodeString(17640), HiddenStrings.decodeString(17641))
        val formatter = NumberFormat.getCurrencyInstance(locale)

        // Configure the number of decimal places if provided
        minFractionDigits?.let { formatter.minimumFractionDigits = it }
        maxFractionDigits?.let { formatter.maximumFractionDigits = it }

        val realStrValue = str_value
        val realValue = BigDecimal(realStrValue)

        formatter.format(realValue)
    } catch (e: NumberFormatException) {
        HiddenStrings.decodeString(17642)
    }
}

/**
 * The is check covers a service that is missing or of another type. A flags value of 0 requests no
 * extra hide behavior.
 */
fun View.closeKeyBoard(){
    val imm = this.context.getSystemService(HiddenStrings.decodeString(17587))
    if (imm is InputMethodManager) {
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }
}

private const val EMPTY_LONG_B = 0L

/**
 * When the clipboard service is unavailable, nothing is copied. The clip label comes from
 * HiddenStrings.
 */
fun copyToClipboard(context: Context, content: CharSequence) {
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    clipboard?.setPrimaryClip(ClipData.newPlainText(HiddenStrings.decodeString(17595), content))
}

/**
 * The timestamp is in epoch milliseconds. It is rendered in the fixed time zone from
 * HiddenStrings, with month and day names in the device locale.
 */
fun formatTimestamp(timestamp: Long, format: String = HiddenStrings.decodeString(17688)) : String {
    val date = Date(timestamp)
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone(HiddenStrings.decodeString(17686))
    return sdf.format(date)
}

fun parseDate(dateString: String, format: String = HiddenStrings.decodeString(17684)): Date {
    return try {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        // Non-lenient parsing rejects out-of-range fields such as day 32 instead of rolling them
        // over.
        simpleDateFormat.isLenient = false  // Disable lenient parsing
        simpleDateFormat.parse(dateString) ?: Date()  // Parse the date string into a Date object
    } catch (e: Exception) {
        // Any failure returns the current time, so callers cannot tell a failure from a real date.
        Date() // Return a default value if parsing fails
    }
}

/**
 * Parses leniently with the pattern from HiddenStrings. It returns the calendar year in the device
 * time zone, or -1 when the result is null or parsing throws.
 */
fun getYear(timestamp: String) : Int{
    return try {
        val simpleDateFormat = SimpleDateFormat(HiddenStrings.decodeString(17694), Locale.getDefault())
        val sdf = simpleDateFormat.parse(timestamp)
        val calendar = Calendar.getInstance()
        if (sdf != null) {
            calendar.time = sdf
            calendar.get(Calendar.YEAR)
        } else {
            -1
        }
    }catch (e: Exception) {
        -1 // Return a default value if parsing fails
    }
}

/**
 * General form of connectTop: startSide and endSide take ConstraintSet side constants such as TOP,
 * BOTTOM, START or END.
 */
fun connectConstraint(
    constraintLayout: ConstraintLayout,
    fromView: View,
    toView: View,
    margin: Int,
    startSide: Int,
    endSide: Int
){
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)
    constraintSet.connect(fromView.id, startSide, toView.id, endSide, margin)
    constraintSet.applyTo(constraintLayout)
}

/**
 * Fades alpha to 1 over 300 ms from the view's current alpha. animate() returns the view's single
 * ViewPropertyAnimator, so setListener replaces the listener from any earlier show or hide call.
 */
fun View.showWithAnimation(): ViewPropertyAnimator =
     animate()
        .alpha(1f)
        .setDuration(300)
        .setListener(ShowAnimatorListener(this))

/**
 * Same fade to 0 as invisibleWithAnimation, differing only in the end listener attached.
 */
fun View.hideWithAnimation(): ViewPropertyAnimator =
     animate()
        .alpha(0f)
        .setDuration(300)
        .setListener(HideOnAnimationEndListener(this))

fun View.invisibleWithAnimation(): ViewPropertyAnimator =
     animate()
        .alpha(0f)
        .setDuration(300)
        .setListener(InvisibleAnimatorListener(this))

/**
 * The resource is resolved first and then parsed as HTML. FROM_HTML_MODE_COMPACT separates block
 * elements with single newlines.
 */
fun TextView.setHtmlResource(@StringRes removeAccountText: Int){
    this.text = Html.fromHtml(
        this.context.getString(removeAccountText),
        Html.FROM_HTML_MODE_COMPACT
    )
}

fun TextView.setHtmlText(text: String){
    this.text = Html.fromHtml(
        text,
        Html.FROM_HTML_MODE_COMPACT
    )
}

/**
 * The month is zero-based, so January is 0. The result is -1 when parsing yields null or throws.
 */
fun getMonthIndex(timestamp: String): Int {
    return try {
        val simpleDateFormat = SimpleDateFormat(HiddenStrings.decodeString(17663), Locale.getDefault())
        val date = simpleDateFormat.parse(timestamp)
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.get(Calendar.MONTH) // This will return 0 for January, 1 for February, etc.
        } else {
            -1 // Return -1 if date is null
        }
    } catch (e: Exception) {
        -1 // Return -1 if parsing fails
    }
}

/**
 * Splits on the separator. Only the first character and the last character of the first segment
 * are kept, and each inner character is replaced by the mask string. The separator and the last
 * segment are then appended, so for the segments "abcde" and "xyz" the result is "a", three masks,
 * "e", the separator and "xyz". Middle segments are dropped.
 */
fun String.maskMiddle(): String {
    val separator = HiddenStrings.decodeString(17635)
    return try {
        val splitAccount =  this.split(separator)
        val maskedAccount = StringBuilder()
        for ((counter, pixElement) in splitAccount.first().withIndex()) {
            // A one-character first segment has index 0 equal to lastIndex, so it is kept once and
            // left unmasked.
            if(counter == 0 || counter == splitAccount.first().lastIndex){
                // First and last characters are unmasked
                maskedAccount.append(pixElement)
            }else{
                maskedAccount.append(HiddenStrings.decodeString(17637))
            }
        }
        maskedAccount.append(separator).append(splitAccount.last())
        maskedAccount.toString()
    }catch (e: Exception){
        HiddenStrings.decodeString(17638)
    }
}

/**
 * Parses with the pattern and locale from HiddenStrings, then formats with the output pattern in
 * the device locale. A null parse result and an exception both return the same fallback.
 */
fun reformatDate(dateString: String): String {
    return try {
        val inputFormat = SimpleDateFormat(HiddenStrings.decodeString(17600), Locale(HiddenStrings.decodeString(17601), HiddenStrings.decodeString(17602)))
        val date = inputFormat.parse(dateString)
        val outputFormat = SimpleDateFormat(HiddenStrings.decodeString(17603))
        date?.let { outputFormat.format(it) } ?: HiddenStrings.decodeString(17598)
    } catch (e: Exception) {
        HiddenStrings.decodeString(17598)
    }
}

/**
 * Same steps as reformatDate, using its own pattern, locale and fallback entries.
 */
fun reformatDateLegacy(dateString: String): String {
    return try {
        val inputFormat = SimpleDateFormat(HiddenStrings.decodeString(17614), Locale(HiddenStrings.decodeString(17615), HiddenStrings.decodeString(17616)))
        val date = inputFormat.parse(dateString)
        val outputFormat = SimpleDateFormat(HiddenStrings.decodeString(17617))
        date?.let { outputFormat.format(it) } ?: HiddenStrings.decodeString(17612)
    } catch (e: Exception) {
        HiddenStrings.decodeString(17612)
    }
}

/**
 * Same steps as reformatDate, again with its own HiddenStrings entries.
 */
fun reformatDateAlt(dateString: String): String {
    return try {
        val inputFormat = SimpleDateFormat(HiddenStrings.decodeString(17631), Locale(HiddenStrings.decodeString(17632), HiddenStrings.decodeString(17633)))
        val date = inputFormat.parse(dateString)
        val outputFormat = SimpleDateFormat(HiddenStrings.decodeString(17634))
        date?.let { outputFormat.format(it) } ?: HiddenStrings.decodeString(17629)
    } catch (e: Exception) {
        HiddenStrings.decodeString(17629)
    }
}

/**
 * The return inside let exits the whole function with the lowercased text. The elvis fallback is
 * reached only when parse yields null, and lowercasing uses the parse locale.
 */
fun formatDateLowercase(dateString: String): String {
    return try {
        val locale = Locale(HiddenStrings.decodeString(17606), HiddenStrings.decodeString(17607))
        val inputFormat = SimpleDateFormat(HiddenStrings.decodeString(17608), locale)
        val date = inputFormat.parse(dateString)
        date?.let {
            val outputFormat = SimpleDateFormat(HiddenStrings.decodeString(17609))
            return outputFormat.format(it).lowercase(locale)
        } ?: HiddenStrings.decodeString(17604)
    } catch (e: Exception) {
        HiddenStrings.decodeString(17604)
    }
}

/**
 * Formats in the device locale and time zone. A bad pattern makes the constructor throw, and that
 * case returns the fallback.
 */
fun formatDate(date: Date): String {
    return try {
        val outputFormat = SimpleDateFormat(HiddenStrings.decodeString(17619))
        outputFormat.format(date)
    } catch (e: Exception) {
        HiddenStrings.decodeString(17620)
    }
}

/**
 * Same flow as formatDateLowercase, with separate patterns, locale and fallback.
 */
fun formatDateLowercaseAlt(dateString: String): String {
    return try {
        val locale = Locale(HiddenStrings.decodeString(17623), HiddenStrings.decodeString(17624))
        val inputFormat = SimpleDateFormat(HiddenStrings.decodeString(17625), locale)
        val date = inputFormat.parse(dateString)
        date?.let {
            val outputFormat = SimpleDateFormat(HiddenStrings.decodeString(17626))
            return outputFormat.format(it).lowercase(locale)
        } ?: HiddenStrings.decodeString(17621)
    } catch (e: Exception) {
        HiddenStrings.decodeString(17621)
    }
}

/**
 * setSoftInputMode replaces the window's whole soft-input mode. Calling setAdjustResize,
 * setAdjustNothing or setKeyboardAlwaysHidden therefore discards whatever an earlier call set.
 */
fun setAdjustResize(activity: Activity) =
     activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

fun setAdjustNothing(activity: Activity) =
     activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

 /**
  * The deprecation warning is suppressed. This mode hides the keyboard whenever the window gains
  * focus.
  */
 @Suppress("DEPRECATION")
 fun setKeyboardAlwaysHidden(activity: Activity) =
     activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

/**
 * true gives VISIBLE. false gives GONE only when visibilityState is GONE; any other value, even
 * VISIBLE, goes through invisible(), which cancels animations and sets INVISIBLE.
 */
fun View.setVisibilityState(isVisible: Boolean, visibilityState: Int = View.GONE) {
    if(isVisible){
        visible()
    }else{
        if(visibilityState == View.GONE){
            gone()
        }else{
            invisible()
        }
    }
}
