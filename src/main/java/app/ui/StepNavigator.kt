/*
 * Contract for step navigation: reading the current and next step state, subscribing to and
 * attaching steps, adding entries with or without animation, and clearing.
 */
package app.ui

internal interface StepNavigator {

    fun getCurrentStep(): StepState

    fun subscribe(block: (Step) -> Unit): Step

    fun addItems(fragments: List<StepEntry>)

    fun addItemsAnimated(fragments: List<StepEntry>, animated: Boolean)

    fun addItem(fragment: StepEntry)

    fun addItemAnimated(fragment: StepEntry, animated: Boolean)

    fun attach(step: Step): Step

    fun getNextStep(): StepState?

    fun clear()
}
