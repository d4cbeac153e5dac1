/*
 * Wraps the item_pedido_venda_contareceber layout, whose root is a ConstraintLayout, and exposes
 * four TextViews beneath it. The inflate overloads create the view tree and hand it to bind. bind
 * resolves the children by id in declaration order and returns an instance only when all four were
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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
 * Holds the views of the item_pedido_venda_contareceber layout, each guaranteed non-null by bind.
 */
public final class ItemPedidoVendaContareceberBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout given to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lbDataEmissao;

  @NonNull
  public final TextView lbDocumento;

  @NonNull
  public final TextView lbValor;

  @NonNull
  public final TextView lbVencimento;

  private ItemPedidoVendaContareceberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lbDataEmissao, @NonNull TextView lbDocumento, @NonNull TextView lbValor,
      @NonNull TextView lbVencimento) {
    this.rootView = rootView;
    this.lbDataEmissao = lbDataEmissao;
    this.lbDocumento = lbDocumento;
    this.lbValor = lbValor;
    this.lbVencimento = lbVencimento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidoVendaContareceberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidoVendaContareceberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps inflate's return value as the layout root instead of
    // the parent group.
    View root = inflater.inflate(R.layout.item_pedido_venda_contareceber, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidoVendaContareceberBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so a break leaves the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.lbDataEmissao;
      TextView lbDataEmissao = ViewBindings.findChildViewById(rootView, id);
      if (lbDataEmissao == null) {
        break missingId;
      }

      id = R.id.lbDocumento;
      TextView lbDocumento = ViewBindings.findChildViewById(rootView, id);
      if (lbDocumento == null) {
        break missingId;
      }

      id = R.id.lbValor;
      TextView lbValor = ViewBindings.findChildViewById(rootView, id);
      if (lbValor == null) {
        break missingId;
      }

      id = R.id.lbVencimento;
      TextView lbVencimento = ViewBindings.findChildViewById(rootView, id);
      if (lbVencimento == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is deferred until all four lookups succeed. A root of another
      // type fails here rather than in the lookups.
      return new ItemPedidoVendaContareceberBinding((ConstraintLayout) rootView, lbDataEmissao,
          lbDocumento, lbValor, lbVencimento);
    }
    // For example, if lbDataEmissao and lbDocumento are found but lbValor is not, lbVencimento is
    // never searched, and the message names lbValor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
