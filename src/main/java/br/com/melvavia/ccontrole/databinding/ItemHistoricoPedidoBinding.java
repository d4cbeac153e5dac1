/*
 * Binds a ConstraintLayout order-history row holding four text views, and exposes the root both
 * through getRoot and as item. Both inflate overloads end in bind, which casts the root first and
 * then checks each text view by id in a fixed order. bind throws on the first view that is absent,
 * so callers always get either a fully populated binding or an exception.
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
 * Holds the views of the item_historico_pedido layout, each guaranteed non-null by bind.
 */
public final class ItemHistoricoPedidoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a child, so item and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbCodPedido;

  @NonNull
  public final TextView lbDataPedido;

  @NonNull
  public final TextView lbTotalPedido;

  @NonNull
  public final TextView lbVendedor;

  private ItemHistoricoPedidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView lbCodPedido, @NonNull TextView lbDataPedido,
      @NonNull TextView lbTotalPedido, @NonNull TextView lbVendedor) {
    this.rootView = rootView;
    this.item = item;
    this.lbCodPedido = lbCodPedido;
    this.lbDataPedido = lbDataPedido;
    this.lbTotalPedido = lbTotalPedido;
    this.lbVendedor = lbVendedor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricoPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout parameters are applied, and the row is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView instead of the inflater; passing attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_historico_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoPedidoBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a non-ConstraintLayout root fails with
    // ClassCastException rather than with a missing-view error.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // Checks run lbCodPedido, lbDataPedido, lbTotalPedido, lbVendedor; breaking out leaves id set
    // to the first one not found.
    missingId: {
      id = R.id.lbCodPedido;
      TextView lbCodPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbCodPedido == null) {
        break missingId;
      }

      id = R.id.lbDataPedido;
      TextView lbDataPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbDataPedido == null) {
        break missingId;
      }

      id = R.id.lbTotalPedido;
      TextView lbTotalPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalPedido == null) {
        break missingId;
      }

      id = R.id.lbVendedor;
      TextView lbVendedor = ViewBindings.findChildViewById(rootView, id);
      if (lbVendedor == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as item, because both fields hold that
      // same view.
      return new ItemHistoricoPedidoBinding((ConstraintLayout) rootView, item, lbCodPedido,
          lbDataPedido, lbTotalPedido, lbVendedor);
    }
    // The message gives the resource name of id, for example
    // br.com.melvavia.ccontrole:id/lbVendedor when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
