/*
 * Exposes the root and two text views of a title layout as public final fields. It declares seven
 * abstract setters, and the protected fields they correspond to can be read by subclasses when
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * These fields are reference types (String, Integer, Boolean) with no initial value, so
   * subclasses reading them must handle null.
   */
  protected String title;

  protected String subtitle;

  protected String description;

  protected Integer imageResId;

  protected Boolean enabled;

  protected Integer maxLines;

  protected Integer gravity;

  protected BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setDescription(String description);

  public abstract void setImageResId(Integer imageResId);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setMaxLines(Integer maxLines);

  public abstract void setGravity(Integer gravity);
}
