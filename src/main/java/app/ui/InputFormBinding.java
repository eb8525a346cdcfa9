/*
 * Binds the views of the input_form layout into final fields: a toolbar, an image, two text
 * inputs, a container, a title, a subtitle and a progress bar. inflate creates the layout and
 * passes it to bind, which looks up each child id in a fixed order and stops at the first one
 * missing. On success, bind returns a binding whose getRoot is the inflated ConstraintLayout. A
 * missing view throws NullPointerException naming its resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * 输入表单绑定类。
 */
public final class InputFormBinding implements ViewBinding {
    // 根视图
    private final ConstraintLayout rootView;
    // 工具栏
    public final StyledButton toolbarInclude;
    // 图片视图
    public final ImageView imageView;
    // 输入框
    public final TextInputLayout inputLayout;
    /**
     * Found by R.id.inputEdit; like every field here, it is never null in a built binding.
     */
    public final TextInputEditText inputEdit;
    // 主容器
    public final ConstraintLayout container;
    // 次输入框
    public final TextInputLayout secondInputLayout;
    /**
     * Found by R.id.secondInputEdit after secondInputLayout was found.
     */
    public final TextInputEditText secondInputEdit;
    // 标题和副标题
    public final TextView titleText;
    public final TextView subtitleText;
    // 进度条
    public final ProgressBar progressBar;

    /**
     * Private: instances come only from bind, after every view was found non-null.
     */
    private InputFormBinding(ConstraintLayout rootView,
                             StyledButton toolbarInclude,
                             ImageView imageView,
                             TextInputLayout inputLayout,
                             TextInputEditText inputEdit,
                             ConstraintLayout container,
                             TextInputLayout secondInputLayout,
                             TextInputEditText secondInputEdit,
                             TextView titleText,
                             TextView subtitleText,
                             ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbarInclude = toolbarInclude;
        this.imageView = imageView;
        this.inputLayout = inputLayout;
        this.inputEdit = inputEdit;
        this.container = container;
        this.secondInputLayout = secondInputLayout;
        this.secondInputEdit = secondInputEdit;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent container and does not attach the result.
     */
    public static InputFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputFormBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent,
                                           boolean attachToParent) {
        // Always inflates with attach set to false and adds the root itself; passing
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.input_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputFormBinding bind(View rootView) {
        // id always holds the id being looked up, so a failed lookup names that view; for example,
        // a missing title leaves id at R.id.titleText.
        int id = R.id.toolbar;
        StyledButton toolbarInclude = ViewBindings.findChildViewById(rootView, id);
        if (toolbarInclude != null) {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.inputLayout;
                TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout != null) {
                    id = R.id.inputEdit;
                    TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
                    if (inputEdit != null) {
                        id = R.id.container;
                        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {
                            id = R.id.secondInputLayout;
                            TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
                            if (secondInputLayout != null) {
                                id = R.id.secondInputEdit;
                                TextInputEditText secondInputEdit = ViewBindings.findChildViewById(rootView, id);
                                if (secondInputEdit != null) {
                                    id = R.id.titleText;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = R.id.subtitleText;
                                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            id = R.id.progressBar;
                                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                            if (progressBar != null) {
                                                // The cast assumes the root is a ConstraintLayout;
                                                // any other root type throws ClassCastException.
                                                return new InputFormBinding((ConstraintLayout) rootView,
                                                        toolbarInclude, imageView, inputLayout, inputEdit,
                                                        container, secondInputLayout, secondInputEdit,
                                                        titleText, subtitleText, progressBar);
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
        // getResourceName turns the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is a StringTable prefix followed by the missing view's resource
        // name.
        throw new NullPointerException(StringTable.decodeString(54831).concat(missingId));
    }
}
