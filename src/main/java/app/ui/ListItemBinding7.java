/*
 * Binds an inflated list-item layout, whose root must be a LinearLayout, to typed references for
 * its title text, icon image and subtitle text views. Both inflate overloads inflate
 * LayoutIds2.listItem and hand the root to bind, which looks up each child by id and either builds
 * the binding or throws a NullPointerException whose message ends with the resource name of the
 * first id not found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/* View binding for a list item with a title, an icon and a subtitle. */
public final class ListItemBinding7 implements ViewBinding {
  
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;


    @NonNull
    public final ImageView iconImage;


    @NonNull
    public final TextView subtitleText;

    private ListItemBinding7(@NonNull LinearLayout rootView, @NonNull TextView titleText,
                             @NonNull ImageView iconImage, @NonNull TextView subtitleText) {
		this.rootView = rootView;
	    this.titleText = titleText;
	    this.iconImage = iconImage;
	    this.subtitleText = subtitleText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemBinding7 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
    }

    /** Inflates the layout and adds it to the parent if requested. */
    public static ListItemBinding7 inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards means bind receives the item's own
        // root rather than the parent that inflate would return when attaching.
        View root = inflater.inflate(LayoutIds2.listItem, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemBinding7 bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a lookup returns null, it still names
        // that view for the error message; later views are not looked up.
        int id = ViewIds2.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        
        if (titleText != null) {
            id = ViewIds2.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            
            if (iconImage != null) {
                id = ViewIds2.subtitleText;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                
                if (subtitleText != null) {
                	// The cast throws ClassCastException if the root view is not a LinearLayout.
                	return new ListItemBinding7((LinearLayout) rootView, titleText, iconImage,
                    		subtitleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(32849).concat(missingId));
    }
}
