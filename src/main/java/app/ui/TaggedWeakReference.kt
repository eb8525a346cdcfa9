/*
 * Weakly references a Cancelable while holding its tag of any type strongly.
 */
package app.ui

import java.lang.ref.WeakReference

class TaggedWeakReference(cancelable: Cancelable, val tag: Any?) : WeakReference<Cancelable>(cancelable)
