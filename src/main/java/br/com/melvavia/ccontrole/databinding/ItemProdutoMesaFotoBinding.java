/*
 * Binds the item_produto_mesa_foto layout, whose children are a CardView, two image views and two
 * text views. The inflate overloads produce the root view and pass it to bind. bind resolves all
 * five children by id before the private constructor runs, so callers never see a half-bound
 * instance. The root is reachable only through getRoot.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_produto_mesa_foto layout, each guaranteed non-null by bind.
 */
public final class ItemProdutoMesaFotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so bind casts the found view to CardView when assigning it. A different
   * view type under that id would throw ClassCastException there.
   */
  @NonNull
  public final CardView btnproduto;

  @NonNull
  public final ImageView btnverfoto;

  @NonNull
  public final ImageView imgproduto;

  @NonNull
  public final TextView lbdescricao;

  @NonNull
  public final TextView lbpreco;

  private ItemProdutoMesaFotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnproduto, @NonNull ImageView btnverfoto, @NonNull ImageView imgproduto,
      @NonNull TextView lbdescricao, @NonNull TextView lbpreco) {
    this.rootView = rootView;
    this.btnproduto = btnproduto;
    this.btnverfoto = btnverfoto;
    this.imgproduto = imgproduto;
    this.lbdescricao = lbdescricao;
    this.lbpreco = lbpreco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdutoMesaFotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdutoMesaFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that inflate returns the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_produto_mesa_foto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdutoMesaFotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnproduto;
      // The generic lookup returns whatever view has this id, and the assignment casts it. The
      // null check covers only absence, not a wrong type.
      CardView btnproduto = ViewBindings.findChildViewById(rootView, id);
      if (btnproduto == null) {
        break missingId;
      }

      id = R.id.btnverfoto;
      ImageView btnverfoto = ViewBindings.findChildViewById(rootView, id);
      if (btnverfoto == null) {
        break missingId;
      }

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

      id = R.id.lbpreco;
      TextView lbpreco = ViewBindings.findChildViewById(rootView, id);
      if (lbpreco == null) {
        break missingId;
      }

      return new ItemProdutoMesaFotoBinding((ConstraintLayout) rootView, btnproduto, btnverfoto,
          imgproduto, lbdescricao, lbpreco);
    }
    // getResourceName maps the numeric id back to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
