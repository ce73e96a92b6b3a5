/*
 * Keeps one final reference to a RecyclerView for ViewDataBinding subclasses, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView _Recordview;

  protected RecyclerBinding2(Object binder, View root, int localFieldCount
    , RecyclerView _Recordview) {
    super(binder, root, localFieldCount);
    this._Recordview = _Recordview;
  }
}
