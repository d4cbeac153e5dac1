/*
 * Wraps the item_pedido_venda_pesquisa_produto layout, exposing its ConstraintLayout root as item
 * and ten TextViews found beneath it. Both inflate overloads produce a detached root, attach it
 * only on request, and pass it to bind. bind casts the root first and then searches the ten ids in
 * declaration order. It returns an instance only when every search succeeds, and otherwise reports
 * the earliest missing id in a NullPointerException. The lookup order therefore decides which view
 * is named when more than one is absent from the layout.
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
 * Holds the views of the item_pedido_venda_pesquisa_produto layout, each guaranteed non-null by bind.
 */
public final class ItemPedidoVendaPesquisaProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout as rootView, since bind passes its single cast root in both
   * places.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbcodigo;

  @NonNull
  public final TextView lbdescricao;

  @NonNull
  public final TextView lbLancado;

  @NonNull
  public final TextView lbpreco;

  @NonNull
  public final TextView lbPromocao;

  @NonNull
  public final TextView lbQtdBonificacao;

  @NonNull
  public final TextView lbQtdOutros;

  @NonNull
  public final TextView lbQtdVenda;

  @NonNull
  public final TextView lbQuantidade;

  @NonNull
  public final TextView lbValidade;

  private ItemPedidoVendaPesquisaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView lbcodigo, @NonNull TextView lbdescricao,
      @NonNull TextView lbLancado, @NonNull TextView lbpreco, @NonNull TextView lbPromocao,
      @NonNull TextView lbQtdBonificacao, @NonNull TextView lbQtdOutros,
      @NonNull TextView lbQtdVenda, @NonNull TextView lbQuantidade, @NonNull TextView lbValidade) {
    this.rootView = rootView;
    this.item = item;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
    this.lbLancado = lbLancado;
    this.lbpreco = lbpreco;
    this.lbPromocao = lbPromocao;
    this.lbQtdBonificacao = lbQtdBonificacao;
    this.lbQtdOutros = lbQtdOutros;
    this.lbQtdVenda = lbQtdVenda;
    this.lbQuantidade = lbQuantidade;
    this.lbValidade = lbValidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidoVendaPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidoVendaPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the inflated root. Attaching, when wanted, is done
    // separately below.
    View root = inflater.inflate(R.layout.item_pedido_venda_pesquisa_produto, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidoVendaPesquisaProdutoBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root of the wrong type fails with ClassCastException even
    // when all ten children exist.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // id carries the last attempted id out of the block, so the code after it can name the view
    // that was not found.
    missingId: {
      // lbcodigo is searched first, so a root with none of these children is reported as missing
      // lbcodigo.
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

      id = R.id.lbLancado;
      TextView lbLancado = ViewBindings.findChildViewById(rootView, id);
      if (lbLancado == null) {
        break missingId;
      }

      id = R.id.lbpreco;
      TextView lbpreco = ViewBindings.findChildViewById(rootView, id);
      if (lbpreco == null) {
        break missingId;
      }

      id = R.id.lbPromocao;
      TextView lbPromocao = ViewBindings.findChildViewById(rootView, id);
      if (lbPromocao == null) {
        break missingId;
      }

      id = R.id.lbQtdBonificacao;
      TextView lbQtdBonificacao = ViewBindings.findChildViewById(rootView, id);
      if (lbQtdBonificacao == null) {
        break missingId;
      }

      id = R.id.lbQtdOutros;
      TextView lbQtdOutros = ViewBindings.findChildViewById(rootView, id);
      if (lbQtdOutros == null) {
        break missingId;
      }

      id = R.id.lbQtdVenda;
      TextView lbQtdVenda = ViewBindings.findChildViewById(rootView, id);
      if (lbQtdVenda == null) {
        break missingId;
      }

      id = R.id.lbQuantidade;
      TextView lbQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbQuantidade == null) {
        break missingId;
      }

      // lbValidade is checked last. It is reported only when lbcodigo through lbQuantidade have
      // all been found.
      id = R.id.lbValidade;
      TextView lbValidade = ViewBindings.findChildViewById(rootView, id);
      if (lbValidade == null) {
        break missingId;
      }

      // Every reference passed here has been checked for null, which is what allows each field to
      // be declared NonNull.
      return new ItemPedidoVendaPesquisaProdutoBinding((ConstraintLayout) rootView, item, lbcodigo,
          lbdescricao, lbLancado, lbpreco, lbPromocao, lbQtdBonificacao, lbQtdOutros, lbQtdVenda,
          lbQuantidade, lbValidade);
    }
    // For example, if the search stops at lbPromocao, the message ends with the resource name of
    // lbPromocao, and the later lookups from lbQtdBonificacao on never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
