/*
 * Holds the views of a search bar: a text input, search and clear icons, a close button and their
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
   public final ImageButton closeButton;
   public final ImageView clearIcon;
   public final EditText searchInput;
   public final ImageView searchIcon;
   /**
    * Assigned from the rootLayout argument, not from the constructor's root parameter, which goes
    * to the superclass.
    */
   public final ConstraintLayout root;

   protected SearchBarBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageButton closeButton, ImageView searchIcon, ImageView clearIcon, EditText searchInput) {
      super(bindingComponent, root, localFieldCount);
      this.root = rootLayout;
      this.closeButton = closeButton;
      this.searchIcon = searchIcon;
      this.clearIcon = clearIcon;
      this.searchInput = searchInput;
   }
}
