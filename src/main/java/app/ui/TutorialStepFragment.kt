/*
 * Inflates the tutorial_step layout and fills its icon, title and description from the step read
 * back out of the fragment's arguments.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment

/** One page of a step tutorial: the step that [TutorialFragmentFactory.newInstance] put in its arguments. */
class TutorialStepFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.tutorial_step, container, false)
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        val step = TutorialFragmentFactory.readStep(requireArguments())
        // A layout missing any of these three views fails at its !!.
        view.findViewById<ImageView>(R.id.step_icon)!!.setImageResource(step.icon)
        view.findViewById<TextView>(R.id.step_title)!!.setText(step.title)
        view.findViewById<TextView>(R.id.step_description)!!.setText(step.description)
        return view
    }
}
