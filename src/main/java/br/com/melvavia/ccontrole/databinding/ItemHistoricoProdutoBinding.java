/*
 * Binds a ConstraintLayout product-history row with six text views, and exposes the root both
 * through getRoot and as item. Both inflate overloads feed the new tree to bind. bind casts the
 * root, then looks up each text view by id in a fixed order, and throws on the first one it cannot
 * find, so no returned field is null.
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
 * Holds the views of the item_historico_produto layout, each guaranteed non-null by bind.
 */
public final class ItemHistoricoProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbCodProduto;

  @NonNull
  public final TextView lbInativo;

  @NonNull
  public final TextView lbLancado;

  @NonNull
  public final TextView lbProduto;

  @NonNull
  public final TextView lbQtdAtual;

  @NonNull
  public final TextView lbUltimoPedido;

  /**
   * Private; bind is the only caller and supplies only values it has checked.
   */
  private ItemHistoricoProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView lbCodProduto, @NonNull TextView lbInativo,
      @NonNull TextView lbLancado, @NonNull TextView lbProduto, @NonNull TextView lbQtdAtual,
      @NonNull TextView lbUltimoPedido) {
    this.rootView = rootView;
    this.item = item;
    this.lbCodProduto = lbCodProduto;
    this.lbInativo = lbInativo;
    this.lbLancado = lbLancado;
    this.lbProduto = lbProduto;
    this.lbQtdAtual = lbQtdAtual;
    this.lbUltimoPedido = lbUltimoPedido;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricoProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_historico_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoProdutoBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a wrong root type throws ClassCastException before any
    // missing child is reported.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // Checks run lbCodProduto, lbInativo, lbLancado, lbProduto, lbQtdAtual, lbUltimoPedido; with
    // lbInativo and lbUltimoPedido both absent, the error names lbInativo.
    missingId: {
      id = R.id.lbCodProduto;
      TextView lbCodProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbCodProduto == null) {
        break missingId;
      }

      id = R.id.lbInativo;
      TextView lbInativo = ViewBindings.findChildViewById(rootView, id);
      if (lbInativo == null) {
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

      id = R.id.lbQtdAtual;
      TextView lbQtdAtual = ViewBindings.findChildViewById(rootView, id);
      if (lbQtdAtual == null) {
        break missingId;
      }

      id = R.id.lbUltimoPedido;
      TextView lbUltimoPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbUltimoPedido == null) {
        break missingId;
      }

      // The root is passed both as rootView and as item, so both fields hold the same view.
      return new ItemHistoricoProdutoBinding((ConstraintLayout) rootView, item, lbCodProduto,
          lbInativo, lbLancado, lbProduto, lbQtdAtual, lbUltimoPedido);
    }
    // The message names the view whose id was set just before the failed lookup, for example
    // br.com.melvavia.ccontrole:id/lbUltimoPedido.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
