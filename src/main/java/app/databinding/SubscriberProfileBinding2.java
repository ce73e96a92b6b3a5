/*
 * Binds a profile form made of four included layouts to three variables: a low-balance flag,
 * profile data and a subtitle. Fixed setup such as icons, labels, limits and input options is
 * pushed into the includes only on a full refresh, while profile data, subtitle and the flag each
 * update their own parts. Each setter sets a bit in dirtyFlags and requests a rebind;
 * executeBindings takes a snapshot of the bits, writes values into the includes, then runs each
 * include's own pending bindings. Invalidation, the lifecycle owner and pending checks are all
 * passed on to the four includes, so they stay in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel;

import androidx.appcompat.content.res.AppCompatResources;

public class SubscriberProfileBinding2 extends SubscriberProfileBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // 15 slots, matching the array size given to mapBindings. The includes sit inside slot 1,
        // the inner ConstraintLayout, at slots 3 to 6; slots 3 and 6 use the same layout, so two
        // instances of it appear.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1,
                new String[]{"layout_uneditabletextbox",
                        "layout_etname_with_bg",
                        "layout_edittextbox_with_bg",
                        "layout_uneditabletextbox"},
                new int[]{3, 4, 5, 6},
                new int[]{R.layout.layout_uneditabletextbox,
                        R.layout.layout_etname_with_bg,
                        R.layout.layout_edittextbox_with_bg,
                        R.layout.layout_uneditabletextbox});
    }

    private static final SparseIntArray viewIdIndex;

    static {
        // Lists only plain views by id; the roots at slots 0 and 1 and the includes at slots 3 to
        // 6 are filled by mapBindings from tags and the include table.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.customerInfoText, 2);
        viewIdIndex.put(R.id.barrierReferenceId, 7);
        viewIdIndex.put(R.id.barrierRmn, 8);
        viewIdIndex.put(R.id.centerGuideline, 9);
        viewIdIndex.put(R.id.loginEmailIcon, 10);
        viewIdIndex.put(R.id.endGuideline, 11);
        viewIdIndex.put(R.id.rechargeButtonContainer, 12);
        viewIdIndex.put(R.id.startGuideline, 13);
        viewIdIndex.put(R.id.updateButton, 14);
    }

    private final LinearLayout rootLinearLayout;
    private final ConstraintLayout rootConstraintLayout;
    /**
     * Bits: 0x1 to 0x8 are changes of the four includes (onFieldChange ids 0 to 3), 0x10 profile,
     * 0x20 subtitle, 0x40 low balance, 0x80 full refresh. -1 keeps the binding pending until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public SubscriberProfileBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 15, includedLayouts, viewIdIndex));
    }

    private SubscriberProfileBinding2(@Nullable DataBindingComponent component, @NonNull View view,
                                     Object[] bindings) {
        // 4 observed fields, one per include. The null arguments leave those superclass parameters
        // empty, and the cast types bind slot 5 to TextInputBinding2, slot 4 to InputFieldBinding3
        // and slots 3 and 6 to BaseTitleBinding.
        super(component, view, 4
                , (Barrier) bindings[7], (Barrier) bindings[8],
                (Barrier) bindings[12], (MaterialButton) bindings[13]
                , null, (TextInputBinding2) bindings[5],
                (InputFieldBinding3) bindings[4], (ImageView) bindings[11]
                , null, (ImageView) bindings[9], null,
                (View) bindings[2], (TextView) bindings[14], (BaseTitleBinding) bindings[3]
                , (TextView) bindings[10], (BaseTitleBinding) bindings[6]);
        // setContainedBinding makes this binding the container of the include, so a rebind the
        // include requests is carried out through this binding.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.footerInclude);
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        setContainedBinding(this.firstInclude);
        setContainedBinding(this.secondInclude);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // An include with its own pending work counts as pending here too, because executeBindings
        // runs it.
        if (this.firstInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.secondInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x80;
        }
        // Each include is invalidated as well, so its own views are rebound in the same pass.
        firstInclude.invalidateAll();
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        secondInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        // Ids 0 to 3 are the observer slots of the four includes; ids 1 and 3 both hold a
        // BaseTitleBinding and differ only in the bit they set.
        switch (id) {
            case 0:
                return onTextBoxChanged((InputFieldBinding3) object, fieldId);
            case 1:
                return onEditTextChanged((BaseTitleBinding) object, fieldId);
            case 2:
                return onTextInputChanged((TextInputBinding2) object, fieldId);
            case 3:
                return onSecondEditTextChanged((BaseTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTextBoxChanged(InputFieldBinding3 object, int fieldId) {
        // fieldId 0 is a change of the whole include object; other field ids are ignored and
        // return false, as in the three handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditTextChanged(BaseTitleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextInputChanged(TextInputBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondEditTextChanged(BaseTitleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Given to each include so any LiveData inside them observes the same owner and stops when
        // it does.
        super.setLifecycleOwner(lifecycleOwner);
        firstInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        secondInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLowBalance(@Nullable Boolean isLowBalance) {
        // safeUnbox later reads a null stored here as false.
        this.lowWalletBalance = isLowBalance;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setProfileData(@Nullable SubscriberProfileListModel.Data profileData) {
        this.profile = profileData;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a setter that runs during binding keeps
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringPlaceOfBirth = null;
        String stringReferenceId = null;
        SubscriberProfileListModel.Data profileData = this.profile;
        String subtitle = this.subtitle;
        Boolean isLowBalance = this.lowWalletBalance;

        String firstIncludeRoot1String = null;
        boolean footerIncludeEnabled = false;
        int footerIncludeVisibility = 0;
        int messageViewVisibilityFlag = 0;

        // 0x90 is a full refresh or a profile change. getRmn goes into stringPlaceOfBirth and
        // getEmail into stringReferenceId; with a null profile both stay null, and the null is
        // still passed to String.format.
        if ((dirtyFlags & 0x90L) != 0) {
            if (profileData != null) {
                stringPlaceOfBirth = profileData.getRmn();
                stringReferenceId = profileData.getEmail();
            }

            firstIncludeRoot1String = String.format(getRoot().getResources().getString(2132018087), stringPlaceOfBirth);
        }

        // 0xc0 is a full refresh or a low-balance change. Example: setLowBalance(true) gives a
        // disabled footerInclude with GONE and firstInclude VISIBLE; false or null gives an
        // enabled, VISIBLE footerInclude and firstInclude GONE.
        if ((dirtyFlags & 0xc0L) != 0) {
            boolean isListEmpty = ViewDataBinding.safeUnbox(isLowBalance);

            if ((dirtyFlags & 0xc0L) != 0) {
                if (isListEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            footerIncludeEnabled = !isListEmpty;
            messageViewVisibilityFlag = isListEmpty ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0xc0L) != 0) {
                if (isListEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            footerIncludeVisibility = isListEmpty ? View.GONE : View.VISIBLE;
        }

        // Only bit 0x80 opens this block, so these fixed settings are applied after each
        // invalidateAll and not on ordinary setter changes.
        if ((dirtyFlags & 0x80L) != 0) {
            headerInclude.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231067));
            headerInclude.setLabel(getRoot().getResources().getString(2132017618));
            headerInclude.setErrorText(getRoot().getResources().getString(2132017640));
            headerInclude.setStartIconRes(6);
            headerInclude.setEndIconRes(32);
            headerInclude.setEnabled(true);
            headerInclude.setMaxLength(50);
            headerInclude.setMinLength(1);
            footerInclude.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231067));
            footerInclude.setHint(getRoot().getResources().getString(2132018168));
            // The name field is labelled as the read-only name above it.
            footerInclude.setVariable(27, getRoot().getResources().getString(2132018168));
            footerInclude.setError(getRoot().getResources().getString(2132017648));
            footerInclude.input.setImeOptions(6);
            footerInclude.setInputType(1);
            footerInclude.setMaxLength(50);
            footerInclude.setMinLines(1);
            firstInclude.setSubtitle(getRoot().getResources().getString(2132018168));
            firstInclude.setDescription(getRoot().getResources().getString(2132017648));
            firstInclude.setImageResId(1);
            firstInclude.setMaxLines(50);
            firstInclude.setGravity(1);
            secondInclude.setSubtitle(getRoot().getResources().getString(2132018412));
            secondInclude.setDescription(getRoot().getResources().getString(2132018081));
            secondInclude.setImageResId(1);
            secondInclude.setEnabled(true);
            secondInclude.setMaxLines(50);
            secondInclude.setGravity(1);
        }

        if ((dirtyFlags & 0x90L) != 0) {
            // Without an email the field's hint is its label.
            headerInclude.setHint(stringReferenceId != null ? stringReferenceId : getRoot().getResources().getString(2132017618));
            // secondInclude's title is the formatted rmn text built above, so it refreshes with
            // the profile.
            secondInclude.setTitle(firstIncludeRoot1String);
        }

        if ((0xa0L & dirtyFlags) != 0) {
            // The subtitle becomes both the footer's text and firstInclude's title.
            footerInclude.setText(subtitle);
            firstInclude.setTitle(subtitle);
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            footerInclude.setEnabledState(footerIncludeEnabled);
            footerInclude.getRoot().setVisibility(footerIncludeVisibility);
            // firstInclude receives the boxed flag itself, so a null reaches it unchanged, unlike
            // the unboxed values given to the footer.
            firstInclude.setEnabled(isLowBalance);
            firstInclude.getRoot().setVisibility(messageViewVisibilityFlag);
        }
        // Runs after every value above has been set, so each include binds the new values in this
        // same pass rather than on a later frame.
        ViewDataBinding.executeBindingsOn(firstInclude);
        ViewDataBinding.executeBindingsOn(footerInclude);
        ViewDataBinding.executeBindingsOn(headerInclude);
        ViewDataBinding.executeBindingsOn(secondInclude);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The ids match the ones each setter passes to notifyPropertyChanged; any other id returns
        // false.
        boolean variableSet = true;
        if (39 == variableId) {
            setLowBalance((Boolean) variable);
        } else if (66 == variableId) {
            setProfileData((SubscriberProfileListModel.Data) variable);
        } else if (100 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
