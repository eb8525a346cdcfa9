/*
 * View binding for the search list layout: inflate loads the layout, and bind resolves the
 * included header, search field layout, search input, results list, loading bar and empty-state
 * text by id and wraps them with the root. The included header is bound through
 * IncludedHeaderBinding and kept as a nested binding rather than a plain view. A missing view
 * makes bind throw a NullPointerException whose message ends with that view's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Nested binding over the included header's own views, built in bind from the header view.
   */
  @NonNull
  public final IncludedHeaderBinding includedHeader;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView emptyText;

  private SearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludedHeaderBinding includedHeader, @NonNull TextInputLayout searchLayout,
      @NonNull TextInputEditText searchInput, @NonNull RecyclerView resultsList,
      @NonNull ProgressBar loadingBar, @NonNull TextView emptyText) {
    this.root = rootView;
    this.includedHeader = includedHeader;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.loadingBar = loadingBar;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching, when requested, goes through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.searchList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so when control leaves this block early it names the
    // view that was not found.
    missingId: {
      id = ViewIds2.includedHeader;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      // Unlike the other views, a missing header is handled by skipping this if; control then
      // falls out of the block to the throw below.
      if (includedHeader != null) {
        IncludedHeaderBinding binding_includedHeader = IncludedHeaderBinding.bind(includedHeader);
        id = ViewIds2.searchLayout;
        TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
        if (searchLayout == null) {
          break missingId;
        }

        id = ViewIds2.searchInput;
        TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
        if (searchInput == null) {
          break missingId;
        }

        id = ViewIds2.resultsList;
        RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
        if (resultsList == null) {
          break missingId;
        }

        id = ViewIds2.loadingBar;
        ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
        if (loadingBar == null) {
          break missingId;
        }

        id = ViewIds2.emptyText;
        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) {
          break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout.
        return new SearchListBinding((ConstraintLayout) rootView, binding_includedHeader,
            searchLayout, searchInput, resultsList, loadingBar, emptyText);
      }
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(1890).concat(missingId));
  }
}
