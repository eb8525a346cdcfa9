package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.fragment_binding_2: the views its screen binds. */
class FragmentBinding2 private constructor(
    private val rootView: android.widget.LinearLayout,
    @JvmField val backButton: com.google.android.material.button.MaterialButton,
    @JvmField val confirmButton: com.google.android.material.button.MaterialButton,
    @JvmField val retryButton: com.google.android.material.button.MaterialButton,
    @JvmField val searchButton: com.google.android.material.button.MaterialButton,
    @JvmField val skipButton: com.google.android.material.button.MaterialButton
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentBinding2 {
            val root = inflater.inflate(R.layout.fragment_binding_2, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentBinding2 = FragmentBinding2(
            rootView as android.widget.LinearLayout,
            rootView.findViewById<com.google.android.material.button.MaterialButton>(R.id.back_button),
            rootView.findViewById<com.google.android.material.button.MaterialButton>(R.id.confirm_button),
            rootView.findViewById<com.google.android.material.button.MaterialButton>(R.id.retry_button),
            rootView.findViewById<com.google.android.material.button.MaterialButton>(R.id.search_button),
            rootView.findViewById<com.google.android.material.button.MaterialButton>(R.id.skip_button)
        )
    }
}
