package app.ui

/** The host of the help screen: runs the action that the screen asks for (the proof of life). */
interface HelpScreenHost {
    fun run()
}
