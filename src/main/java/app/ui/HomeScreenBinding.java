/*
 * Binds the home screen layout to typed references: inflate builds the tree from
 * LayoutIds2.homeScreen and passes it to bind, which resolves each child by its ViewIds2 id and
 * fills a new instance whose fields are all final. The child at ViewIds2.bottomPanel is an
 * included layout and is wrapped in its own PlayerTabsBinding. The root must be a
 * CoordinatorLayout and is exposed twice, through getRoot and through mainRoot. Any missing child
 * aborts binding with a NullPointerException naming that child's resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class HomeScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final ImageView coverArt;
    @NonNull
    public final ImageView backdrop;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView prevImage;
    @NonNull
    public final ImageView shuffleImage;
    /**
     * Holds the view found at ViewIds2.progressSlider, typed as LifecycleConstraintLayout, so the
     * layout must declare that class at this id.
     */
    @NonNull
    public final LifecycleConstraintLayout progressSlider;
    @NonNull
    public final ImageView repeatImage;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ComposeView topCompose;
    @NonNull
    public final ImageButton menuButton;
    /**
     * A binding for the included panel rather than a plain view; its inner views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final PlayerTabsBinding bottomPanel;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final ComposeView bottomCompose;
    @NonNull
    public final CoordinatorLayout mainRoot;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView elapsedText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final View dividerView;

    /**
     * Parameter order matches the call at the end of bind, and several names differ from their
     * fields (speed becomes contentLayout, categoryScores mainRoot, coverArtImage tabs, frameCount
     * elapsedText, totalFrames durationText, indicators pager). Many parameters share a type such
     * as ImageView or TextView, so swapping two of them still compiles but wires the wrong views.
     */
    private HomeScreenBinding(
            @NonNull CoordinatorLayout exitCode,
            @NonNull ImageView coverArt,
            @NonNull ImageView backdrop,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout speed,
            @NonNull ImageView prevImage,
            @NonNull ImageView shuffleImage,
            @NonNull LifecycleConstraintLayout progressSlider,
            @NonNull ImageView repeatImage,
            @NonNull ProgressBar loadingBar,
            @NonNull ComposeView topCompose,
            @NonNull ImageButton menuButton,
            @NonNull PlayerTabsBinding bottomPanel,
            @NonNull ImageView favoriteImage,
            @NonNull ComposeView bottomCompose,
            @NonNull CoordinatorLayout categoryScores,
            @NonNull TabLayout coverArtImage,
            @NonNull TextView frameCount,
            @NonNull TextView totalFrames,
            @NonNull ViewPager2 indicators,
            @NonNull View dividerView) {
        this.coordinatorRoot = exitCode;
        this.coverArt = coverArt;
        this.backdrop = backdrop;
        this.titleText = titleText;
        this.contentLayout = speed;
        this.prevImage = prevImage;
        this.shuffleImage = shuffleImage;
        this.progressSlider = progressSlider;
        this.repeatImage = repeatImage;
        this.loadingBar = loadingBar;
        this.topCompose = topCompose;
        this.menuButton = menuButton;
        this.bottomPanel = bottomPanel;
        this.favoriteImage = favoriteImage;
        this.bottomCompose = bottomCompose;
        this.mainRoot = categoryScores;
        this.tabs = coverArtImage;
        this.elapsedText = frameCount;
        this.durationText = totalFrames;
        this.pager = indicators;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return coordinatorRoot;
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no parent layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeScreenBinding inflate(
            @NonNull LayoutInflater extras,
            @Nullable ViewGroup p,
            boolean addToParent) {
        // Inflation itself never attaches; p, when given, only supplies layout parameters for the
        // root.
        View rootView = extras.inflate(LayoutIds2.homeScreen, p, false);
        // p must be non-null whenever addToParent is true; otherwise addView throws
        // NullPointerException.
        if (addToParent) {
            p.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static HomeScreenBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block used as an early exit: every failed lookup breaks out with id still
        // holding the id it just searched, and the code after the block reports that id. Lookups
        // run in a fixed order, so when several children are missing only the first one in this
        // order is named.
        missingId:
        {
        id = ViewIds2.coverArt;
        // A null result means no view with this id exists under rootView.
        ImageView songNumber = ViewBindings.findChildViewById(rootView, id);
        if (songNumber == null) {
            break missingId;
        }
        id = ViewIds2.backdrop;
        ImageView negativeFileData = ViewBindings.findChildViewById(rootView, id);
        if (negativeFileData == null) {
            break missingId;
        }
        id = ViewIds2.titleText;
        TextView rmsSilence = ViewBindings.findChildViewById(rootView, id);
        if (rmsSilence == null) {
            break missingId;
        }
        id = ViewIds2.contentLayout;
        ConstraintLayout saveDuration = ViewBindings.findChildViewById(rootView, id);
        if (saveDuration == null) {
            break missingId;
        }
        id = ViewIds2.prevImage;
        ImageView deserializeContext = ViewBindings.findChildViewById(rootView, id);
        if (deserializeContext == null) {
            break missingId;
        }
        id = ViewIds2.shuffleImage;
        ImageView contentList = ViewBindings.findChildViewById(rootView, id);
        if (contentList == null) {
            break missingId;
        }
        id = ViewIds2.progressSlider;
        LifecycleConstraintLayout artImage = ViewBindings.findChildViewById(rootView, id);
        if (artImage == null) {
            break missingId;
        }
        id = ViewIds2.repeatImage;
        ImageView treeVisitor = ViewBindings.findChildViewById(rootView, id);
        if (treeVisitor == null) {
            break missingId;
        }
        id = ViewIds2.loadingBar;
        ProgressBar coverUrlImage = ViewBindings.findChildViewById(rootView, id);
        if (coverUrlImage == null) {
            break missingId;
        }
        id = ViewIds2.topCompose;
        ComposeView gatherConfig = ViewBindings.findChildViewById(rootView, id);
        if (gatherConfig == null) {
            break missingId;
        }
        id = ViewIds2.menuButton;
        ImageButton gatherOutput = ViewBindings.findChildViewById(rootView, id);
        if (gatherOutput == null) {
            break missingId;
        }
        id = ViewIds2.bottomPanel;
        // The panel is found as a plain View and then handed to PlayerTabsBinding.bind, which
        // resolves the panel's inner views; any exception from that call propagates directly
        // instead of passing through the labelled block.
        View fileDisplay = ViewBindings.findChildViewById(rootView, id);
        if (fileDisplay == null) {
            break missingId;
        }
        PlayerTabsBinding qualityRadioGroup = PlayerTabsBinding.bind(fileDisplay);

        id = ViewIds2.favoriteImage;
        ImageView qualitySpinner = ViewBindings.findChildViewById(rootView, id);
        if (qualitySpinner == null) {
            break missingId;
        }
        id = ViewIds2.bottomCompose;
        ComposeView qualityGroup = ViewBindings.findChildViewById(rootView, id);
        if (qualityGroup == null) {
            break missingId;
        }

        // The root cast sits mid-sequence: a root that is not a CoordinatorLayout throws
        // ClassCastException here, after the first fourteen lookups have succeeded and before tabs
        // is searched.
        CoordinatorLayout qualityButton = (CoordinatorLayout) rootView;

        id = ViewIds2.tabs;
        TabLayout appPackage = ViewBindings.findChildViewById(rootView, id);
        if (appPackage == null) {
            break missingId;
        }
        id = ViewIds2.elapsedText;
        TextView avgFanoutNondirectMax = ViewBindings.findChildViewById(rootView, id);
        if (avgFanoutNondirectMax == null) {
            break missingId;
        }
        id = ViewIds2.durationText;
        TextView frameBuilder = ViewBindings.findChildViewById(rootView, id);
        if (frameBuilder == null) {
            break missingId;
        }
        id = ViewIds2.pager;
        ViewPager2 averageBitRate = ViewBindings.findChildViewById(rootView, id);
        if (averageBitRate == null) {
            break missingId;
        }
        id = ViewIds2.dividerView;
        View qualityContainer = ViewBindings.findChildViewById(rootView, id);
        if (qualityContainer == null) {
            break missingId;
        }
        // Arguments follow the constructor's parameter order, with the root first and the same
        // root again in sixteenth place, where it becomes mainRoot.
        return new HomeScreenBinding(
                qualityButton,
                songNumber,
                negativeFileData,
                rmsSilence,
                saveDuration,
                deserializeContext,
                contentList,
                artImage,
                treeVisitor,
                coverUrlImage,
                gatherConfig,
                gatherOutput,
                qualityRadioGroup,
                qualitySpinner,
                qualityGroup,
                qualityButton,
                appPackage,
                avgFanoutNondirectMax,
                frameBuilder,
                averageBitRate,
                qualityContainer);
        }
        // Reached only by a break; getResourceName expands the failing id into its package, type
        // and entry name, which follows a prefix from StringTable in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(33180).concat(missingId));
    }
}
