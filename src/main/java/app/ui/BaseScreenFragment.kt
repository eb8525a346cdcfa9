/*
 * Base fragment that lazily resolves a navigator, an analytics facade and an image loader from a
 * scope. On every resume it logs a screen-view event when a subclass supplies parameters, and it
 * hides the keyboard when the root view is tapped. Its helpers color text ranges and start
 * activities through the navigator. A separate helper opens a permission screen only when a
 * caller's predicate accepts the screen tag and a permission is not granted.
 */
package app.ui

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.evlavan.core.views.navigator.factory.ActivityFactory
import br.com.evlavan.core.views.navigator.factory.PermissionActivityFactory
import br.com.evlavan.core.views.navigator.factory.PermissionWithOutAuthenticationActivityFactory
import br.com.evlavan.model.analytics.Action
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import kotlin.reflect.KClass

abstract class BaseScreenFragment : Fragment(),
    EventCallback, TraceFieldInterface {

    /**
     * Resolved only on first access, under a lock, so the scope lookup runs once per fragment
     * instance.
     */
    val navigator: AppNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.resolve(this).get(AppNavigator::class, null, null)
    }

    val analytics: AnalyticsFacade by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.resolve(this).get(AnalyticsFacade::class, null, null)
    }

    val session: AssetImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.resolve(this).get(AssetImageLoader::class, null, null)
    }

    override fun onEvent() {
        super.onEvent()
    }

    //region PERMISSION NAVIGATION

    private val permissions by lazy {
        arrayOf(StringPool.get(28234), StringPool.get(28235))
    }

    //endregion

    override fun onResume() {
        super.onResume()
        // Subclasses that keep the default null return log nothing.
        getAnalyticsParams()?.also { analyticsParams ->
            analytics.logEvent(Action.SCREEN_VIEW.value, analyticsParams)
        }
        // Re-attached on each resume, so a tap on the root view hides the keyboard.
        view?.setOnClickListener(::onViewClicked)
    }

    open fun getAnalyticsParams(): Map<String, String>? {
        return null
    }

    open fun trackScreen(screen: String){}

    //region HELPER METHODS

    fun TextView.colorSpans(spans: List<Pair<Int, Int>>, color: Int) {
        // Rebuilds from plain text, so any earlier spans are dropped; each pair is start and
        // exclusive end, e.g. (0, 5) colors the first five characters with the color resource.
        val spannable = SpannableString(text.toString())
        spans.forEach { span ->
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), color)),
                span.first,
                span.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so any denial makes the sum nonzero;
     * e.g. 0 + -1 = -1 means a permission is missing.
     */
    private fun hasMissingPermissions() = permissions.sumBy {
        ContextCompat.checkSelfPermission(requireContext(), it)
    } != PackageManager.PERMISSION_GRANTED

    fun navigateWithPermission(
        screenTag: String,
        shouldAuthenticate: Boolean = true,
        namedNavigation: ((String) -> Boolean)
    ) {
        // The predicate runs first and short-circuits; when it passes and every permission is
        // granted, nothing is started.
        if (namedNavigation(screenTag) && hasMissingPermissions()) {
            navigator.startActivityWithCallback(
                requireActivity(), when (shouldAuthenticate) {
                    true -> PermissionActivityFactory::class
                    false -> PermissionWithOutAuthenticationActivityFactory::class
                }
            ) { intent ->
                intent.putExtra(StringPool.get(18424), screenTag)
            }
        }
    }

    fun <T : ActivityFactory> navigateTo(
        activity: Activity,
        activityFactory: KClass<T>,
        extras: Bundle? = null,
        startForResult: Boolean = false
    ) {
        // Extras are copied into the intent only when a bundle was given.
        navigator.startActivityWithCallback(activity, activityFactory, startForResult) {
            extras?.also { extras -> it.putExtras(extras) }
        }
    }

    protected fun hideKeyboard() {
        val inputManager by lazy {
            // Created lazily, so the system service is fetched only when the check below first
            // reads it.
            context?.getSystemService(StringPool.get(15738)) as InputMethodManager
        }
        // Only closes the keyboard while it is shown
        if (!(InputMethodManager::class.java.getMethod(StringPool.get(2636)).invoke(inputManager) as Int > 0)) {
            return
        }
        view?.also { it.closeKeyBoard() }
    }

    fun finishActivity() {
        requireActivity().finish()
    }

    private fun onViewClicked(view: View) {
        hideKeyboard()
    }

    @JvmField
    var trace: Trace? = null

    /**
     * Called by the tracing agent to attach the current trace to this fragment.
     */
    override fun _nr_setTrace(trace: Trace?) {
        try {
            this.trace = trace
        } catch (e: Exception) {
        }
    }

    //endregion
}
