/*
 * A class whose only constructor is private, so no outside code can create instances.
 */
package app.ui

public class StaticHelpers private constructor()
