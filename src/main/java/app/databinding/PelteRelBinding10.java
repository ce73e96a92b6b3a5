/*
 * Keeps a card view, a packs RecyclerView and a footer text view as public final fields, each
 * assigned once in the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * View references plus a PelteRel variable. No setter is declared here, so only subclasses
 * assign the variable.
 */
public abstract class PelteRelBinding10 extends androidx.databinding.ViewDataBinding {

  public final MaterialCardView cardView;

  public final RecyclerView packsList;

  public final TextView footerView;

  /**
   * Protected so that subclasses can both write it and read it while binding; it stays null until
   * one of them assigns it.
   */
  protected PelteRel pelteRel;

  protected PelteRelBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, RecyclerView packsList, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.packsList = packsList;
    this.footerView = footerView;
  }
}
