/*
 * Binds a RailsModel loader state into a loading layout. The model's title goes into messageText,
 * and its adapter is attached to the itemsList RecyclerView through a shared binding adapter.
 * Setting the state marks bit 0x1, and invalidateAll marks 0x2. executeBindings uses either bit
 * for the title and adapter. It applies the fixed touch-area values to messageText, leftIcon and
 * loadingAnimation only on a full invalidation.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

public class LottieCardBinding extends LoadingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Gives slots 5 to 7 by view id; slots 1 to 4 come from layout tags, and slot 0 is read as
        // the root FrameLayout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131362317, 5);
        viewsWithIds.put(2131363127, 6);
        viewsWithIds.put(2131362534, 7);
    }
    private final android.widget.FrameLayout rootLayout16;
    private long dirtyFlags = -1;

    public LottieCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private LottieCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // Arguments follow LoadingBinding's parameter order, not slot order: slot 5 first, then 7
        // and 4, so a wrong order would store a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
        // Only the views that executeBindings writes to have their binding tags cleared.
        this.itemsList.setTag(null);
        this.messageText.setTag(null);
        this.leftIcon.setTag(null);
        this.rootLayout16 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout16.setTag(null);
        this.loadingAnimation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 and drops any pending 0x1; a full pass rereads the title and adapter
            // anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoaderState(app.models2.RailsModel LoaderState) {
        this.loaderState = LoaderState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 82 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String loaderStateTitle = null;
        app.home.rail.ImageSource loaderStateAdapter = null;
        app.models2.RailsModel loaderState = this.loaderState;


        // A null loaderState leaves both title and adapter null, and both are still passed on, so
        // the text is cleared and the adapter call receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loaderState != null) {
                    // read loaderState.title
                    loaderStateTitle = loaderState.getTitle();
                    // read loaderState.adapter
                    loaderStateAdapter = loaderState.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.BindingAdapters.bindRecyclerAdapter(this.itemsList, loaderStateAdapter);
            TextViewBindingAdapter.setText(this.messageText, loaderStateTitle);
        }
        // These values are constants, so they are applied once per full invalidation; setting a
        // new loader state does not reapply them.
        if ((dirtyFlags & 0x2L) != 0) {

            app.util.BindingAdapters.bindTouchArea(this.messageText, (float) 15);
            app.util.BindingAdapters.bindTouchArea(this.leftIcon, (float) 8);
            app.util.BindingAdapters.bindTouchArea(this.loadingAnimation, (float) 8);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 82 is handled; any other id returns false.
        if (82 == variableId) {
            setLoaderState((app.models2.RailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
