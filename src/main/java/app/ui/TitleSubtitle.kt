/*
 * Reports its title and subtitle resource ids as maxSize and minSize, with fallback defaults.
 */
package app.ui

class TitleSubtitle(
    private val title: Int = ResourceIds5.FALLBACK_TITLE,
    private val subTitle: Int = ResourceIds5.FALLBACK_SUBTITLE,
) : Metrics() {
    override val minSize: Int get() = subTitle
    override val maxSize: Int get() = title
}
