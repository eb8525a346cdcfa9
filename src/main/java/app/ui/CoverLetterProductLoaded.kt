/*
 * Variant of CoverLetterState carrying one ProductInfo, compared by value.
 */
package app.ui

data class CoverLetterProductLoaded(val value: ProductInfo) : CoverLetterState()
