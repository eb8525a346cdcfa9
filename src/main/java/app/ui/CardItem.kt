package app.ui

/**
 * An item of an [AssetCard]'s optional list; the code reads none of its members.
 */
class CardItem
