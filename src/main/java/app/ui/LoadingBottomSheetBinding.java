package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of R.layout.loading_bottom_sheet that its screen binds; every one is required. */
public final class LoadingBottomSheetBinding implements ViewBinding {
    private final LinearLayout root;


    private LoadingBottomSheetBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LoadingBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.loading_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static LoadingBottomSheetBinding bind(View rootView) {
        return new LoadingBottomSheetBinding((LinearLayout) rootView);
    }
}
