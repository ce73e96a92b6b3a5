/*
 * Exposes the views of R.layout.fragment_contactus: an ImageView, four ImageTextBinding4 menu
 * entries, a plain view and a TextView. It extends ImageTextItemBinding rather than
 * ViewDataBinding directly. The constructor hands all seven references to that parent, then also
 * keeps them in this class's own final fields of the same names. The binding is created through
 * the inflate overloads or bind, and it declares no variable of its own.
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
 * Base of SettingMenuListBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class SettingMenuListBindingBase extends ImageTextItemBinding {

    @NonNull
    public final android.widget.ImageView imageView1;
    /**
     * Each menu entry is a nested binding object for an included layout, reached through its own
     * fields rather than as a view.
     */
    @NonNull
    public final app.databinding.ImageTextBinding4 menuFirst;
    @NonNull
    public final app.databinding.ImageTextBinding4 menuSecond;
    @NonNull
    public final app.databinding.ImageTextBinding4 menuThird;
    @NonNull
    public final app.databinding.ImageTextBinding4 menuFourth;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.widget.TextView textView1;

    protected SettingMenuListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView1, app.databinding.ImageTextBinding4 menuFirst, app.databinding.ImageTextBinding4 menuSecond, app.databinding.ImageTextBinding4 menuThird, app.databinding.ImageTextBinding4 menuFourth, android.view.View view1, android.widget.TextView textView1) {
        // The parent receives the same seven references in the same order, so the parent's
        // constructor signature must stay in step with this call.
        super(_bindingComponent, _root, _localFieldCount, imageView1, menuFirst, menuSecond, menuThird, menuFourth, view1, textView1);
        // These fields hide any like-named fields of ImageTextItemBinding, so code typed as this
        // class reads these copies.
        this.imageView1 = imageView1;
        this.menuFirst = menuFirst;
        this.menuSecond = menuSecond;
        this.menuThird = menuThird;
        this.menuFourth = menuFourth;
        this.view1 = view1;
        this.textView1 = textView1;
    }

    @NonNull
    public static SettingMenuListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingMenuListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with R.layout.fragment_contactus.
        return ViewDataBinding.<SettingMenuListBindingBase>inflateInternal(inflater, R.layout.fragment_contactus, root, attachToRoot, component);
    }

    @NonNull
    public static SettingMenuListBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the caller must attach the root view.
        return inflate(inflater, null, false);
    }

    public static SettingMenuListBindingBase bind(@NonNull View view) {
        // Binds views already inflated from R.layout.fragment_contactus and casts the result to
        // this type.
        return (SettingMenuListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contactus);
    }
}
