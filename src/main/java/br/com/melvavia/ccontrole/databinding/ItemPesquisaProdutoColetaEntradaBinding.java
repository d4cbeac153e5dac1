/*
 * Wraps one inflated item_pesquisa_produto_coleta_entrada view tree so callers reach its code and
 * product text views through fields instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both routes end
 * in bind, which looks up each required child by id and only then calls the private constructor.
 * The root must be a ConstraintLayout, and the item field refers to that same root object.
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
 * Holds the views of the item_pesquisa_produto_coleta_entrada layout, each guaranteed non-null by bind.
 */
public final class ItemPesquisaProdutoColetaEntradaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbCodigo;

  @NonNull
  public final TextView lbProduto;

  private ItemPesquisaProdutoColetaEntradaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView lbCodigo, @NonNull TextView lbProduto) {
    this.rootView = rootView;
    this.item = item;
    this.lbCodigo = lbCodigo;
    this.lbProduto = lbProduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPesquisaProdutoColetaEntradaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPesquisaProdutoColetaEntradaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attach is forced
    // to false so that inflate returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_pesquisa_produto_coleta_entrada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPesquisaProdutoColetaEntradaBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched for, so item and rootView end up as the same object. A
    // root of another type fails here with ClassCastException.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.lbCodigo;
      TextView lbCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigo == null) {
        break missingId;
      }

      id = R.id.lbProduto;
      TextView lbProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbProduto == null) {
        break missingId;
      }

      return new ItemPesquisaProdutoColetaEntradaBinding((ConstraintLayout) rootView, item,
          lbCodigo, lbProduto);
    }
    // id still holds the id of the first lookup that came back null. For example, it is
    // R.id.lbProduto when lbCodigo was found but lbProduto was not, and that resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
