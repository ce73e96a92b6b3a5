/*
 * Holds the six views of the snackbar_custom_with_et_two_actions layout as public final fields and
 * gives the static entry points that inflate or bind that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, which has the data binding mapper build the concrete subclass
 * and returns it typed as this base; bind does the same for a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Base of ButtonFormBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class InputFieldBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton materialButton1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    public final android.widget.EditText editText1;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.TextView textView1;

    /**
     * Subclasses must pass the views in this exact parameter order; swapping two arguments of the
     * same type, such as the two image views, would still compile but leave the fields pointing at
     * the wrong views.
     */
    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton materialButton1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, android.widget.EditText editText1, android.widget.ImageView imageView1, android.widget.ImageView imageView2, android.widget.TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialButton1 = materialButton1;
        this.constraintLayout1 = constraintLayout1;
        this.editText1 = editText1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
    }

    @NonNull
    public static InputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InputFieldBinding>inflateInternal(inflater, R.layout.snackbar_custom_with_et_two_actions, root, attachToRoot, component);
    }

    @NonNull
    public static InputFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's own layout_ attributes are not turned into
        // LayoutParams; a caller that needs them should pass a parent with attachToRoot false.
        return inflate(inflater, null, false);
    }

    public static InputFieldBinding bind(@NonNull View view) {
        return (InputFieldBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.snackbar_custom_with_et_two_actions);
    }
}
