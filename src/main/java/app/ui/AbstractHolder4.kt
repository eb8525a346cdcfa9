package app.ui

abstract class AbstractHolder4
{
	// Abstract with a private constructor, so only classes nested inside this one can subclass it.
	private constructor()
	{
	}
}
