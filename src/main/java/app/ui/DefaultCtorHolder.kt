/*
 * The private constructor blocks creation from outside; only the empty companion object is
 * reachable.
 */
package app.ui

class DefaultCtorHolder private constructor(){
	companion object
}
