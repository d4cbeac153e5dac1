/*
 * Binds the imp_pedido_venda layout: a LinearLayout root holding text fields, a logo image, two
 * RecyclerViews, two separator views and an included product header row. The inflate overloads
 * hand the inflated root to bind. bind resolves each id in the order shown and builds a nested
 * ImpPedidoVendaProdutoBinding for the header include partway through. Only after every id is
 * found does bind call the private constructor. The first id it cannot find ends the lookup and
 * raises a NullPointerException naming that id, so a finished instance never has a null field.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the imp_pedido_venda layout, each guaranteed non-null by bind.
 */
public final class ImpPedidoVendaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its LinearLayout type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edt and lb fields are declared TextView, so the lookup in bind fails with
   * ClassCastException if the view under that id is of an unrelated class.
   */
  @NonNull
  public final TextView edtAcrescimo;

  @NonNull
  public final TextView edtDesconto;

  @NonNull
  public final TextView edtFormaPagamento;

  @NonNull
  public final TextView edtObservacaoPedido;

  @NonNull
  public final TextView edtST;

  @NonNull
  public final TextView edtTotalPedido;

  @NonNull
  public final TextView edtTotalProdutos;

  /**
   * The lookup for imgLogo accepts any ImageView subclass under that id.
   */
  @NonNull
  public final ImageView imgLogo;

  /**
   * Built by ImpPedidoVendaProdutoBinding.bind. That method requires the included view to be a
   * ConstraintLayout containing every id it checks, so the header include must keep that
   * structure.
   */
  @NonNull
  public final ImpPedidoVendaProdutoBinding itemcabecalhoProduto;

  @NonNull
  public final TextView lbAcrescimo;

  @NonNull
  public final TextView lbBairro;

  @NonNull
  public final TextView lbCancelado;

  @NonNull
  public final TextView lbCidade;

  @NonNull
  public final TextView lbCnpjEmitente;

  @NonNull
  public final TextView lbCnpjTelefone;

  @NonNull
  public final TextView lbCodPedido;

  @NonNull
  public final TextView lbDataPedido;

  @NonNull
  public final TextView lbDesconto;

  @NonNull
  public final TextView lbEmailEmitente;

  @NonNull
  public final TextView lbEnderecoCliente;

  @NonNull
  public final TextView lbFormaPagamento;

  @NonNull
  public final TextView lbObservacaoPedido;

  @NonNull
  public final TextView lbParcelas;

  @NonNull
  public final TextView lbRazaoCliente;

  @NonNull
  public final TextView lbRazaoEmitente;

  @NonNull
  public final TextView lbResumo;

  @NonNull
  public final TextView lbST;

  @NonNull
  public final TextView lbTelefoneEmitente;

  @NonNull
  public final TextView lbTipo;

  @NonNull
  public final TextView lbTotalPedido;

  @NonNull
  public final TextView lbTotalProdutos;

  @NonNull
  public final TextView lbVendedor;

  /**
   * Only the RecyclerView references are held. Nothing in this class sets an adapter or a layout
   * manager on listaParcelas or listaProdutos, so the caller must do that before either list shows
   * rows.
   */
  @NonNull
  public final RecyclerView listaParcelas;

  @NonNull
  public final RecyclerView listaProdutos;

  /**
   * Declared as plain View, so the lookups for separador5 and separador6 succeed for any view
   * class under those ids.
   */
  @NonNull
  public final View separador5;

  @NonNull
  public final View separador6;

  /**
   * Private, so bind is the only way to create an instance, and bind passes each argument only
   * after its null check. Arguments are matched by position: swapping two TextView arguments in
   * bind's return statement would still compile but would assign the wrong views.
   */
  private ImpPedidoVendaBinding(@NonNull LinearLayout rootView, @NonNull TextView edtAcrescimo,
      @NonNull TextView edtDesconto, @NonNull TextView edtFormaPagamento,
      @NonNull TextView edtObservacaoPedido, @NonNull TextView edtST,
      @NonNull TextView edtTotalPedido, @NonNull TextView edtTotalProdutos,
      @NonNull ImageView imgLogo, @NonNull ImpPedidoVendaProdutoBinding itemcabecalhoProduto,
      @NonNull TextView lbAcrescimo, @NonNull TextView lbBairro, @NonNull TextView lbCancelado,
      @NonNull TextView lbCidade, @NonNull TextView lbCnpjEmitente,
      @NonNull TextView lbCnpjTelefone, @NonNull TextView lbCodPedido,
      @NonNull TextView lbDataPedido, @NonNull TextView lbDesconto,
      @NonNull TextView lbEmailEmitente, @NonNull TextView lbEnderecoCliente,
      @NonNull TextView lbFormaPagamento, @NonNull TextView lbObservacaoPedido,
      @NonNull TextView lbParcelas, @NonNull TextView lbRazaoCliente,
      @NonNull TextView lbRazaoEmitente, @NonNull TextView lbResumo, @NonNull TextView lbST,
      @NonNull TextView lbTelefoneEmitente, @NonNull TextView lbTipo,
      @NonNull TextView lbTotalPedido, @NonNull TextView lbTotalProdutos,
      @NonNull TextView lbVendedor, @NonNull RecyclerView listaParcelas,
      @NonNull RecyclerView listaProdutos, @NonNull View separador5, @NonNull View separador6) {
    this.rootView = rootView;
    this.edtAcrescimo = edtAcrescimo;
    this.edtDesconto = edtDesconto;
    this.edtFormaPagamento = edtFormaPagamento;
    this.edtObservacaoPedido = edtObservacaoPedido;
    this.edtST = edtST;
    this.edtTotalPedido = edtTotalPedido;
    this.edtTotalProdutos = edtTotalProdutos;
    this.imgLogo = imgLogo;
    this.itemcabecalhoProduto = itemcabecalhoProduto;
    this.lbAcrescimo = lbAcrescimo;
    this.lbBairro = lbBairro;
    this.lbCancelado = lbCancelado;
    this.lbCidade = lbCidade;
    this.lbCnpjEmitente = lbCnpjEmitente;
    this.lbCnpjTelefone = lbCnpjTelefone;
    this.lbCodPedido = lbCodPedido;
    this.lbDataPedido = lbDataPedido;
    this.lbDesconto = lbDesconto;
    this.lbEmailEmitente = lbEmailEmitente;
    this.lbEnderecoCliente = lbEnderecoCliente;
    this.lbFormaPagamento = lbFormaPagamento;
    this.lbObservacaoPedido = lbObservacaoPedido;
    this.lbParcelas = lbParcelas;
    this.lbRazaoCliente = lbRazaoCliente;
    this.lbRazaoEmitente = lbRazaoEmitente;
    this.lbResumo = lbResumo;
    this.lbST = lbST;
    this.lbTelefoneEmitente = lbTelefoneEmitente;
    this.lbTipo = lbTipo;
    this.lbTotalPedido = lbTotalPedido;
    this.lbTotalProdutos = lbTotalProdutos;
    this.lbVendedor = lbVendedor;
    this.listaParcelas = listaParcelas;
    this.listaProdutos = listaProdutos;
    this.separador5 = separador5;
    this.separador6 = separador6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the View return type of
    // ViewBinding.getRoot. Callers can use LinearLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ImpPedidoVendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpPedidoVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to inflate, so the value returned is the layout root, which bind needs.
    // Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.imp_pedido_venda, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The view is already attached at this point when attachToParent is true. If bind then throws,
    // the view stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ImpPedidoVendaBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the throw after this block. Because id is reassigned just before
    // each lookup, the exception reports the first absent id. For example, if edtST and lbVendedor
    // are both absent, the message names edtST, since edtST is checked first.
    missingId: {
      id = R.id.edtAcrescimo;
      // findChildViewById is generic in its return type, so the assignment to TextView casts the
      // result. A non-null view of another class throws ClassCastException here instead of being
      // treated as absent.
      TextView edtAcrescimo = ViewBindings.findChildViewById(rootView, id);
      if (edtAcrescimo == null) {
        break missingId;
      }

      id = R.id.edtDesconto;
      TextView edtDesconto = ViewBindings.findChildViewById(rootView, id);
      if (edtDesconto == null) {
        break missingId;
      }

      id = R.id.edtFormaPagamento;
      TextView edtFormaPagamento = ViewBindings.findChildViewById(rootView, id);
      if (edtFormaPagamento == null) {
        break missingId;
      }

      id = R.id.edtObservacaoPedido;
      TextView edtObservacaoPedido = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacaoPedido == null) {
        break missingId;
      }

      id = R.id.edtST;
      TextView edtST = ViewBindings.findChildViewById(rootView, id);
      if (edtST == null) {
        break missingId;
      }

      id = R.id.edtTotalPedido;
      TextView edtTotalPedido = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalPedido == null) {
        break missingId;
      }

      id = R.id.edtTotalProdutos;
      TextView edtTotalProdutos = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalProdutos == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.itemcabecalhoProduto;
      // Looked up as plain View because it is not stored directly; the next step wraps it in its
      // own binding.
      View itemcabecalhoProduto = ViewBindings.findChildViewById(rootView, id);
      if (itemcabecalhoProduto == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. If it throws because an id
      // inside the header include is absent, the exception names that inner id, and later ids here
      // such as lbAcrescimo are never reached.
      ImpPedidoVendaProdutoBinding binding_itemcabecalhoProduto = ImpPedidoVendaProdutoBinding.bind(itemcabecalhoProduto);

      id = R.id.lbAcrescimo;
      TextView lbAcrescimo = ViewBindings.findChildViewById(rootView, id);
      if (lbAcrescimo == null) {
        break missingId;
      }

      id = R.id.lbBairro;
      TextView lbBairro = ViewBindings.findChildViewById(rootView, id);
      if (lbBairro == null) {
        break missingId;
      }

      id = R.id.lbCancelado;
      TextView lbCancelado = ViewBindings.findChildViewById(rootView, id);
      if (lbCancelado == null) {
        break missingId;
      }

      id = R.id.lbCidade;
      TextView lbCidade = ViewBindings.findChildViewById(rootView, id);
      if (lbCidade == null) {
        break missingId;
      }

      id = R.id.lbCnpjEmitente;
      TextView lbCnpjEmitente = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpjEmitente == null) {
        break missingId;
      }

      id = R.id.lbCnpjTelefone;
      TextView lbCnpjTelefone = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpjTelefone == null) {
        break missingId;
      }

      id = R.id.lbCodPedido;
      TextView lbCodPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbCodPedido == null) {
        break missingId;
      }

      id = R.id.lbDataPedido;
      TextView lbDataPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbDataPedido == null) {
        break missingId;
      }

      id = R.id.lbDesconto;
      TextView lbDesconto = ViewBindings.findChildViewById(rootView, id);
      if (lbDesconto == null) {
        break missingId;
      }

      id = R.id.lbEmailEmitente;
      TextView lbEmailEmitente = ViewBindings.findChildViewById(rootView, id);
      if (lbEmailEmitente == null) {
        break missingId;
      }

      id = R.id.lbEnderecoCliente;
      TextView lbEnderecoCliente = ViewBindings.findChildViewById(rootView, id);
      if (lbEnderecoCliente == null) {
        break missingId;
      }

      id = R.id.lbFormaPagamento;
      TextView lbFormaPagamento = ViewBindings.findChildViewById(rootView, id);
      if (lbFormaPagamento == null) {
        break missingId;
      }

      id = R.id.lbObservacaoPedido;
      TextView lbObservacaoPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbObservacaoPedido == null) {
        break missingId;
      }

      id = R.id.lbParcelas;
      TextView lbParcelas = ViewBindings.findChildViewById(rootView, id);
      if (lbParcelas == null) {
        break missingId;
      }

      id = R.id.lbRazaoCliente;
      TextView lbRazaoCliente = ViewBindings.findChildViewById(rootView, id);
      if (lbRazaoCliente == null) {
        break missingId;
      }

      id = R.id.lbRazaoEmitente;
      TextView lbRazaoEmitente = ViewBindings.findChildViewById(rootView, id);
      if (lbRazaoEmitente == null) {
        break missingId;
      }

      id = R.id.lbResumo;
      TextView lbResumo = ViewBindings.findChildViewById(rootView, id);
      if (lbResumo == null) {
        break missingId;
      }

      id = R.id.lbST;
      TextView lbST = ViewBindings.findChildViewById(rootView, id);
      if (lbST == null) {
        break missingId;
      }

      id = R.id.lbTelefoneEmitente;
      TextView lbTelefoneEmitente = ViewBindings.findChildViewById(rootView, id);
      if (lbTelefoneEmitente == null) {
        break missingId;
      }

      id = R.id.lbTipo;
      TextView lbTipo = ViewBindings.findChildViewById(rootView, id);
      if (lbTipo == null) {
        break missingId;
      }

      id = R.id.lbTotalPedido;
      TextView lbTotalPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalPedido == null) {
        break missingId;
      }

      id = R.id.lbTotalProdutos;
      TextView lbTotalProdutos = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalProdutos == null) {
        break missingId;
      }

      id = R.id.lbVendedor;
      TextView lbVendedor = ViewBindings.findChildViewById(rootView, id);
      if (lbVendedor == null) {
        break missingId;
      }

      id = R.id.listaParcelas;
      // Both lists are resolved only as RecyclerView. Their contents come from whatever the caller
      // attaches later.
      RecyclerView listaParcelas = ViewBindings.findChildViewById(rootView, id);
      if (listaParcelas == null) {
        break missingId;
      }

      id = R.id.listaProdutos;
      RecyclerView listaProdutos = ViewBindings.findChildViewById(rootView, id);
      if (listaProdutos == null) {
        break missingId;
      }

      id = R.id.separador5;
      View separador5 = ViewBindings.findChildViewById(rootView, id);
      if (separador5 == null) {
        break missingId;
      }

      id = R.id.separador6;
      View separador6 = ViewBindings.findChildViewById(rootView, id);
      if (separador6 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ImpPedidoVendaBinding((LinearLayout) rootView, edtAcrescimo, edtDesconto,
          edtFormaPagamento, edtObservacaoPedido, edtST, edtTotalPedido, edtTotalProdutos, imgLogo,
          binding_itemcabecalhoProduto, lbAcrescimo, lbBairro, lbCancelado, lbCidade,
          lbCnpjEmitente, lbCnpjTelefone, lbCodPedido, lbDataPedido, lbDesconto, lbEmailEmitente,
          lbEnderecoCliente, lbFormaPagamento, lbObservacaoPedido, lbParcelas, lbRazaoCliente,
          lbRazaoEmitente, lbResumo, lbST, lbTelefoneEmitente, lbTipo, lbTotalPedido,
          lbTotalProdutos, lbVendedor, listaParcelas, listaProdutos, separador5, separador6);
    }
    // Turns the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
