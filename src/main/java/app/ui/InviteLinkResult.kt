package app.ui

abstract class InviteLinkResult
{
	// Abstract with a protected constructor: its states (ResourceUrl, NoInviteLink) subclass it.
	protected constructor()
	{
	}
}
