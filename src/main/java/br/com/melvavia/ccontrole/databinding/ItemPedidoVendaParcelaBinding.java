/*
 * Wraps the item_pedido_venda_parcela layout and exposes its ConstraintLayout root, also as item,
 * together with three TextViews. The inflate overloads build the view tree, optionally attach it,
 * and pass it to bind. bind casts the root and then finds the three children in order. It stops
 * with a NullPointerException that names the first missing id.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_pedido_venda_parcela layout, each guaranteed non-null by bind.
 */
public final class ItemPedidoVendaParcelaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root once and passes it both as the root
   * and as item.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbNumeroParcela;

  @NonNull
  public final TextView lbValorParcela;

  @NonNull
  public final TextView lbVencimento;

  private ItemPedidoVendaParcelaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView lbNumeroParcela,
      @NonNull TextView lbValorParcela, @NonNull TextView lbVencimento) {
    this.rootView = rootView;
    this.item = item;
    this.lbNumeroParcela = lbNumeroParcela;
    this.lbValorParcela = lbValorParcela;
    this.lbVencimento = lbVencimento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidoVendaParcelaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidoVendaParcelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_pedido_venda_parcela, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidoVendaParcelaBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a non-ConstraintLayout root fails with
    // ClassCastException before any child is checked.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // The checks run in the order lbNumeroParcela, lbValorParcela, lbVencimento. If the first two
    // are present and lbVencimento is absent, id ends as R.id.lbVencimento.
    missingId: {
      id = R.id.lbNumeroParcela;
      TextView lbNumeroParcela = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroParcela == null) {
        break missingId;
      }

      id = R.id.lbValorParcela;
      TextView lbValorParcela = ViewBindings.findChildViewById(rootView, id);
      if (lbValorParcela == null) {
        break missingId;
      }

      id = R.id.lbVencimento;
      TextView lbVencimento = ViewBindings.findChildViewById(rootView, id);
      if (lbVencimento == null) {
        break missingId;
      }

      return new ItemPedidoVendaParcelaBinding((ConstraintLayout) rootView, item, lbNumeroParcela,
          lbValorParcela, lbVencimento);
    }
    // The id is converted to its resource name so that the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
