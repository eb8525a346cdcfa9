package app.ui

/**
 * Posted by [MainViewModel.openTab] whenever the assets tab is opened.
 */
class OpenTabsEvent private constructor() : CardAction2() {
    companion object {
        @JvmField
        val instance = OpenTabsEvent()
    }
}
