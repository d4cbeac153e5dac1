/*
 * Exposes the item_pagamento layout's ImageButton and three TextViews, plus its ConstraintLayout
 * root through getRoot. Every path to an instance runs through bind: the inflate methods inflate
 * the layout and call it, or a caller passes an existing view. bind resolves the four ids in order
 * and returns the binding only when none is missing.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_pagamento layout, each guaranteed non-null by bind.
 */
public final class ItemPagamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnapagar;

  @NonNull
  public final TextView lbformapagamento;

  @NonNull
  public final TextView lbtroco;

  @NonNull
  public final TextView lbvalorpago;

  /**
   * Private; bind is the only caller and passes arguments it has already checked for null.
   */
  private ItemPagamentoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnapagar,
      @NonNull TextView lbformapagamento, @NonNull TextView lbtroco,
      @NonNull TextView lbvalorpago) {
    this.rootView = rootView;
    this.btnapagar = btnapagar;
    this.lbformapagamento = lbformapagamento;
    this.lbtroco = lbtroco;
    this.lbvalorpago = lbvalorpago;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached, leaving it to the caller to add;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pagamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagamentoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the error path; id then holds the failed id, so a
    // missing lbtroco after btnapagar and lbformapagamento were found is the one reported.
    missingId: {
      id = R.id.btnapagar;
      ImageButton btnapagar = ViewBindings.findChildViewById(rootView, id);
      if (btnapagar == null) {
        break missingId;
      }

      id = R.id.lbformapagamento;
      TextView lbformapagamento = ViewBindings.findChildViewById(rootView, id);
      if (lbformapagamento == null) {
        break missingId;
      }

      id = R.id.lbtroco;
      TextView lbtroco = ViewBindings.findChildViewById(rootView, id);
      if (lbtroco == null) {
        break missingId;
      }

      id = R.id.lbvalorpago;
      TextView lbvalorpago = ViewBindings.findChildViewById(rootView, id);
      if (lbvalorpago == null) {
        break missingId;
      }

      return new ItemPagamentoBinding((ConstraintLayout) rootView, btnapagar, lbformapagamento,
          lbtroco, lbvalorpago);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
