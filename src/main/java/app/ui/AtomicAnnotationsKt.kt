/*
 * Gives AtomicInteger the alias LocalAtomicInt; both names denote one type.
 */
package app.ui

import java.util.concurrent.atomic.AtomicInteger

typealias LocalAtomicInt = AtomicInteger
