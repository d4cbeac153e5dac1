/*
 * Binds the six views of the fragment_pedido_venda_historico_pedido_produto layout to final
 * fields. inflate builds the layout and passes its root to bind; bind looks up each ID below that
 * root and either constructs an instance with every field set or throws for the first missing ID.
 * The field names match part of another binding, but lookups run against this layout's inflated
 * tree.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentPedidoVendaHistoricoPedidoProdutoBinding implements ViewBinding {
  /**
   * Stored from bind's argument and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView lbCnpjTelefone;

  @NonNull
  public final TextView lbObsHistorico;

  @NonNull
  public final TextView lbRazaoSocial;

  /**
   * R.id values are shared across the app's layouts, so this ID's number matches other layouts
   * that use listaPedidos; only the inflated tree decides which view is found.
   */
  @NonNull
  public final RecyclerView listaPedidos;

  @NonNull
  public final ConstraintLayout pnDadosCliente;

  /**
   * Reachable only through bind, which passes non-null views.
   */
  private FragmentPedidoVendaHistoricoPedidoProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CCabecalho cabecalho, @NonNull TextView lbCnpjTelefone,
      @NonNull TextView lbObsHistorico, @NonNull TextView lbRazaoSocial,
      @NonNull RecyclerView listaPedidos, @NonNull ConstraintLayout pnDadosCliente) {
    this.rootView = rootView;
    this.cabecalho = cabecalho;
    this.lbCnpjTelefone = lbCnpjTelefone;
    this.lbObsHistorico = lbObsHistorico;
    this.lbRazaoSocial = lbRazaoSocial;
    this.listaPedidos = listaPedidos;
    this.pnDadosCliente = pnDadosCliente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidoVendaHistoricoPedidoProdutoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false makes LayoutInflater return the layout root that bind casts. Attaching is done
   * separately, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentPedidoVendaHistoricoPedidoProdutoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pedido_venda_historico_pedido_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup whose descendants carry all six IDs, and must itself be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentPedidoVendaHistoricoPedidoProdutoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A null result breaks out with id set to the ID that was not found; for example, a missing
    // lbRazaoSocial leaves id equal to R.id.lbRazaoSocial after three successful lookups.
    missingId: {
      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.lbCnpjTelefone;
      TextView lbCnpjTelefone = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpjTelefone == null) {
        break missingId;
      }

      id = R.id.lbObsHistorico;
      TextView lbObsHistorico = ViewBindings.findChildViewById(rootView, id);
      if (lbObsHistorico == null) {
        break missingId;
      }

      id = R.id.lbRazaoSocial;
      TextView lbRazaoSocial = ViewBindings.findChildViewById(rootView, id);
      if (lbRazaoSocial == null) {
        break missingId;
      }

      id = R.id.listaPedidos;
      RecyclerView listaPedidos = ViewBindings.findChildViewById(rootView, id);
      if (listaPedidos == null) {
        break missingId;
      }

      id = R.id.pnDadosCliente;
      ConstraintLayout pnDadosCliente = ViewBindings.findChildViewById(rootView, id);
      if (pnDadosCliente == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new FragmentPedidoVendaHistoricoPedidoProdutoBinding((ConstraintLayout) rootView,
          cabecalho, lbCnpjTelefone, lbObsHistorico, lbRazaoSocial, listaPedidos, pnDadosCliente);
    }
    // getResourceName turns the integer in id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
