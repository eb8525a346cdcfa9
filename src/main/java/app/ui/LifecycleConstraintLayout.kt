/*
 * ConstraintLayout that inflates a child view through LifecycleLayoutBinding and drives it. The
 * view starts as soon as the layout is built, pauses on stop or a pause event, is cleared by reset
 * and destroyed on a destroy event. show and hide change its visibility, and show also starts it
 * again.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

class LifecycleConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block, so the binding already exists when init starts the view; the
     * layout is inflated with this layout as its parent.
     */
    private val binding = LifecycleLayoutBinding.inflate(LayoutInflater.from(getContext()), this)

    /**
     * Runs only when a Lifecycle that this layout is registered with reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        binding.view.destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        binding.view.pause()
    }

    fun hide() {
        val priceChart = binding.view
        // Hiding leaves the view running; call stop to pause it.
        priceChart.invisible()
    }

    fun reset() {
        binding.view.clear()
    }

    fun show() {
        val priceChart = binding.view
        priceChart.visible()
        binding.view.start()
    }

    fun stop() {
        binding.view.pause()
    }

    init {
        val lifecycleLayoutBinding = binding
        val priceChart = lifecycleLayoutBinding.view
        priceChart.start()
    }

    companion object {
        init {
            // Runs once when the class is first initialized, and the decoded value is discarded.
            StringTable.decodeString(LifecycleConstraintLayout::class.java, 1057)
        }
    }
}
