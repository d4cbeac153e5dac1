/*
 * Wraps the item_pedido_venda_pesquisa_produto_foto layout, exposing its ConstraintLayout root as
 * item, one ImageView and three TextViews. inflate creates the view tree, attaches it only on
 * request, and always ends in bind. bind casts the root and then checks the four children in a
 * fixed order. It throws a NullPointerException naming the first id that has no matching view.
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
 * Holds the views of the item_pedido_venda_pesquisa_produto_foto layout, each guaranteed non-null by bind.
 */
public final class ItemPedidoVendaPesquisaProdutoFotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is looked up as an ImageView, so a view with this id of another type would make
   * bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView imgproduto;

  /**
   * This is the same object as rootView. The constructor takes imgproduto before item, so argument
   * order matters when creating an instance.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbdescricao;

  @NonNull
  public final TextView lbLancados;

  @NonNull
  public final TextView lbpreco;

  private ItemPedidoVendaPesquisaProdutoFotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgproduto, @NonNull ConstraintLayout item, @NonNull TextView lbdescricao,
      @NonNull TextView lbLancados, @NonNull TextView lbpreco) {
    this.rootView = rootView;
    this.imgproduto = imgproduto;
    this.item = item;
    this.lbdescricao = lbdescricao;
    this.lbLancados = lbLancados;
    this.lbpreco = lbpreco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidoVendaPesquisaProdutoFotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidoVendaPesquisaProdutoFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is the
    // view bind must cast.
    View root = inflater.inflate(R.layout.item_pedido_venda_pesquisa_produto_foto, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidoVendaPesquisaProdutoFotoBinding bind(@NonNull View rootView) {
    // The root is cast once, before any lookup. A root that is not a ConstraintLayout fails here
    // first.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // The order is imgproduto, lbdescricao, lbLancados, lbpreco. A missing imgproduto stops the
    // search before any TextView is checked.
    missingId: {
      id = R.id.imgproduto;
      ImageView imgproduto = ViewBindings.findChildViewById(rootView, id);
      if (imgproduto == null) {
        break missingId;
      }

      id = R.id.lbdescricao;
      TextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      id = R.id.lbLancados;
      TextView lbLancados = ViewBindings.findChildViewById(rootView, id);
      if (lbLancados == null) {
        break missingId;
      }

      id = R.id.lbpreco;
      TextView lbpreco = ViewBindings.findChildViewById(rootView, id);
      if (lbpreco == null) {
        break missingId;
      }

      // imgproduto comes before item here, matching the constructor's parameter order.
      return new ItemPedidoVendaPesquisaProdutoFotoBinding((ConstraintLayout) rootView, imgproduto,
          item, lbdescricao, lbLancados, lbpreco);
    }
    // id still holds the lookup that failed. For example, if only lbpreco is missing, the message
    // ends with the resource name of lbpreco.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
