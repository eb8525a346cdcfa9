/*
 * Binds a settings row layout: title and subtitle text, a switch, a divider and an included
 * ToggleableViewPager under a ConstraintLayout root. inflate creates the layout from
 * LayoutIds2.settingsItem and hands it to bind. bind finds each ViewIds2 id in order and throws
 * NullPointerException naming the first one absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 设置项绑定类。
 */
public final class SettingsItemBinding implements ViewBinding {
    // 根视图
    private final ConstraintLayout rootView;
    // 文本
    public final TextView titleText;
    public final TextView subtitleText;
    // 开关
    public final SwitchCompat switchView;
    // 分隔符
    public final View divider;
    // Included 布局
    public final ToggleableViewPager includedLayout;

    /**
     * Only bind calls this, after all five child lookups returned non-null views.
     */
    private SettingsItemBinding(ConstraintLayout rootView,
                                TextView titleText,
                                TextView subtitleText,
                                SwitchCompat switchView,
                                View divider,
                                ToggleableViewPager includedLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.switchView = switchView;
        this.divider = divider;
        this.includedLayout = includedLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsItemBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates with attach set to false and adds the root manually; attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(LayoutIds2.settingsItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsItemBinding bind(View rootView) {
        // id tracks the current lookup so the error names the first missing view; for example, it
        // is ViewIds2.divider when the divider is absent.
        int id = ViewIds2.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds2.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = ViewIds2.switchView;
                SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
                if (switchView != null) {
                    id = ViewIds2.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = ViewIds2.includedLayout;
                        ToggleableViewPager includedLayout = ViewBindings.findChildViewById(rootView, id);
                        if (includedLayout != null) {
                            // The cast assumes the root is a ConstraintLayout; another root type
                            // throws ClassCastException.
                            return new SettingsItemBinding((ConstraintLayout) rootView,
                                    titleText, subtitleText, switchView, divider,
                                    includedLayout);
                        }
                    }
                }
            }
        }
        // Builds the exception message from a StringTable prefix and the missing id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(44647).concat(missingId));
    }
}
