/*
 * Has only a private constructor and no members, so it cannot be created.
 */
package app.ui

class ConstantsHolder18
{
	private constructor()
	{
	}
}
