/*
 * Shows a non-cancellable dialog with an image and a description taken from a KnowMore object
 * passed to newInstance. createContentView inflates the binding and hands it the object.
 * onViewCreated loads the image with Glide and fills the description, and onResume wires the close
 * button to dismiss. All three methods share the binding field, so createContentView must run
 * first; every read of the field goes through a null check that throws.
 */
package com.torlalin.binge.ui.features.subscription.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlalin.binge.data.networking.models.response.PelteRel;

import java.util.List;

import unnamed.BaseCustomDialog;
import unnamed.KnowMoreDialogBinding;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KnowMoreDialog extends BaseCustomDialog {
    public static final Companion Companion = new Companion();

    private KnowMoreDialogBinding binding;
    /**
     * Set only by the private constructor, so a dialog built with the no-argument constructor
     * keeps it null.
     */
    private PelteRel.KnowMore knowMore;

    private KnowMoreDialog(PelteRel.KnowMore knowMore) {
        this();
        this.knowMore = knowMore;
    }

    private static final void onCloseClick(KnowMoreDialog knowMoreDialog, View view) {
        Intrinsics.checkNotNullParameter(knowMoreDialog, "this$0");
        knowMoreDialog.dismiss();
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = KnowMoreDialogBinding.inflate(layoutInflater, viewGroup, false);
        KnowMoreDialogBinding inflated = this.binding;
        KnowMoreDialogBinding rootBinding = null;
        // throwUninitializedPropertyAccessException throws, so the null assignment after it never
        // takes effect; every later read of binding uses the same guard.
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        KnowMoreDialogBinding variableBinding = this.binding;
        if (variableBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            variableBinding = null;
        }
        // Gives the layout's data binding the details, which are null when the dialog was not
        // created through newInstance.
        variableBinding.setKnowMore(this.knowMore);
        // With cancelling turned off, the close button wired in onResume is the way out given
        // here.
        setCancelable(false);
        KnowMoreDialogBinding checkedBinding = this.binding;
        if (checkedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            rootBinding = checkedBinding;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        KnowMoreDialogBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }
        // Set on every resume, and each call replaces whatever listener the button had before.
        current.closeButton.setOnClickListener(view -> onCloseClick(this, view));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A non-null bundle means the dialog is being restored, and knowMore is never written to
        // the bundle, so the restored instance has nothing to show and is closed at once.
        if (bundle != null) {
            dismiss();
            return;
        }
        KnowMoreDialogBinding imageBinding = this.binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageBinding = null;
        }
        PelteRel.KnowMore imageDetails = this.knowMore;
        // Integer.MIN_VALUE is Glide's size-original value, so the image is not scaled to the
        // view's size; a null knowMore gives Glide a null model.
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageBinding.imageView.getContext()).load(imageDetails != null ? imageDetails.getImageUrl() : null).override(Integer.MIN_VALUE)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        KnowMoreDialogBinding targetBinding = this.binding;
        if (targetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }
        requestBuilder.C0(targetBinding.imageView);
        KnowMoreDialogBinding textBinding = this.binding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            textBinding = null;
        }
        TextView textView = textBinding.descriptionText;
        PelteRel.KnowMore details = this.knowMore;
        String str = null;
        String value;
        // Split the value into bullet points on ':' when it holds more than one part
        List<String> points = details != null && (value = details.getValue()) != null ? StringsKt.B0(value, new String[]{":"}, false, 0, 6, (Object) null) : null;
        int size = points != null ? points.size() : 0;
        // Fewer than two parts means nothing was split off, so the bullet list is dropped and the
        // raw value is shown instead; only a value that yields two or more parts keeps the list.
        if (size <= 1) {
            points = null;
        }
        if (points != null) {
            str = CollectionsKt.e0(points, "\n \n• ", "• ", (CharSequence) null, 0, (CharSequence) null, null, 60, (Object) null);
        }
        // Reached when there were too few parts or no details, and then the raw value is shown, or
        // null when knowMore itself is null.
        if (str == null) {
            PelteRel.KnowMore fallback = this.knowMore;
            if (fallback != null) {
                str = fallback.getValue();
            } else {
                str = null;
            }
        }
        textView.setText(str);
    }

    /**
     * Leaves knowMore null; newInstance is the path that supplies it.
     */
    public KnowMoreDialog() {
        super(false, 1, (DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Throws if knowMore is null, so a dialog made here always has details to show.
         */
        public final KnowMoreDialog newInstance(PelteRel.KnowMore knowMore) {
            Intrinsics.checkNotNullParameter(knowMore, "knowMoreDetails");
            return new KnowMoreDialog(knowMore);
        }
    }
}
