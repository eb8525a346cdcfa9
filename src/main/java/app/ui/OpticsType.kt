/*
 * Enumerates five optics kinds, and declaration order fixes each constant's ordinal.
 */
package app.ui

enum class OpticsType {
	ISO,

	LENS,

	PRISM,

	OPTIONAL,

	DSL
}
