/*
 * Stateless singleton case of ListState that carries only a version constant.
 */
package app.ui

object IdleState59 : ListState() {
	const val VERSION = 0
}
