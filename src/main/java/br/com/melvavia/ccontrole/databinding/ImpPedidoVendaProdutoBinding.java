/*
 * Binds the imp_pedido_venda_produto layout: a ConstraintLayout root with text views, a Guideline
 * and a separator. It can be inflated on its own through the inflate overloads.
 * ImpPedidoVendaBinding also calls bind on the included itemcabecalhoProduto view, so any absent
 * id or wrong root class here also makes that outer bind fail. bind checks ids in a fixed order
 * and calls the private constructor only after all of them resolve.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the imp_pedido_venda_produto layout, each guaranteed non-null by bind.
 */
public final class ImpPedidoVendaProdutoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which matches the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView edtitemAcrescimo;

  @NonNull
  public final TextView edtitemDesconto;

  @NonNull
  public final TextView edtitemST;

  @NonNull
  public final TextView edtitemTotalLiquido;

  /**
   * A Guideline does not draw anything; it is held so callers can adjust the positioning
   * constraint it provides, for example its percent or offset.
   */
  @NonNull
  public final Guideline glcodDescricao;

  /**
   * The lookup uses the id spelled lbBonifcacao; renaming the id in the layout without changing
   * this name would make bind throw.
   */
  @NonNull
  public final TextView lbBonifcacao;

  @NonNull
  public final TextView lbCodProduto;

  @NonNull
  public final TextView lbDescricao;

  @NonNull
  public final TextView lbitemAcrescimo;

  @NonNull
  public final TextView lbitemDesconto;

  @NonNull
  public final TextView lbItemST;

  @NonNull
  public final TextView lbitemTotalLiquido;

  @NonNull
  public final TextView lbobsItem;

  @NonNull
  public final TextView lbQuantidade;

  @NonNull
  public final TextView lbTotal;

  @NonNull
  public final TextView lbTroca;

  @NonNull
  public final TextView lbUnitario;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View separador;

  /**
   * Only bind calls this constructor, and it does so after confirming every argument is non-null.
   */
  private ImpPedidoVendaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView edtitemAcrescimo, @NonNull TextView edtitemDesconto,
      @NonNull TextView edtitemST, @NonNull TextView edtitemTotalLiquido,
      @NonNull Guideline glcodDescricao, @NonNull TextView lbBonifcacao,
      @NonNull TextView lbCodProduto, @NonNull TextView lbDescricao,
      @NonNull TextView lbitemAcrescimo, @NonNull TextView lbitemDesconto,
      @NonNull TextView lbItemST, @NonNull TextView lbitemTotalLiquido, @NonNull TextView lbobsItem,
      @NonNull TextView lbQuantidade, @NonNull TextView lbTotal, @NonNull TextView lbTroca,
      @NonNull TextView lbUnitario, @NonNull View separador) {
    this.rootView = rootView;
    this.edtitemAcrescimo = edtitemAcrescimo;
    this.edtitemDesconto = edtitemDesconto;
    this.edtitemST = edtitemST;
    this.edtitemTotalLiquido = edtitemTotalLiquido;
    this.glcodDescricao = glcodDescricao;
    this.lbBonifcacao = lbBonifcacao;
    this.lbCodProduto = lbCodProduto;
    this.lbDescricao = lbDescricao;
    this.lbitemAcrescimo = lbitemAcrescimo;
    this.lbitemDesconto = lbitemDesconto;
    this.lbItemST = lbItemST;
    this.lbitemTotalLiquido = lbitemTotalLiquido;
    this.lbobsItem = lbobsItem;
    this.lbQuantidade = lbQuantidade;
    this.lbTotal = lbTotal;
    this.lbTroca = lbTroca;
    this.lbUnitario = lbUnitario;
    this.separador = separador;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, narrowing ViewBinding.getRoot, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ImpPedidoVendaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root without parent-derived layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpPedidoVendaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root that bind expects.
    // addView below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.imp_pedido_venda_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpPedidoVendaProdutoBinding bind(@NonNull View rootView) {
    int id;
    // Every null check jumps past the return to the throw. id keeps the value it held at that
    // lookup, so the message names the first absent id. For example, if edtitemST and lbTroca are
    // both absent, edtitemST is reported.
    missingId: {
      id = R.id.edtitemAcrescimo;
      TextView edtitemAcrescimo = ViewBindings.findChildViewById(rootView, id);
      if (edtitemAcrescimo == null) {
        break missingId;
      }

      id = R.id.edtitemDesconto;
      TextView edtitemDesconto = ViewBindings.findChildViewById(rootView, id);
      if (edtitemDesconto == null) {
        break missingId;
      }

      id = R.id.edtitemST;
      TextView edtitemST = ViewBindings.findChildViewById(rootView, id);
      if (edtitemST == null) {
        break missingId;
      }

      id = R.id.edtitemTotalLiquido;
      TextView edtitemTotalLiquido = ViewBindings.findChildViewById(rootView, id);
      if (edtitemTotalLiquido == null) {
        break missingId;
      }

      id = R.id.glcodDescricao;
      // The typed assignment casts the found view. A non-Guideline view under glcodDescricao
      // throws ClassCastException rather than being treated as absent.
      Guideline glcodDescricao = ViewBindings.findChildViewById(rootView, id);
      if (glcodDescricao == null) {
        break missingId;
      }

      id = R.id.lbBonifcacao;
      TextView lbBonifcacao = ViewBindings.findChildViewById(rootView, id);
      if (lbBonifcacao == null) {
        break missingId;
      }

      id = R.id.lbCodProduto;
      TextView lbCodProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbCodProduto == null) {
        break missingId;
      }

      id = R.id.lbDescricao;
      TextView lbDescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbDescricao == null) {
        break missingId;
      }

      id = R.id.lbitemAcrescimo;
      TextView lbitemAcrescimo = ViewBindings.findChildViewById(rootView, id);
      if (lbitemAcrescimo == null) {
        break missingId;
      }

      id = R.id.lbitemDesconto;
      TextView lbitemDesconto = ViewBindings.findChildViewById(rootView, id);
      if (lbitemDesconto == null) {
        break missingId;
      }

      id = R.id.lbItemST;
      TextView lbItemST = ViewBindings.findChildViewById(rootView, id);
      if (lbItemST == null) {
        break missingId;
      }

      id = R.id.lbitemTotalLiquido;
      TextView lbitemTotalLiquido = ViewBindings.findChildViewById(rootView, id);
      if (lbitemTotalLiquido == null) {
        break missingId;
      }

      id = R.id.lbobsItem;
      TextView lbobsItem = ViewBindings.findChildViewById(rootView, id);
      if (lbobsItem == null) {
        break missingId;
      }

      id = R.id.lbQuantidade;
      TextView lbQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbQuantidade == null) {
        break missingId;
      }

      id = R.id.lbTotal;
      TextView lbTotal = ViewBindings.findChildViewById(rootView, id);
      if (lbTotal == null) {
        break missingId;
      }

      id = R.id.lbTroca;
      TextView lbTroca = ViewBindings.findChildViewById(rootView, id);
      if (lbTroca == null) {
        break missingId;
      }

      id = R.id.lbUnitario;
      TextView lbUnitario = ViewBindings.findChildViewById(rootView, id);
      if (lbUnitario == null) {
        break missingId;
      }

      id = R.id.separador;
      View separador = ViewBindings.findChildViewById(rootView, id);
      if (separador == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here, including when this binding is built for an include inside
      // ImpPedidoVendaBinding.
      return new ImpPedidoVendaProdutoBinding((ConstraintLayout) rootView, edtitemAcrescimo,
          edtitemDesconto, edtitemST, edtitemTotalLiquido, glcodDescricao, lbBonifcacao,
          lbCodProduto, lbDescricao, lbitemAcrescimo, lbitemDesconto, lbItemST, lbitemTotalLiquido,
          lbobsItem, lbQuantidade, lbTotal, lbTroca, lbUnitario, separador);
    }
    // Resolves the failing id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
