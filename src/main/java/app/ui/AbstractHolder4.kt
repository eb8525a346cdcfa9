package app.ui

abstract class AbstractHolder4
{
	// Abstract with a protected constructor: its states (ResourceUrl, IdleState28) subclass it.
	protected constructor()
	{
	}
}
