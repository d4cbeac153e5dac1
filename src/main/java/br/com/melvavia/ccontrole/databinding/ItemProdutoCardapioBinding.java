/*
 * Gives typed access to the add button, product image and three text views of an
 * item_produto_cardapio view tree. Work flows from inflate to bind, which runs five id lookups
 * under the root. bind builds the object only when all five return a view. Any miss ends in a
 * NullPointerException rather than a partly filled binding.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_produto_cardapio layout, each guaranteed non-null by bind.
 */
public final class ItemProdutoCardapioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdicionar;

  @NonNull
  public final ImageView imgproduto;

  @NonNull
  public final TextView lbaplicacao;

  @NonNull
  public final TextView lbdescricao;

  @NonNull
  public final TextView lbpreco;

  private ItemProdutoCardapioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdicionar, @NonNull ImageView imgproduto, @NonNull TextView lbaplicacao,
      @NonNull TextView lbdescricao, @NonNull TextView lbpreco) {
    this.rootView = rootView;
    this.btnAdicionar = btnAdicionar;
    this.imgproduto = imgproduto;
    this.lbaplicacao = lbaplicacao;
    this.lbdescricao = lbdescricao;
    this.lbpreco = lbpreco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdutoCardapioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the view has no parent-derived layout
    // params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdutoCardapioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_produto_cardapio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdutoCardapioBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the code after it can still read which lookup failed.
    // Each assignment to id happens just before its lookup.
    int id;
    missingId: {
      id = R.id.btnAdicionar;
      Button btnAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionar == null) {
        break missingId;
      }

      id = R.id.imgproduto;
      ImageView imgproduto = ViewBindings.findChildViewById(rootView, id);
      if (imgproduto == null) {
        break missingId;
      }

      id = R.id.lbaplicacao;
      TextView lbaplicacao = ViewBindings.findChildViewById(rootView, id);
      if (lbaplicacao == null) {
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

      // Reached only when all five lookups returned non-null, which is what lets the fields be
      // final and marked NonNull.
      return new ItemProdutoCardapioBinding((ConstraintLayout) rootView, btnAdicionar, imgproduto,
          lbaplicacao, lbdescricao, lbpreco);
    }
    // For example, if btnAdicionar and imgproduto exist but lbaplicacao does not, id is
    // R.id.lbaplicacao here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
