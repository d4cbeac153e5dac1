/*
 * Binds the item_producao_pesquisa_produto layout, which has a delete button, four text views, and
 * the root itself exposed as item. Callers use inflate to create and bind in one step, or call
 * bind on a root they already have. Either way, the result carries the same root object in
 * rootView and item. Lookups fail fast with a NullPointerException naming the first absent id.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_producao_pesquisa_produto layout, each guaranteed non-null by bind.
 */
public final class ItemProducaoPesquisaProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnExcluir;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbcodigo;

  @NonNull
  public final TextView lbdescricao;

  @NonNull
  public final TextView lbPrevisao;

  @NonNull
  public final TextView lbProduzido;

  private ItemProducaoPesquisaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnExcluir, @NonNull ConstraintLayout item, @NonNull TextView lbcodigo,
      @NonNull TextView lbdescricao, @NonNull TextView lbPrevisao, @NonNull TextView lbProduzido) {
    this.rootView = rootView;
    this.btnExcluir = btnExcluir;
    this.item = item;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
    this.lbPrevisao = lbPrevisao;
    this.lbProduzido = lbProduzido;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProducaoPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProducaoPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the returned view equal to the layout
    // root. With true, the inflater would hand back the parent instead, and bind would then look
    // for children in the wrong tree.
    View root = inflater.inflate(R.layout.item_producao_pesquisa_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProducaoPesquisaProdutoBinding bind(@NonNull View rootView) {
    // item needs no lookup because it is the root. The cast runs before any child search, so a
    // root that is not a ConstraintLayout fails first.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.btnExcluir;
      ImageButton btnExcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnExcluir == null) {
        break missingId;
      }

      id = R.id.lbcodigo;
      TextView lbcodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbcodigo == null) {
        break missingId;
      }

      id = R.id.lbdescricao;
      TextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      id = R.id.lbPrevisao;
      TextView lbPrevisao = ViewBindings.findChildViewById(rootView, id);
      if (lbPrevisao == null) {
        break missingId;
      }

      id = R.id.lbProduzido;
      TextView lbProduzido = ViewBindings.findChildViewById(rootView, id);
      if (lbProduzido == null) {
        break missingId;
      }

      return new ItemProducaoPesquisaProdutoBinding((ConstraintLayout) rootView, btnExcluir, item,
          lbcodigo, lbdescricao, lbPrevisao, lbProduzido);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // lbPrevisao, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
