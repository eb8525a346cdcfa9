/*
 * Helpers that put fragments on screen through a FragmentManager whose FragmentFactory comes from
 * Koin. replaceFragment passes a class rather than an instance, so the installed factory builds
 * the fragment.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import org.koin.core.scope.Scope

object FragmentUtils {

    inline fun <reified F : Fragment> replaceFragment(
        transaction: FragmentTransaction,
        containerViewId: Int,
        savedInstanceState: Bundle? = null,
        tag: String? = null
    ): FragmentTransaction =
        transaction.replace(containerViewId, F::class.java, savedInstanceState, tag)

    /**
     * Call this before the manager creates or restores fragments, because ones built earlier keep
     * the previous factory. When there is no scope, the factory is resolved from the activity's
     * container.
     */
    fun installFragmentFactory(activity: FragmentActivity, scope: Scope? = null) {
        if (scope == null) {
            activity.supportFragmentManager.setFragmentFactory(
                ComponentCallbacksHelper.container(activity)
                    .resolve(FragmentFactory::class, null, null) as FragmentFactory
            )
        } else {
            activity.supportFragmentManager.fragmentFactory = ScopedFragmentFactory(scope)
        }
    }
}
