/*
 * Gives typed access to the selection image and description text view of an item_produto_opcoes
 * row, with the row root exposed as item. Every instance is created by bind after both child
 * lookups succeed. The two inflate overloads only inflate the layout and forward its root to bind.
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
 * Holds the views of the item_produto_opcoes layout, each guaranteed non-null by bind.
 */
public final class ItemProdutoOpcoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbselecionado;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbdescricao;

  private ItemProdutoOpcoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbselecionado, @NonNull ConstraintLayout item,
      @NonNull TextView lbdescricao) {
    this.rootView = rootView;
    this.cbselecionado = cbselecionado;
    this.item = item;
    this.lbdescricao = lbdescricao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdutoOpcoesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdutoOpcoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_produto_opcoes, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdutoOpcoesBinding bind(@NonNull View rootView) {
    // The root is taken as item by a cast, so a root of another type fails here before either
    // lookup.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // A null lookup breaks out of this block with id still set to the failing id, jumping to the
    // exception below.
    missingId: {
      id = R.id.cbselecionado;
      ImageView cbselecionado = ViewBindings.findChildViewById(rootView, id);
      if (cbselecionado == null) {
        break missingId;
      }

      id = R.id.lbdescricao;
      TextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      return new ItemProdutoOpcoesBinding((ConstraintLayout) rootView, cbselecionado, item,
          lbdescricao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
