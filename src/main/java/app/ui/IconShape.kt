package app.ui

/**
 * The shape of the badge drawn beside an item's icon: its label and its type ([IntEnum.TYPE_ONE]
 * adds the progress bar); [IconSpec2] uses the default one.
 */
class IconShape(
    val typeOne: String = decodeString(3168),
    val type: IntEnum = IntEnum(0),
)
