package app.ui

/** Base class of EmptyNode, the sign-up renewal form's email error state. */
abstract class Node
