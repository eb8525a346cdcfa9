package app.ui

/** The shape of the badge drawn beside an item's icon; [IconSpec2] uses the default one. */
class IconShape
