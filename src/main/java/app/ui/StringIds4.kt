/*
 * Every member is a const val, so the compiler copies each R.string id into the code that reads
 * it, and the object does no work at run time. Callers write StringIds4.cancel where they would
 * otherwise write R.string.cancel.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object StringIds4 {
    /**
     * A const val needs a compile-time constant, so R.string.b must be one. Callers only pick up a
     * changed id when they are recompiled.
     */
    const val b = app.ui.R.string.b
    const val blockCard = app.ui.R.string.blockCard
    const val blockLabel = app.ui.R.string.blockLabel
    const val blockSheetMessage = app.ui.R.string.blockSheetMessage
    const val blockSheetTitle = app.ui.R.string.blockSheetTitle
    const val cancel = app.ui.R.string.cancel
    const val cardBlockTitle = app.ui.R.string.cardBlockTitle
    const val cardBlockedBanner = app.ui.R.string.cardBlockedBanner
    const val cardBlockedFail = app.ui.R.string.cardBlockedFail
    const val cardBlockedSuccess = app.ui.R.string.cardBlockedSuccess
    const val cardUnblockedFail = app.ui.R.string.cardUnblockedFail
    const val cardUnblockedSuccess = app.ui.R.string.cardUnblockedSuccess
    const val codeError = app.ui.R.string.codeError
    const val codeHint = app.ui.R.string.codeHint
    const val confirm = app.ui.R.string.confirm
    const val depositLabel = app.ui.R.string.depositLabel
    const val emailHint = app.ui.R.string.emailHint
    const val heading = app.ui.R.string.heading
    const val resend = app.ui.R.string.resend
    const val seeCardLabel = app.ui.R.string.seeCardLabel
    const val toolbarTitle = app.ui.R.string.toolbarTitle
    const val unblockCard = app.ui.R.string.unblockCard
    const val unblockSheetMessage = app.ui.R.string.unblockSheetMessage
    const val unblockSheetTitle = app.ui.R.string.unblockSheetTitle
    /**
     * The right side must name an existing string resource; removing that string from the
     * resources stops this line from compiling.
     */
    const val x = app.ui.R.string.x
}
