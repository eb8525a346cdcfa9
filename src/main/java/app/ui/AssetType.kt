package app.ui

/** What a delete sheet removes; each kind gets its own title and description from [SignupTitles.createTitles]. */
interface AssetType

/** The kind the delete sheet asks about by default. */
object AssetDefaults : AssetType
