/*
 * Another stateless singleton case of ListState that carries only a version constant.
 */
package app.ui

object LoadingState15 : ListState() {
	const val VERSION = 0
}
