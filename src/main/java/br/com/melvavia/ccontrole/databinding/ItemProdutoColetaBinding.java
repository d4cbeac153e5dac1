/*
 * Wraps an item_produto_coleta row, which has an options image, three text views and the root
 * ConstraintLayout. The root is exposed both by getRoot and as the public item field. Instances
 * come only from bind, reached directly or through either inflate overload, and bind checks each
 * child in a fixed order before constructing. A missing child stops binding with a
 * NullPointerException that names its id.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_produto_coleta layout, each guaranteed non-null by bind.
 */
public final class ItemProdutoColetaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnopcoes;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbCodigoDigitado;

  @NonNull
  public final TextView lbProduto;

  @NonNull
  public final TextView lbQuantidade;

  private ItemProdutoColetaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnopcoes,
      @NonNull ConstraintLayout item, @NonNull TextView lbCodigoDigitado,
      @NonNull TextView lbProduto, @NonNull TextView lbQuantidade) {
    this.rootView = rootView;
    this.btnopcoes = btnopcoes;
    this.item = item;
    this.lbCodigoDigitado = lbCodigoDigitado;
    this.lbProduto = lbProduto;
    this.lbQuantidade = lbQuantidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdutoColetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdutoColetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, even when attachToParent is true. The separate addView
    // keeps inflate's return value as the layout root.
    View root = inflater.inflate(R.layout.item_produto_coleta, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdutoColetaBinding bind(@NonNull View rootView) {
    // item is the root reference itself, not a child. ViewBindings.findChildViewById only searches
    // below the given root, so the root could not be found that way.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.btnopcoes;
      ImageView btnopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnopcoes == null) {
        break missingId;
      }

      id = R.id.lbCodigoDigitado;
      TextView lbCodigoDigitado = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigoDigitado == null) {
        break missingId;
      }

      id = R.id.lbProduto;
      TextView lbProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbProduto == null) {
        break missingId;
      }

      id = R.id.lbQuantidade;
      TextView lbQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbQuantidade == null) {
        break missingId;
      }

      // rootView is cast again here. It and item point to the same ConstraintLayout, so a change
      // made through either is visible through both.
      return new ItemProdutoColetaBinding((ConstraintLayout) rootView, btnopcoes, item,
          lbCodigoDigitado, lbProduto, lbQuantidade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
