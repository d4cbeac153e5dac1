/*
 * Wraps the item_pedido_venda_total_por_fp layout, exposing two TextViews under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind finds the two children by id and returns an
 * instance, or throws a NullPointerException naming whichever id it reached first without a match.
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
 * Holds the views of the item_pedido_venda_total_por_fp layout, each guaranteed non-null by bind.
 */
public final class ItemPedidoVendaTotalPorFpBinding implements ViewBinding {
  /**
   * This is the root passed to bind. getRoot returns it, and there is no separate item field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lbFormaPagamento;

  @NonNull
  public final TextView lbValorTotal;

  private ItemPedidoVendaTotalPorFpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lbFormaPagamento, @NonNull TextView lbValorTotal) {
    this.rootView = rootView;
    this.lbFormaPagamento = lbFormaPagamento;
    this.lbValorTotal = lbValorTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidoVendaTotalPorFpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidoVendaTotalPorFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts.
    View root = inflater.inflate(R.layout.item_pedido_venda_total_por_fp, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidoVendaTotalPorFpBinding bind(@NonNull View rootView) {
    // id keeps the last attempted lookup, so after the break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.lbFormaPagamento;
      TextView lbFormaPagamento = ViewBindings.findChildViewById(rootView, id);
      if (lbFormaPagamento == null) {
        break missingId;
      }

      id = R.id.lbValorTotal;
      TextView lbValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (lbValorTotal == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-ConstraintLayout root with both
      // children present fails here.
      return new ItemPedidoVendaTotalPorFpBinding((ConstraintLayout) rootView, lbFormaPagamento,
          lbValorTotal);
    }
    // If lbFormaPagamento is missing, lbValorTotal is never searched, and the message names
    // lbFormaPagamento.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
