package app.ui

/** One titled line of an information sheet: the same title and description as [TitleDescription]. */
typealias BottomSheetItem = TitleDescription
