/*
 * Abstract binding for a blurred list screen. The constructor sets final references to its list,
 * blur view, header and close buttons, banner, refresh layout and title and empty-state texts
 * once. It also holds a HomeViewModel variable that a concrete subclass binds through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlalin.binge.customviews.CustomRecyclerView;

import app.home.HomeViewModel;
import eightbitlab.com.blurview.BlurView;

public abstract class BlurListBinding extends ViewDataBinding {
    public final CustomRecyclerView recyclerView;
    public final BlurView blurView;
    public final ImageButton backButton;
    public final ImageButton closeButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView bannerImage;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView emptyText;
    /**
     * The bound model; it stays null until a subclass stores one.
     */
    protected HomeViewModel mViewModel;

    protected BlurListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomRecyclerView recyclerView, BlurView blurView, ImageButton backButton,
        ImageButton closeButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
        ImageView bannerImage, SwipeRefreshLayout refreshLayout, TextView titleText,
        TextView emptyText) {
        // The local field count tells the base class how many observable fields the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.blurView = blurView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.bannerImage = bannerImage;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    /**
     * Each concrete binding decides which views depend on the model and how a new one reaches
     * them.
     */
    public abstract void setViewModel(HomeViewModel ViewModel);
}
