package app.ui

/** A country of the phone country picker, as its rows show it. */
data class Country(
    val id: Int,
    val name: String,
    val dialCode: String,
    val flagIdStr: String,
    val shortName: String,
)
