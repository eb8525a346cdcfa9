package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.kyc_quit: the views its screen binds. */
class KycQuitBinding private constructor(
    private val rootView: android.widget.LinearLayout
) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): KycQuitBinding {
            val root = inflater.inflate(R.layout.kyc_quit, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): KycQuitBinding = KycQuitBinding(
            rootView as android.widget.LinearLayout
        )
    }
}
