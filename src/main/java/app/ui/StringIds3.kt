/*
 * Gathers thirty-five string resource ids as compile-time constants. Because each is a const val,
 * callers get the int value inlined when they compile and never read this object at run time.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object StringIds3 {
    const val actionLabel = app.ui.R.string.actionLabel
    const val continueButton = app.ui.R.string.continueButton
    const val countLabel = app.ui.R.string.countLabel
    const val countPlural = app.ui.R.string.countPlural
    const val countSingular = app.ui.R.string.countSingular
    const val dateLabel = app.ui.R.string.dateLabel
    const val dateValue = app.ui.R.string.dateValue
    const val descriptionLabel = app.ui.R.string.descriptionLabel
    const val feedbackTopBarTitle = app.ui.R.string.feedbackTopBarTitle
    const val fifthDetailLabel = app.ui.R.string.fifthDetailLabel
    const val firstDetailLabel = app.ui.R.string.firstDetailLabel
    const val footerButton = app.ui.R.string.footerButton
    const val footerButtonText = app.ui.R.string.footerButtonText
    const val helperSummary = app.ui.R.string.helperSummary
    const val imageDescription = app.ui.R.string.imageDescription
    const val itemLabelOne = app.ui.R.string.itemLabelOne
    const val itemLabelThree = app.ui.R.string.itemLabelThree
    const val itemLabelTwo = app.ui.R.string.itemLabelTwo
    const val itemsLabel = app.ui.R.string.itemsLabel
    const val orderIdLabel = app.ui.R.string.orderIdLabel
    const val orderIdValue = app.ui.R.string.orderIdValue
    const val secondDetailLabel = app.ui.R.string.secondDetailLabel
    const val sectionTitle = app.ui.R.string.sectionTitle
    const val sessionTitle = app.ui.R.string.sessionTitle
    const val seventhDetailLabel = app.ui.R.string.seventhDetailLabel
    const val sixthDetailLabel = app.ui.R.string.sixthDetailLabel
    /**
     * Same R.string.statusLabel id as StringIds2.statusLabel; the two names hold one value, so
     * changing that resource affects readers of both tables.
     */
    const val statusLabel = app.ui.R.string.statusLabel
    const val statusValue = app.ui.R.string.statusValue
    const val termsButton = app.ui.R.string.termsButton
    const val thirdDetailLabel = app.ui.R.string.thirdDetailLabel
    const val totalLabel = app.ui.R.string.totalLabel
    const val totalValue = app.ui.R.string.totalValue
    const val valueFormat = app.ui.R.string.valueFormat
    const val valueLabel = app.ui.R.string.valueLabel
    const val variationFormat = app.ui.R.string.variationFormat
}
