/*
 * Has a private constructor, and its getter returns Wrapper.empty() on each read.
 */
package app.ui

class ServiceHolder
{
	private constructor()
	{
	}

	val service : Validated
		get() = Wrapper.empty()
}
