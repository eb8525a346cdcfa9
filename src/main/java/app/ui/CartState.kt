package app.ui

/**
 * State of the form block in the preview samples: [CartLoading], [CartEmpty] or [NoneState26].
 */
sealed class CartState
