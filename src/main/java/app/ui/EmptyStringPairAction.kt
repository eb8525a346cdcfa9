/*
 * A (String, String) callback that ignores both arguments and does nothing.
 */
package app.ui

private object EmptyStringPairAction : (String, String) -> Unit {
	override fun invoke(p1: String, p2: String) {}
}
