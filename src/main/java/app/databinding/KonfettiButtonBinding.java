/*
 * Abstract binding for a dialog layout with a button, an image, three texts and a KonfettiView,
 * bound to a ConfettiDialogModel through setState. The constructor only stores the views it is
 * given, and a concrete subclass implements setState. The inflate overloads create the binding
 * from a fixed layout, and the shorter overload uses DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import confetti.dialog.ConfettiDialogModel;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class KonfettiButtonBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ImageView image;

    public final LinearLayoutCompat linearLayout;

    protected ConfettiDialogModel mState;

    public final ConstraintLayout container;

    public final TextView title;

    public final TextView subtitle;

    public final TextView caption;

    public final KonfettiView konfetti;

    protected KonfettiButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button, ImageView image, LinearLayoutCompat linearLayout, ConstraintLayout container, TextView title, TextView subtitle, TextView caption, KonfettiView konfetti) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.linearLayout = linearLayout;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.konfetti = konfetti;
    }

    public abstract void setState(ConfettiDialogModel State);

    public static KonfettiButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static KonfettiButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException when the inflated layout's binding is of another
        // type. attachToRoot decides whether the inflated view is added to root.
        return (KonfettiButtonBinding)inflateInternal(inflater, 2131558485, root, attachToRoot, component);
    }
}
