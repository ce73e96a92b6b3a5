/*
 * Binds a login record into an onboarding profile screen made of three included layouts, a title
 * and a next button. The includes are an editable text box and two uneditable text boxes.
 * executeBindings() runs two groups. Under mask 0x18 it reads rmn, name and email from loginData
 * and chooses the title and button text by whether the email is empty. Under bit 0x10 it applies
 * fixed setup to the includes, such as hints, length limits and subtitles. invalidateAll(),
 * hasPendingBindings(), setLifecycleOwner() and executeBindings() each also reach all three
 * includes.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;
import com.torlalin.binge.data.networking.models.requests.LoginDTO;

public class ProfileInfoBinding extends OnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        // The 10 here must match the slot count passed to mapBindings() in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Index i of the three arrays gives the layout name, slot and layout id of one include.
        // Slots 4 and 5 share one layout, and slot 6 uses another.
        String[] includedLayouts = new String[3];
        includedLayouts[0] = "layout_uneditabletextbox";
        includedLayouts[1] = "layout_uneditabletextbox";
        includedLayouts[2] = "layout_edittextbox";
        int[] includedLayoutIds = new int[3];
        includedLayoutIds[0] = 4;
        includedLayoutIds[1] = 5;
        includedLayoutIds[2] = 6;
        int[] includedLayoutLayouts = new int[3];
        includedLayoutLayouts[0] = 2131558863;
        includedLayoutLayouts[1] = 2131558863;
        includedLayoutLayouts[2] = 2131558718;
        sIncludes.setIncludes(1, includedLayouts, includedLayoutIds, includedLayoutLayouts);
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 7 to 9. Slots 0 to 3 hold the scroll view, root layout,
        // title and next button, which are found by binding tag.
        sViewsWithIds.put(2131363191, 7);
        sViewsWithIds.put(2131363339, 8);
        sViewsWithIds.put(2131362892, 9);
    }
    public ProfileInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and matches the three ids handled in onFieldChange().
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[3]
                , (TextInputBinding) bindings[6]
                , (BaseTitleBinding) bindings[5]
                , (BaseTitleBinding) bindings[4]
                , (Guideline) bindings[9]
                , (ImageView) bindings[7]
                , (PageIndicatorView) bindings[8]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[2]
                );
        this.nextButton.setTag(null);
        // Each included binding is passed to setContainedBinding() before setRootTag() and invalidateAll() run.
        this.setContainedBinding(header);
        this.setContainedBinding(leftCard);
        this.setContainedBinding(rightCard);
        // Slot 1 has no superclass field, so it is kept privately here.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 lies inside mask 0x18, so this bit makes executeBindings() run both the data block and the
        // fixed-setup block.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so a full refresh rebinds all four layouts.
        rightCard.invalidateAll();
        leftCard.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include makes this binding report pending work, because it runs the
        // includes in its own pass.
        if (rightCard.hasPendingBindings()) {
            return true;
        }
        if (leftCard.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _rightCard1, int fieldId) {
        // Local field ids 0, 1 and 2 route to handlers that set bit 0x1, 0x2 or 0x4. These bits
        // lie outside masks 0x18 and 0x10, so an include change reruns neither block here. The
        // includes are still executed at the end of every pass.
        switch (localFieldId) {
            case 0 :
                return onChangeNameBinding((BaseTitleBinding) _rightCard1, fieldId);
            case 1 :
                return onChangeTitleBinding((TextInputBinding) _rightCard1, fieldId);
            case 2 :
                return onChangeEmailBinding((BaseTitleBinding) _rightCard1, fieldId);
        }
        return false;
    }
    private boolean onChangeNameBinding(BaseTitleBinding NameBinding, int fieldId) {
        // Only fieldId 0 counts; any other field id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(TextInputBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailBinding(BaseTitleBinding EmailBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all three includes so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rightCard.setLifecycleOwner(lifecycleOwner);
        leftCard.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and zeroed under the lock, so bits set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HeaderEditText = null;
        java.lang.String CurrentNumberTitle = null;
        java.lang.String stringValueOfTitleText = null;
        java.lang.String NameBindingTitle = null;
        java.lang.String NextButtonText = null;
        java.lang.String EmailBindingTitle = null;
        LoginDTO LoginData = loginData;

        boolean emailNullOrEmpty = false;
        java.lang.String presenterRmn = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // A null loginData leaves rmn, name and email null. The current-number title is
                // still formatted, using the null rmn.
                if (LoginData != null) {
                    presenterRmn = LoginData.getRmn();
                    NameBindingTitle = LoginData.getName();
                    EmailBindingTitle = LoginData.getEmail();
                }


                // The current-number title comes from a format string in the resources, filled
                // with rmn.
                CurrentNumberTitle = String.format(getRoot().getResources().getString(2132018087), presenterRmn);


            // TextUtils.isEmpty() is true for both null and "", so a missing email and a blank
            // email take the same branch.
            emailNullOrEmpty = TextUtils.isEmpty(EmailBindingTitle);


            if ((dirtyFlags & 0x18L) != 0) {
                if (emailNullOrEmpty) {
                    // 0xa0 and 0x140 record the chosen branch in the local copy of the flags.
                    dirtyFlags |= 0xa0L;
                }
                else {
                    dirtyFlags |= 0x140L;
                }
            }


                stringValueOfTitleText = this.titleText.getResources().getString(emailNullOrEmpty ? 2132018720 : 2132017444);
                NextButtonText = emailNullOrEmpty ? this.nextButton.getResources().getString(2132018718)
                        : this.nextButton.getResources().getString(2132017440);

        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, NextButtonText);
            // The email goes into the header text box, the formatted number into the left card's
            // title and the name into the right card's title.
            this.header.setText(EmailBindingTitle);
            this.leftCard.setTitle(CurrentNumberTitle);
            this.rightCard.setTitle(NameBindingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueOfTitleText);
        }
        // Runs only on invalidateAll()'s bit 0x10, so this fixed setup is applied at construction
        // and on each full refresh, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {



                HeaderEditText = getRoot().getResources().getString(2132017622);


            // The label view inside the header include is set directly, not through a setter on
            // the include.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header.label, HeaderEditText);


            this.header.setEnabled(true);


            this.header.setHint(getRoot().getResources().getString(2132017620));


            // Together with setMinLength(1) below, this limits the header text to between 1 and 32
            // characters.
            this.header.setMaxLength(32);


            this.header.setVisible(true);


            this.header.setInputType(50);


            this.header.setMinLength(1);


            this.leftCard.setSubtitle(getRoot().getResources().getString(2132018412));


            this.leftCard.setDescription(getRoot().getResources().getString(2132018082));


            this.leftCard.setImageResId(2);


            this.leftCard.setEnabled(true);


            this.leftCard.setGravity(1);


            this.rightCard.setSubtitle(getRoot().getResources().getString(2132018168));


            this.rightCard.setDescription(getRoot().getResources().getString(2132018169));


            this.rightCard.setImageResId(1);


            this.rightCard.setEnabled(true);


            this.rightCard.setMaxLines(20);


            this.rightCard.setGravity(1);

        }
        // executeBindingsOn is called for each include last, after the setters above have run on them.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.rightCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.leftCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
