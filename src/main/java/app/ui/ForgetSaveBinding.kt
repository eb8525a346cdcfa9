/*
 * Binds the two buttons of a layout whose root is a LinearLayout. inflate builds the view tree and
 * passes it to bind, which looks each button up by id and fails at once if one is absent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.forget_save: the views ForgetSaveBankAccountBottomSheetFragment binds. */
class ForgetSaveBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val quitButton: MaterialButton,
    @JvmField val saveButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ForgetSaveBinding {
            // The parent is passed only so the inflater can give the root matching layout params;
            // the root is not added to it on this line.
            val root = inflater.inflate(R.layout.forget_save, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The cast throws if the root is not a LinearLayout, and each !! throws if a button id is
         * missing.
         */
        @JvmStatic
        fun bind(root: View): ForgetSaveBinding = ForgetSaveBinding(
            root as LinearLayout,
            root.findViewById<MaterialButton>(R.id.quit_button)!!,
            root.findViewById<MaterialButton>(R.id.save_button)!!,
        )
    }
}
