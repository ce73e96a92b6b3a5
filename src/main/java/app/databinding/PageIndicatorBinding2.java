/*
 * Binds a layout holding an included text-input binding (headerView), a page indicator, and
 * bodyView, which shows the heading. Lifecycle owner, invalidation and pending-binding checks are
 * forwarded to headerView, so the child stays in step with this parent. executeBindings gives
 * headerView fixed attributes only on a full rebind, sets the heading text when it changes or on a
 * full rebind, and then runs the child's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

public class PageIndicatorBinding2 extends PageIndicatorBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable private static final SparseIntArray viewIndexes;

static{
        // 7 is the slot count; the include record places "layout_edittextbox" at slot 2 under root
        // index 0.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"layout_edittextbox"}, new int[]{2}, new int[]{2131558718});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363339, 3);
        viewIndexes.put(2131364487, 4);
        viewIndexes.put(2131363578, 5);
        viewIndexes.put(2131362168, 6);
        }

private long dirtyFlags = -1L;
private final ConstraintLayout rootLayout;
    public PageIndicatorBinding2(DataBindingComponent bindingComponent, View view){
        this(bindingComponent,view,ViewDataBinding.mapBindings(bindingComponent,view,7,includes,viewIndexes));

        }

private PageIndicatorBinding2(DataBindingComponent bindingComponent,View view,Object[]bindings){
        // The local field count of 1 lets headerView be observed as field 0.
        super(bindingComponent,view,1,(MaterialButton)bindings[6],(TextInputBinding)bindings[2],(PageIndicatorView)bindings[3],(TextView)bindings[5],(TextView)bindings[1],(TextView)bindings[4]);
        // Registering headerView as a contained binding ties it to this binding's lifecycle and
        // rebind handling.
        setContainedBinding(headerView);
        rootLayout=(ConstraintLayout)bindings[0];
        rootLayout.setTag(null);

        bodyView.setTag(null);
        setRootTag(view);
        invalidateAll();}

@Override
public void invalidateAll(){
synchronized(this){
        // Bits: 0x1 headerView changed, 0x2 heading, 0x4 full rebind.
        dirtyFlags=0x4L;
        }
// Invalidating the child as well makes the next pass reapply both layouts fully.
headerView.invalidateAll();
        requestRebind();
        }

@Override
public boolean hasPendingBindings(){
synchronized(this){
        if(dirtyFlags!=0){
        return true;
        }
        }
        // Pending work in the child counts as pending here, so a caller that waits on this binding
        // also waits for headerView.
        if(headerView.hasPendingBindings()){
        return true;
        }
        return false;
        }

@Override
protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        switch(localFieldId){
        case 0:
        // Field 0 is the included headerView; other ids are ignored.
        return onChangeEditTextBox((TextInputBinding)object,fieldId);
        }
        return false;
        }

@Override
public void setLifecycleOwner(LifecycleOwner owner){
        super.setLifecycleOwner(owner);

        headerView.setLifecycleOwner(owner);
        }

private boolean onChangeEditTextBox(TextInputBinding EditTextBox,int fieldId){
        if(fieldId==0){
        synchronized(this){
                // Bit 0x1 triggers a pass but selects no block, so the effect is only to run
                // executeBindingsOn(headerView).
                dirtyFlags|=0x1L;
        }
        return true;
        }
        return false;
        }

@Override
public void setHeading(@Nullable String Heading){
        this.heading=Heading;
        synchronized(this){
                dirtyFlags|=0x2L;
        }
        // 27 matches the id that setVariable routes to setHeading.
        notifyPropertyChanged(27);
        super.requestRebind();
        }

@Override
protected void executeBindings(){
        long dirtyFlags=0;
synchronized(this){
        dirtyFlags=this.dirtyFlags;
        this.dirtyFlags=0;
        }
        String heading=this.heading;

        // A copy of the same snapshot; both are tested against masks below.
        long dirtyFlags_ = dirtyFlags;

        // The fixed attributes are applied only on a full bind. They set a hint from a string
        // resource, numeric input (type 2) and a length of 1 to 6; the field's binding takes the
        // input type through setMaxLength and the length through setInputType, as its other
        // callers pass them.
        if((dirtyFlags&0x4L)!=0){

        headerView.setHint(getRoot().getResources().getString(2132018244));
        // The OTP field is labelled as its hint.
        headerView.setVariable(27, getRoot().getResources().getString(2132018244));
        headerView.setMaxLength(2);
        headerView.setVisible(Boolean.TRUE);
        headerView.setInputType(6);
        headerView.setMinLength(1);
        }

        // Example: setHeading sets 0x2, and 0x2 & 0x6 is nonzero, so bodyView shows the new
        // heading while the fixed attributes are skipped.
        if((dirtyFlags_&0x6L)!=0){
        TextViewBindingAdapter.setText(bodyView,heading);
        }

        // Runs last, so the child binds after the attributes above have been set on it.
        executeBindingsOn(headerView);
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setHeading((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
