package app.ui

/** Something a hook can be attached to. */
interface HookTarget
