/*
 * A Metrics whose maxSize returns the title string resource id and whose minSize returns the
 * subtitle id.
 */
package app.ui

class ResourceTextItem(
    private val title: Int = R.string.go_back,
    private val subTitle: Int = R.string.confirm_email_subtitle_just_text,
) : Metrics() {
    override val maxSize: Int get() = title

    override val minSize: Int get() = subTitle
}
