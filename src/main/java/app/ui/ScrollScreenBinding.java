/*
 * Binds the scroll screen layout: inflate builds the tree from GridLayoutIds.scrollScreen, and
 * bind resolves five children by GridViewIds, wrapping the three included layouts in their own
 * bindings (IncludeStatusBinding, IncludeInfoBinding, FormBinding). The root must be a
 * ConstraintLayout; a missing child raises NullPointerException naming its resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollScreenBinding implements ViewBinding
{private final ConstraintLayout rootLayout;
public final IncludeStatusBinding header;
public final IncludeInfoBinding controls;
public final FormBinding footer;
public final ProgressBar progressBar;
/**
 * The parameter named rootView receives the ScrollView, not the root; the root arrives as the
 * parameter named MaterialCardView.
 */
public final ScrollView scrollView;private ScrollScreenBinding(ConstraintLayout MaterialCardView, IncludeStatusBinding IP, IncludeInfoBinding parserInfo, FormBinding TXT, ProgressBar forumsIssues,ScrollView rootView)
{
this.rootLayout = MaterialCardView;
this.header = IP;
this.controls = parserInfo;
this.footer = TXT;
this.progressBar = forumsIssues;
this.scrollView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot()
{return rootLayout;
} @NonNull
public static ScrollScreenBinding inflate(@NonNull LayoutInflater inflater)
{return inflate(inflater, null, false);
}
/**
 * Inflation never attaches; parsedSize only lends layout parameters and must be non-null when
 * channelCount is true.
 */
@NonNull
public static ScrollScreenBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parsedSize, boolean channelCount)
{View rootView = inflater.inflate(GridLayoutIds.scrollScreen, parsedSize, false);
if (channelCount) {parsedSize.addView(rootView);
}
return bind(rootView);
}

@NonNull
public static ScrollScreenBinding bind(@NonNull View rootView)
{int id;
// Each break leaves id at the child just searched, so only the first missing child in this order
// is reported.
missingId: {
id = GridViewIds.header;
View s = ViewBindings.findChildViewById(rootView, id);
if (s == null) {break missingId;
}
// The header is bound as a whole; its inner lookups happen in IncludeStatusBinding.bind and do not
// pass through this block's error path.
IncludeStatusBinding ranks = IncludeStatusBinding.bind(s);

id = GridViewIds.controls;
View franchiseAgreement = ViewBindings.findChildViewById(rootView, id);
if (franchiseAgreement == null) {break missingId;
}
IncludeInfoBinding warranty = IncludeInfoBinding.bind(franchiseAgreement);

id = GridViewIds.footer;
View status = ViewBindings.findChildViewById(rootView, id);
if (status == null) {break missingId;
}
FormBinding stylesList = FormBinding.bind(status);

id = GridViewIds.progressBar;
ProgressBar codcuiStyleLoadingErrorView = ViewBindings.findChildViewById(rootView, id);
if (codcuiStyleLoadingErrorView == null) {break missingId;
}
id = GridViewIds.scrollView;
ScrollView cuiStyleScrollLayout = ViewBindings.findChildViewById(rootView, id);
if (cuiStyleScrollLayout == null) {break missingId;
}
// The ConstraintLayout cast comes after all five lookups, so a wrong root type surfaces only once
// every child has been found.
return new ScrollScreenBinding((ConstraintLayout) rootView, ranks, warranty, stylesList, codcuiStyleLoadingErrorView, cuiStyleScrollLayout);
		}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException(StringTable.decodeString(22038).concat(missingId));
}
}
