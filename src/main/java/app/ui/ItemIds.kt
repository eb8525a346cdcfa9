/*
 * Gives the R.id values of views such as labels, control groups, a chart layout, a tab layout and
 * a view pager under constant names, so callers refer to them through this object. Each member is
 * a const val, so its value is inlined into the code that reads it when that code is compiled, and
 * changing an id means recompiling the callers.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object ItemIds {
    const val backgroundImage = app.ui.R.id.backgroundImage
    const val chartLayout = app.ui.R.id.chartLayout
    const val closeImage = app.ui.R.id.closeImage
    const val composeView = app.ui.R.id.composeView
    const val content = app.ui.R.id.content
    /**
     * Members are sorted by name, not by order: the fourteen labels firstLabel through
     * fourteenthLabel and the five groups firstControls through fifthControls are interleaved, so
     * eighthLabel comes first.
     */
    const val eighthLabel = app.ui.R.id.eighthLabel
    const val eleventhLabel = app.ui.R.id.eleventhLabel
    const val fifthControls = app.ui.R.id.fifthControls
    const val fifthLabel = app.ui.R.id.fifthLabel
    const val firstControls = app.ui.R.id.firstControls
    const val firstLabel = app.ui.R.id.firstLabel
    const val footerText = app.ui.R.id.footerText
    const val fourteenthLabel = app.ui.R.id.fourteenthLabel
    const val fourthControls = app.ui.R.id.fourthControls
    const val fourthLabel = app.ui.R.id.fourthLabel
    const val nextDestination = app.ui.R.id.nextDestination
    const val ninthLabel = app.ui.R.id.ninthLabel
    const val progressBar = app.ui.R.id.progressBar
    const val secondControls = app.ui.R.id.secondControls
    const val secondLabel = app.ui.R.id.secondLabel
    const val seventhLabel = app.ui.R.id.seventhLabel
    const val sixthLabel = app.ui.R.id.sixthLabel
    const val styledButton = app.ui.R.id.styledButton
    const val subtitleText = app.ui.R.id.subtitleText
    const val tabLayout = app.ui.R.id.tabLayout
    const val tenthLabel = app.ui.R.id.tenthLabel
    const val thirdControls = app.ui.R.id.thirdControls
    const val thirdLabel = app.ui.R.id.thirdLabel
    const val thirteenthLabel = app.ui.R.id.thirteenthLabel
    const val titleText = app.ui.R.id.titleText
    const val twelfthLabel = app.ui.R.id.twelfthLabel
    const val viewPager = app.ui.R.id.viewPager
}
