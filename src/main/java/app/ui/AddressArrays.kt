package app.ui

/** Array resources of the regulatory address screens. */
object AddressArrays {
    const val chooserItems = R.array.chooser_items
}
