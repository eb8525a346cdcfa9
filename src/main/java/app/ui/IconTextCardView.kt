package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * An Icon + text card view with a button
 * */
class IconTextCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {
    /**
     * attachToRoot is true, so the inflated layout is added as children of this view.
     */
    private val binding = ItemRowBinding2.inflate(
        LayoutInflater.from(context), this, true
    )

    private val viewModel by inject<AssetImageLoader>()

    init {
        // The attribute array is recycled after the last read, so any new read must go before
        // recycle.
        val attr = context.obtainStyledAttributes(
            attrs, StyleableRes.IconTextCard
        )
        viewModel.loadDrawable(attr.getDrawable(StyleableRes.icon), binding.iconView)
        // getString returns null for an attribute that is not set in XML, which leaves the view
        // without text.
        binding.badgeBinding.text = attr.getString(StyleableRes.buttonText)
        binding.subtitleView.text = attr.getString(StyleableRes.title)
        binding.titleView.text = attr.getString(StyleableRes.subtitle)
        attr.recycle()
    }

    /**
     * Sets drawable as an external icon
     *
     * @param icon the image to be set in the icon view
     * */
    fun setIcon(icon: Drawable) {
        viewModel.loadDrawable(icon, binding.iconView)
    }

    /**
     * Sets the title for the card view item
     *
     * @param text the text to be set in the title view
     * */
    fun setTitle(text: String) {
        binding.subtitleView.text = text
    }

    /**
     * Sets the subtitle for the card view item
     *
     * @param text the text to be set in the subtitle view
     * */
    fun setSubtitle(text: String) {
        binding.titleView.text = text
    }

    /**
     * Changes the button text on the card view item
     *
     * @param text the text to be set in the button
     * */
    fun setButtonText(text: String) {
        binding.badgeBinding.text = text
    }

    /**
     * Sets a new click listener to the button view item
     *
     * @param scope invoked whenever the button is clicked
     * */
    fun setOnButtonClick(scope: () -> Unit) {
        // This replaces any earlier listener, so only the latest scope runs on click.
        binding.badgeBinding.setOnClickListener { scope() }
    }
}
