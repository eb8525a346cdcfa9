package app.ui

import android.view.LayoutInflater
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** Binding of the invite-friends activity: its root is the container that holds ShareAppsFragment. */
class ActivityBinding private constructor(private val rootView: FragmentContainerView) : ViewBinding {
    override fun getRoot(): FragmentContainerView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBinding =
            ActivityBinding(inflater.inflate(R.layout.invest_staking_fixedincome_yield_mgm, null, false) as FragmentContainerView)
    }
}
