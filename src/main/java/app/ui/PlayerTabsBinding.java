/*
 * Binds the player tabs layout to typed view references. inflate builds the tree from
 * LayoutIds2.playerTabs and hands it to bind. bind looks up seventeen children in a fixed order,
 * casts each to its expected type and passes them all, with the root, to the private constructor.
 * The first child that cannot be found stops the chain, and the shared error path throws with that
 * child's resource name. Callers then read the final public fields directly; only the root is
 * reached through getRoot.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PlayerTabsBinding implements ViewBinding {

   public final LinearLayout buttonRow;

   public final ConstraintLayout container;

   public final View divider;

   public final Button firstButton;

   public final IncludedControls firstInclude;

   public final TextView albumView;

   public final TextView artistView;

   public final TextView durationView;

   public final ViewPager2 pager;

   public final ProgressBar progressBar;

   public final Button secondButton;

   public final IncludedControls secondInclude;

   /**
    * rootView is the inflated view itself, not one of the seventeen looked-up children, and is
    * exposed only through getRoot.
    */
   private final ConstraintLayout rootView;

   public final TabLayout tabs;

   public final Button thirdButton;

   public final TextView titleView;

   public final TextView subtitleView;

   public final TextView trackView;


    /**
     * Parameters come in a different order from the field declarations, and bind passes arguments
     * by position. Adding or moving a view therefore means changing the parameter list, the
     * assignments and the call in bind together. Several parameters share a type (three Buttons,
     * two IncludedControls, six TextViews), so a swapped argument still compiles.
     */
    private PlayerTabsBinding(ConstraintLayout rootView, Button firstButton, IncludedControls firstInclude, Button secondButton, 
    					   IncludedControls secondInclude, Button thirdButton, LinearLayout buttonRow, 
    					   ConstraintLayout container, View divider, ProgressBar progressBar, 
    					   TextView titleView, TextView subtitleView, TextView durationView, TextView artistView, 
    					   TextView albumView, TextView trackView, TabLayout tabs, ViewPager2 pager) {
      this.rootView = rootView;
      this.firstButton = firstButton;
      this.firstInclude = firstInclude;
      this.secondButton = secondButton;
      this.secondInclude = secondInclude;
      this.thirdButton = thirdButton;
      this.buttonRow = buttonRow;
      this.container = container;
      this.divider = divider;
      this.progressBar = progressBar;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.durationView = durationView;
      this.artistView = artistView;
      this.albumView = albumView;
      this.trackView = trackView;
      this.tabs = tabs;
      this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * With no parent, the root gets no parent-generated layout parameters, so its layout_
     * attributes from XML are not applied until it is added somewhere.
     */
    public static PlayerTabsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static PlayerTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false lets the parent supply layout parameters; the view is added by
      // hand below, so passing attachToParent true with a null parent throws at addView.
      final View view = inflater.inflate(LayoutIds2.playerTabs, parent, false);
      if (attachToParent) {
        parent.addView(view);
      }
      return bind(view);
    }

    public static PlayerTabsBinding bind(View in) {
      // Each step stores its id in resource_id before searching, so on the first null the error
      // path reports exactly that id; children after the miss are never searched.
      // findChildViewById searches the views below in, not in itself.
      int resource_id = ViewIds2.firstButton;
      // The casts are checked at run time, so a child whose id matches but whose class differs
      // throws ClassCastException instead of the missing-view error.
      Button first_btn = (Button) ViewBindings.findChildViewById(in, resource_id);
      if (first_btn != null) {
        resource_id = ViewIds2.firstInclude;
        IncludedControls first_included = (IncludedControls) ViewBindings.findChildViewById(in, resource_id);
        if (first_included != null) {
          resource_id = ViewIds2.secondButton;
          // ibtn_available_country_selection and ibtn_slected_channel hold the second and third
          // buttons; only their positions in the constructor call decide which fields they fill.
          Button ibtn_available_country_selection = (Button) ViewBindings.findChildViewById(in, resource_id);
          if (ibtn_available_country_selection != null) {
            resource_id = ViewIds2.secondInclude;
            IncludedControls second_included = (IncludedControls) ViewBindings.findChildViewById(in, resource_id);
            if (second_included != null) {
              resource_id = ViewIds2.thirdButton;
              Button ibtn_slected_channel = (Button) ViewBindings.findChildViewById(in, resource_id);
              if (ibtn_slected_channel != null) {
                resource_id = ViewIds2.buttonRow;
                LinearLayout linear_container = (LinearLayout) ViewBindings.findChildViewById(in, resource_id);
                if (linear_container != null) {
                  resource_id = ViewIds2.container;
                  ConstraintLayout channel_container = (ConstraintLayout) ViewBindings.findChildViewById(in, resource_id);
                  if (channel_container != null) {
                    resource_id = ViewIds2.divider;
                    // The divider is kept as a plain View, so any view type carrying that id is
                    // accepted.
                    View view = ViewBindings.findChildViewById(in, resource_id);
                    if (view != null) {
                      resource_id = ViewIds2.progressBar;
                      ProgressBar progress_bar = (ProgressBar) ViewBindings.findChildViewById(in, resource_id);
                      if (progress_bar != null) {
                        resource_id = ViewIds2.titleView;
                        TextView title_view = (TextView) ViewBindings.findChildViewById(in, resource_id);
                        if (title_view != null) {
                          resource_id = ViewIds2.subtitleView;
                          TextView subtitle_view = (TextView) ViewBindings.findChildViewById(in, resource_id);
                          if (subtitle_view != null) {
                            resource_id = ViewIds2.durationView;
                            TextView duration_view = (TextView) ViewBindings.findChildViewById(in, resource_id);
                            if (duration_view != null) {
                              resource_id = ViewIds2.artistView;
                              TextView artist_view = (TextView) ViewBindings.findChildViewById(in, resource_id);
                              if (artist_view != null) {
                                resource_id = ViewIds2.albumView;
                                TextView album_view = (TextView) ViewBindings.findChildViewById(in, resource_id);
                                if (album_view != null) {
                                  resource_id = ViewIds2.trackView;
                                  TextView trk_view = (TextView) ViewBindings.findChildViewById(in, resource_id);
                                  if (trk_view != null) {
                                    resource_id = ViewIds2.tabs;
                                    TabLayout tab_layout = (TabLayout) ViewBindings.findChildViewById(in, resource_id);
                                    if (tab_layout != null) {
                                      resource_id = ViewIds2.pager;
                                      ViewPager2 view_pager = (ViewPager2) ViewBindings.findChildViewById(in, resource_id);
                                      if (view_pager != null) {
                                        // The root cast assumes the layout's top element is a
                                        // ConstraintLayout; reaching this point means all
                                        // seventeen lookups succeeded, so every public field is
                                        // non-null.
                                        final PlayerTabsBinding binding = new PlayerTabsBinding((ConstraintLayout) in, first_btn, first_included,
                                    				ibtn_available_country_selection, second_included, ibtn_slected_channel, linear_container, channel_container, view, progress_bar,
                                    				title_view, subtitle_view, duration_view, artist_view, album_view, trk_view, tab_layout, view_pager);

                                        return binding;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // This is reached only after a null lookup, when resource_id holds the first missing child's
      // id. For example, if firstButton and firstInclude are found but secondButton is not, the
      // message names the secondButton id.
      final String id_name = in.getResources().getResourceName(resource_id);

      // A missing view surfaces as NullPointerException, so code that wants to handle this case
      // must catch that type.
      throw new NullPointerException(StringTable.decodeString(32418).concat(id_name));
    }
}
