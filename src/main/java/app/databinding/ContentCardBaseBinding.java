/*
 * Abstract binding base that keeps a title text view, an icon image view and a container layout,
 * all fixed at construction, plus a protected content item field; each subclass decides how
 * setItem binds an item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentCardBaseBinding extends ViewDataBinding {

  protected ContentItem mItem;
  public final TextView mTitle;
  public final ImageView mIcon;
  public final RelativeLayout mContainer;

  protected ContentCardBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView title, ImageView icon, RelativeLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.mTitle = title;
    this.mIcon = icon;
    this.mContainer = container;
  }

  public abstract void setItem(@Nullable ContentItem item);
}
