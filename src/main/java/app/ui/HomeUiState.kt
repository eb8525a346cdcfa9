package app.ui

/** A message value; UnspecifiedMarker stands for one that is not given. */
interface HomeUiState
