/*
 * Wraps the item_pedido_venda_alerta_qtd layout, whose root must be a ConstraintLayout, and
 * exposes five TextViews found beneath it. inflate builds the view tree from the layout,
 * optionally adds it to a parent, then hands it to bind. bind can also be called directly on a
 * root that is already inflated. bind checks the five ids in declaration order and stops at the
 * first missing one, so only one absent view is ever reported.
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
 * Holds the views of the item_pedido_venda_alerta_qtd layout, each guaranteed non-null by bind.
 */
public final class ItemPedidoVendaAlertaQtdBinding implements ViewBinding {
  /**
   * There is no separate item field in this binding, so callers reach the root only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lbCodPedido;

  @NonNull
  public final TextView lbDiferenca;

  @NonNull
  public final TextView lbLancado;

  @NonNull
  public final TextView lbProduto;

  @NonNull
  public final TextView lbQtdDisponivel;

  private ItemPedidoVendaAlertaQtdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lbCodPedido, @NonNull TextView lbDiferenca, @NonNull TextView lbLancado,
      @NonNull TextView lbProduto, @NonNull TextView lbQtdDisponivel) {
    this.rootView = rootView;
    this.lbCodPedido = lbCodPedido;
    this.lbDiferenca = lbDiferenca;
    this.lbLancado = lbLancado;
    this.lbProduto = lbProduto;
    this.lbQtdDisponivel = lbQtdDisponivel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidoVendaAlertaQtdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidoVendaAlertaQtdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, so bind receives the
    // layout's ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.item_pedido_venda_alerta_qtd, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidoVendaAlertaQtdBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value is still available after the
    // break and can be named in the exception.
    int id;
    missingId: {
      id = R.id.lbCodPedido;
      TextView lbCodPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbCodPedido == null) {
        break missingId;
      }

      id = R.id.lbDiferenca;
      TextView lbDiferenca = ViewBindings.findChildViewById(rootView, id);
      if (lbDiferenca == null) {
        break missingId;
      }

      id = R.id.lbLancado;
      TextView lbLancado = ViewBindings.findChildViewById(rootView, id);
      if (lbLancado == null) {
        break missingId;
      }

      id = R.id.lbProduto;
      TextView lbProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbProduto == null) {
        break missingId;
      }

      // lbQtdDisponivel is checked last, so it is reported only when the four earlier views all
      // exist.
      id = R.id.lbQtdDisponivel;
      TextView lbQtdDisponivel = ViewBindings.findChildViewById(rootView, id);
      if (lbQtdDisponivel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups succeed. A root of
      // another type whose children are all present therefore fails here with ClassCastException
      // instead of the missing-view message.
      return new ItemPedidoVendaAlertaQtdBinding((ConstraintLayout) rootView, lbCodPedido,
          lbDiferenca, lbLancado, lbProduto, lbQtdDisponivel);
    }
    // The local String reuses the label's name without a clash, because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
