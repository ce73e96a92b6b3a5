/*
 * Adapts HomeAdapter.RailViewHolder.onItemSelected to Kotlin's two-argument function type, so a
 * rail can be handed a callback that receives an index and a ContentItem. The constructor captures
 * the view holder, its RecyclerView and layout manager, the rail position, an analytics model and
 * a content id, and invoke forwards these together with its own two arguments.
 */
package app.home.rail;

import androidx.recyclerview.widget.RecyclerView;

import com.torlalin.binge.analytics.models.ContentAnalyticsModel;
import com.torlalin.binge.customviews.SelectedItemScalingLinearLayoutManager;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import kotlin.jvm.functions.Function2;

public final class ItemSelectionHandler implements Function2 {

    public final HomeAdapter.RailViewHolder host;
    public final RecyclerView recyclerView;
    public final SelectedItemScalingLinearLayoutManager layoutManager;
    public final int position;
    public final ContentAnalyticsModel analyticsModel;
    public final String contentId;

    public ItemSelectionHandler(HomeAdapter.RailViewHolder host, RecyclerView recyclerView,
                                SelectedItemScalingLinearLayoutManager layoutManager,
                                int position, ContentAnalyticsModel analyticsModel,
                                String contentId) {
        this.host = host;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.position = position;
        this.analyticsModel = analyticsModel;
        this.contentId = contentId;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        // Casts the index to Integer and the item to ContentItem, so arguments of other types
        // throw ClassCastException while null passes the cast; the captured values go first and
        // the result is returned unchanged.
        return HomeAdapter.RailViewHolder.onItemSelected(
                host, recyclerView, layoutManager, position, analyticsModel, contentId,
                (Integer) index, (ContentItem) item);
    }
}
