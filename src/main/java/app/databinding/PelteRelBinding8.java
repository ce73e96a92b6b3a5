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
 * Base of PartnerPackDetailBinding3: the views the subclasses pass up, in the order they pass them.
 */
public abstract class PelteRelBinding8 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton materialButton1;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView1;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView2;
    @NonNull
    public final com.torlalin.binge.customviews.ClickableRecyclerView clickableRecyclerView1;
    @NonNull
    public final app.databinding.ListRowBinding includedLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    @NonNull
    public final com.torlalin.binge.customviews.ClickableRecyclerView clickableRecyclerView2;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView textView2;

    @Nullable
    protected com.torlalin.binge.data.networking.models.response.PelteRel mPelteRel;

    protected PelteRelBinding8(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton materialButton1, com.google.android.material.card.MaterialCardView materialCardView1, com.google.android.material.card.MaterialCardView materialCardView2, com.torlalin.binge.customviews.ClickableRecyclerView clickableRecyclerView1, app.databinding.ListRowBinding includedLayout, androidx.constraintlayout.widget.Guideline guideline1, androidx.constraintlayout.widget.Guideline guideline2, android.view.View view1, android.widget.ImageView imageView1, android.widget.TextView textView1, android.widget.LinearLayout linearLayout1, com.torlalin.binge.customviews.ClickableRecyclerView clickableRecyclerView2, android.widget.TextView durationText, android.widget.TextView subtitleText, android.widget.TextView priceText, android.widget.TextView headerText, android.widget.TextView nameText, android.widget.TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialButton1 = materialButton1;
        this.materialCardView1 = materialCardView1;
        this.materialCardView2 = materialCardView2;
        this.clickableRecyclerView1 = clickableRecyclerView1;
        this.includedLayout = includedLayout;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.view1 = view1;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.linearLayout1 = linearLayout1;
        this.clickableRecyclerView2 = clickableRecyclerView2;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.headerText = headerText;
        this.nameText = nameText;
        this.textView2 = textView2;
    }

    public abstract void setPelteRel(@Nullable com.torlalin.binge.data.networking.models.response.PelteRel pelteRel);

    @Nullable
    public com.torlalin.binge.data.networking.models.response.PelteRel getPelteRel() {
        return mPelteRel;
    }

    @NonNull
    public static PelteRelBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PelteRelBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PelteRelBinding8>inflateInternal(inflater, R.layout.layout_freemium_packs, root, attachToRoot, component);
    }

    @NonNull
    public static PelteRelBinding8 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PelteRelBinding8 bind(@NonNull View view) {
        return (PelteRelBinding8) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_freemium_packs);
    }
}
