/*
 * Wraps the item_pedido_venda_produto_lancado layout, exposing its ConstraintLayout root as item
 * and twelve TextViews as final fields. The inflate overloads build a detached root, attach it to
 * parent only when asked, and delegate to bind. bind casts the root and then resolves the twelve
 * ids one by one in declaration order. When all twelve are found, it returns an instance.
 * Otherwise it throws a NullPointerException naming the first absent id. With this many children,
 * the lookup order decides which view the message names when several are missing.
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
 * Holds the views of the item_pedido_venda_produto_lancado layout, each guaranteed non-null by bind.
 */
public final class ItemPedidoVendaProdutoLancadoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes its one cast root as both arguments.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbAcrescimo;

  @NonNull
  public final TextView lbBonificacao;

  @NonNull
  public final TextView lbCodProduto;

  @NonNull
  public final TextView lbDebitoCredito;

  @NonNull
  public final TextView lbDesconto;

  @NonNull
  public final TextView lbDescricao;

  @NonNull
  public final TextView lbObservacao;

  @NonNull
  public final TextView lbOutros;

  @NonNull
  public final TextView lbQuantidade;

  @NonNull
  public final TextView lbST;

  @NonNull
  public final TextView lbTotalItem;

  @NonNull
  public final TextView lbUnitario;

  private ItemPedidoVendaProdutoLancadoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView lbAcrescimo,
      @NonNull TextView lbBonificacao, @NonNull TextView lbCodProduto,
      @NonNull TextView lbDebitoCredito, @NonNull TextView lbDesconto,
      @NonNull TextView lbDescricao, @NonNull TextView lbObservacao, @NonNull TextView lbOutros,
      @NonNull TextView lbQuantidade, @NonNull TextView lbST, @NonNull TextView lbTotalItem,
      @NonNull TextView lbUnitario) {
    this.rootView = rootView;
    this.item = item;
    this.lbAcrescimo = lbAcrescimo;
    this.lbBonificacao = lbBonificacao;
    this.lbCodProduto = lbCodProduto;
    this.lbDebitoCredito = lbDebitoCredito;
    this.lbDesconto = lbDesconto;
    this.lbDescricao = lbDescricao;
    this.lbObservacao = lbObservacao;
    this.lbOutros = lbOutros;
    this.lbQuantidade = lbQuantidade;
    this.lbST = lbST;
    this.lbTotalItem = lbTotalItem;
    this.lbUnitario = lbUnitario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidoVendaProdutoLancadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidoVendaProdutoLancadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root here because attachToRoot is false. Attaching is handled on
    // the next lines.
    View root = inflater.inflate(R.layout.item_pedido_venda_produto_lancado, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidoVendaProdutoLancadoBinding bind(@NonNull View rootView) {
    // The cast precedes the lookups, so a wrong root type fails with ClassCastException before any
    // child is searched.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // Before each search, id is set to the id being looked up. A break therefore leaves it at the
    // first view that was not found.
    missingId: {
      // lbAcrescimo is first in the sequence, so a root lacking all twelve children is reported as
      // missing lbAcrescimo.
      id = R.id.lbAcrescimo;
      TextView lbAcrescimo = ViewBindings.findChildViewById(rootView, id);
      if (lbAcrescimo == null) {
        break missingId;
      }

      id = R.id.lbBonificacao;
      TextView lbBonificacao = ViewBindings.findChildViewById(rootView, id);
      if (lbBonificacao == null) {
        break missingId;
      }

      id = R.id.lbCodProduto;
      TextView lbCodProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbCodProduto == null) {
        break missingId;
      }

      id = R.id.lbDebitoCredito;
      TextView lbDebitoCredito = ViewBindings.findChildViewById(rootView, id);
      if (lbDebitoCredito == null) {
        break missingId;
      }

      id = R.id.lbDesconto;
      TextView lbDesconto = ViewBindings.findChildViewById(rootView, id);
      if (lbDesconto == null) {
        break missingId;
      }

      id = R.id.lbDescricao;
      TextView lbDescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbDescricao == null) {
        break missingId;
      }

      id = R.id.lbObservacao;
      TextView lbObservacao = ViewBindings.findChildViewById(rootView, id);
      if (lbObservacao == null) {
        break missingId;
      }

      id = R.id.lbOutros;
      TextView lbOutros = ViewBindings.findChildViewById(rootView, id);
      if (lbOutros == null) {
        break missingId;
      }

      id = R.id.lbQuantidade;
      TextView lbQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbQuantidade == null) {
        break missingId;
      }

      id = R.id.lbST;
      TextView lbST = ViewBindings.findChildViewById(rootView, id);
      if (lbST == null) {
        break missingId;
      }

      id = R.id.lbTotalItem;
      TextView lbTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalItem == null) {
        break missingId;
      }

      // lbUnitario is last, so it is named only when the eleven earlier lookups all succeed.
      id = R.id.lbUnitario;
      TextView lbUnitario = ViewBindings.findChildViewById(rootView, id);
      if (lbUnitario == null) {
        break missingId;
      }

      // All twelve references passed to the constructor are non-null, which is what the NonNull
      // fields rely on.
      return new ItemPedidoVendaProdutoLancadoBinding((ConstraintLayout) rootView, item,
          lbAcrescimo, lbBonificacao, lbCodProduto, lbDebitoCredito, lbDesconto, lbDescricao,
          lbObservacao, lbOutros, lbQuantidade, lbST, lbTotalItem, lbUnitario);
    }
    // For example, if lbAcrescimo through lbOutros exist but lbQuantidade does not, id holds
    // R.id.lbQuantidade. Its resource name becomes the end of the message, and lbST onward are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
