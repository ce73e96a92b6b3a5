/*
 * Abstract binding for a scrolling settings-style screen with a toolbar. It exposes container,
 * scroll and toolbar views, a divider, two text views, and eight nested row bindings of two kinds.
 * Five bindable values (visible, count, loading, title and a ProfileViewModel) each have a getter
 * here and an abstract setter that subclasses implement. The constructor stores every argument in
 * the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.injection2.ProfileViewModel;

public abstract class ScrollToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * All five bindable values are nullable and start as null, so each getter below returns null
     * until the matching setter has run.
     */
    @Bindable
    protected Boolean mVisible;

    @Bindable
    protected Integer mCount;

    @Bindable
    protected Boolean mLoading;

    @Bindable
    protected String mTitle;

    @Bindable
    protected ProfileViewModel mModel;

    /**
     * The eight row fields are nested bindings rather than views, so their inner views are reached
     * through each binding's own fields.
     */
    @NonNull
    public final SwitchRowBinding4 firstItem;

    @NonNull
    public final CardIconBinding secondItem;

    @NonNull
    public final CardIconBinding thirdItem;

    @NonNull
    public final CardIconBinding fourthItem;

    @NonNull
    public final SwitchRowBinding4 secondaryItem;

    @NonNull
    public final CardIconBinding fifthItem;

    @NonNull
    public final CardIconBinding sixthItem;

    @NonNull
    public final CardIconBinding seventhItem;

    /**
     * The parameter order differs from the order in which the fields are declared; the assignments
     * below match by name, so each row binding lands in its own field.
     */
    protected ScrollToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, Guideline startGuide, Guideline endGuide, ScrollView scrollView,
            LinearLayout linearLayout, Toolbar toolbar, View divider, TextView titleText,
            TextView subtitleText, SwitchRowBinding4 firstItem, CardIconBinding secondItem,
            CardIconBinding thirdItem, CardIconBinding fourthItem, SwitchRowBinding4 secondaryItem,
            CardIconBinding fifthItem, CardIconBinding sixthItem, CardIconBinding seventhItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container=container;
        this.startGuide=startGuide;
        this.endGuide=endGuide;
        this.scrollView=scrollView;
        this.linearLayout=linearLayout;
        this.toolbar=toolbar;
        this.divider=divider;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.firstItem=firstItem;
        this.secondItem=secondItem;
        this.thirdItem=thirdItem;
        this.fourthItem=fourthItem;
        this.secondaryItem=secondaryItem;
        this.fifthItem=fifthItem;
        this.sixthItem=sixthItem;
        this.seventhItem=seventhItem;
    }

    /**
     * Returns the stored value as is, with no unboxing, so callers must allow for null.
     */
    @Nullable
    public Boolean getLoading() { return mLoading; }

    @Nullable
    public String getTitle() { return mTitle; }

    @Nullable
    public Boolean getVisible() { return mVisible; }

    /**
     * Returns the stored Integer without unboxing; the result is null before setCount.
     */
    @Nullable
    public Integer getCount() { return mCount; }

    @Nullable
    public ProfileViewModel getModel() { return mModel; }

    /**
     * Subclasses implement the five setters; each takes null.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setTitle(@Nullable String title);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setModel(@Nullable ProfileViewModel model);
}
