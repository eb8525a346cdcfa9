package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import br.com.evlavan.core.views.navigator.factory.FeeLevelActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.feelevel.model.FeeLevelData
import br.com.evlavan.model.user.FeeType

import java.text.NumberFormat
import java.util.Locale

import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

/**
 * Activity for displaying fee level information.
 *
 * This activity shows detailed information about a user's fee level and associated fees.
 * It presents fee information through card elements and allows navigation to help content.
 */
@DraviRoDeclaration(factory = FeeLevelActivityFactory::class)
class FeeLevelActivity : AuthGateActivity() {

    private lateinit var binding: ActivityFeeLevelBinding

    /**
     * Initializes the activity, sets up ViewBinding, and configures the UI.
     *
     * @param savedInstanceState The saved instance state bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before setupViews runs, because every view there is reached
        // through this lateinit property.
        binding = ActivityFeeLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    /**
     * Handles click events on the close button.
     *
     * @param v The clicked view
     */
    private fun onCloseClick(v: View) {
        finish()
    }

    /**
     * Sets up the fee level view content based on the current fee level data.
     * Initializes various UI elements with appropriate data and formatting.
     */
    private fun setupViews() {
        binding.closeButton.setOnClickListener { onCloseClick(it) }

        with(binding.feeLevelCard) {
            // The card only displays information, so taps on it are turned off.
            root.cardElevation = 3f
            root.isClickable = false
            iconImage.setImageDrawable(iconDrawable)
            titleText.text = resources.getString(feeLevelData.feeLevelTitle, feeLevelData.level)

            // Each fee type shows its own set of fields. Any other type keeps the layout defaults,
            // except the footer, which is always hidden.
            when (feeLevelData.feeType) {
                FeeType.PERSONALIZED -> {
                    levelNumberText.text = feeLevelNumber
                    descriptionText.gone()
                }

                FeeType.CUSTOM -> {
                    ratesText.visible()
                    ratesText.text = getString(FeeLevelTitles.makerTakerRates, formatPercent(feeLevelData.makerRate).toString(), formatPercent(feeLevelData.takerRate).toString())
                    ratesText.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.ratesText))
                    descriptionText.gone()
                    // The help button is hidden for this type, but its click listener is still set
                    // below.
                    binding.helpButton.gone()
                }

                FeeType.DEFAULT -> {
                    levelNumberText.text = feeLevelNumber
                    tradingAmountText.visible()
                    // A null tradingAmount is passed to formatCurrency as null.
                    tradingAmountText.text = feeLevelData.tradingAmount?.toDouble().formatCurrency()
                    descriptionText.text = getString(FeeLevelTitles.amountLabel)
                    ratesText.visible()
                }

                else -> {}
            }
            footerText.gone()
        }
        binding.helpButton.setOnClickListener { onHelpClick(it) }
    }

    /**
     * Handles click events on the help button.
     * Navigates to the web view activity with the fee level help link.
     *
     * @param v The clicked view
     */
    private fun onHelpClick(v: View) {
        navigator.startActivityForClass(this, WebViewActivityFactory::class) {
            putExtra(StringTable.decodeString(8133), HelpLink.FEE_LEVEL.name)
        }
    }

    /**
     * Formats a decimal value as a percentage string.
     *
     * @param value The decimal value to format
     * @return A formatted percentage string or null if value is null
     */
    private fun formatPercent(value: String?): String? {
        return value?.let {
            // A percent format multiplies by 100. For example, "0.0025" gives 0.25 and "0.01"
            // gives 1, with the locale's percent sign. Up to five fraction digits keep very small
            // rates visible. A string that isn't numeric makes toFloat throw.
            with(NumberFormat.getPercentInstance(Locale(StringTable.decodeString(33348), StringTable.decodeString(33349)))) {
                    minimumFractionDigits = 0
                    maximumFractionDigits = 5
                    format(value.toFloat())
                }
        }
    }

    /**
     * The fee level data from the intent extras.
     */
    private val feeLevelData: FeeLevelData
        get() = intent.getParcelableExtra<FeeLevelData>(HiddenStrings.decodeString(45125))!!

    /**
     * The fee level number as a string.
     */
    private val feeLevelNumber: String?
        get() = feeLevelData.feeLevelNumber

    /** A trading amount in full units (not cents) as currency; null or unreadable gives the fallback text. */
    private fun Double?.formatCurrency(): String = formatCurrencyBigDecimal(toString())

    /**
     * The icon drawable tinted with the fee level's icon color, or null if the icon resource is not found.
     */
    private val iconDrawable: Drawable?
        get() = ContextCompat.getDrawable(this, feeLevelData.icon)?.let { drawable ->
            DrawableCompat.setTint(DrawableCompat.wrap(drawable), ContextCompat.getColor(this, feeLevelData.iconColor))
            drawable
        }

    /**
     * Companion object to maintain static-like methods and class-level properties.
     */
    companion object {
        @JvmField
        val TAG: String? = null

        /**
         * Runs when the class is initialised, so the string table is loaded before any
         * decodeString call in this activity.
         */
        init {
            StringTable.load(FeeLevelActivity::class.java, 686)
        }

        @DraviRoMethod
        @JvmStatic
        fun create(context: Context): Intent {
            // The returned intent has no extras. The fee level data extra must be added before
            // starting, or feeLevelData throws.
            return Intent(context, FeeLevelActivity::class.java)
        }
    }
}
