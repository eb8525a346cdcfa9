package shared

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object WalletInStyles {
    const val bottomSheetTheme = app.ui.R.style.bottomSheetTheme
    const val dialogTheme = app.ui.R.style.dialogTheme
}
