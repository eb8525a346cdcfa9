/*
 * Deprecated helpers: a fresh empty Bundle per call, and a no-op.
 */
package app.ui

import android.os.Bundle

object BundleProviders {
@Deprecated("Replaced by CreationExtras API")
fun bundleProvider(): () -> Bundle = { Bundle() }

@Deprecated("Replaced by CreationExtras API")
fun noOp() {

}
}
