/*
 * Binds a layout whose LinearLayout root holds a nested chart layout and a progress bar. bind
 * finds the content child and wraps it with ChartLayoutBinding.bind, then finds the progress bar
 * and stores both with the root. A missing child ends in a NullPointerException that names its
 * resource id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressLayoutBinding2 implements ViewBinding {

   public final ChartLayoutBinding contentBinding;

   public final ProgressBar progressBar;

   private final LinearLayout rootView;


    private ProgressLayoutBinding2(LinearLayout rootView, ChartLayoutBinding contentBinding, ProgressBar progressBar) {
      this.rootView = rootView;
      this.contentBinding = contentBinding;
      this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    public static ProgressLayoutBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ProgressLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attach false so the parent only supplies layout parameters; the view is
      // added manually, and attachToParent true with a null parent throws at addView.
      final View view = inflater.inflate(LayoutIds5.progressLayout, parent, false);
      if (attachToParent) {
        parent.addView(view);
      }
      return bind(view);
    }

    public static ProgressLayoutBinding2 bind(View view) {
      int resource_id = ItemIds.content;
      View content_view = ViewBindings.findChildViewById(view, resource_id);
      if (content_view != null) {
        // The nested binding is built before the progress bar is searched, so any failure inside
        // ChartLayoutBinding.bind surfaces before the progress bar check, and this binding is
        // discarded if the progress bar is then missing.
        final ChartLayoutBinding content = ChartLayoutBinding.bind(content_view);
        resource_id = ItemIds.progressBar;
        ProgressBar progress_bar = ViewBindings.findChildViewById(view, resource_id);
        if (progress_bar != null) {
          // The root is cast to LinearLayout, so a layout with another root type throws
          // ClassCastException here.
          final ProgressLayoutBinding2 binding = new ProgressLayoutBinding2( (LinearLayout) view, content, progress_bar);

          return binding;
        }
      }

      // resource_id holds the content id if that child was missing, and the progressBar id
      // otherwise, so the message names whichever lookup failed.
      final String id_name = view.getResources().getResourceName(resource_id);

      throw new NullPointerException( StringTable.decodeString(24043).concat(id_name));
    }
}
