/*
 * Binds the views of the fragment_pedido_venda_historico_pedido layout to final, typed fields.
 * Either inflate overload inflates the layout and delegates to bind, or callers call bind on an
 * existing root. bind requires ten views below the root, and the private constructor stores them,
 * so a returned instance never holds null. bind fails with an exception naming the first missing
 * ID.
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

public final class FragmentPedidoVendaHistoricoPedidoBinding implements ViewBinding {
  /**
   * The view given to bind, exposed through getRoot and cast to ConstraintLayout when the instance
   * is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Typed as plain TextView, like edtDtInicio, so any TextView subclass in the layout satisfies
   * the lookup; code that needs a subclass API must cast.
   */
  @NonNull
  public final TextView edtDtFim;

  @NonNull
  public final TextView edtDtInicio;

  @NonNull
  public final TextView lbCnpjTelefone;

  @NonNull
  public final TextView lbFiltro;

  @NonNull
  public final TextView lbObsHistorico;

  @NonNull
  public final TextView lbRazaoSocial;

  @NonNull
  public final RecyclerView listaPedidos;

  /**
   * Found below the root, so this and pnFiltro are objects separate from rootView even though all
   * three are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout pnDadosCliente;

  @NonNull
  public final ConstraintLayout pnFiltro;

  /**
   * Private; bind is the only caller, and it supplies every view non-null.
   */
  private FragmentPedidoVendaHistoricoPedidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CCabecalho cabecalho, @NonNull TextView edtDtFim, @NonNull TextView edtDtInicio,
      @NonNull TextView lbCnpjTelefone, @NonNull TextView lbFiltro, @NonNull TextView lbObsHistorico,
      @NonNull TextView lbRazaoSocial, @NonNull RecyclerView listaPedidos,
      @NonNull ConstraintLayout pnDadosCliente, @NonNull ConstraintLayout pnFiltro) {
    this.rootView = rootView;
    this.cabecalho = cabecalho;
    this.edtDtFim = edtDtFim;
    this.edtDtInicio = edtDtInicio;
    this.lbCnpjTelefone = lbCnpjTelefone;
    this.lbFiltro = lbFiltro;
    this.lbObsHistorico = lbObsHistorico;
    this.lbRazaoSocial = lbRazaoSocial;
    this.listaPedidos = listaPedidos;
    this.pnDadosCliente = pnDadosCliente;
    this.pnFiltro = pnFiltro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidoVendaHistoricoPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the returned view is the layout root rather than the parent.
   * The parent only provides layout parameters until the explicit addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static FragmentPedidoVendaHistoricoPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pedido_venda_historico_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup, because children are searched; a plain View makes the first
   * lookup return null, so the exception names cabecalho. It must also be a ConstraintLayout for
   * the final cast.
   */
  @NonNull
  public static FragmentPedidoVendaHistoricoPedidoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // id always holds the ID being searched, so breaking out carries that ID to the error message
    // below.
    missingId: {
      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtDtFim;
      TextView edtDtFim = ViewBindings.findChildViewById(rootView, id);
      if (edtDtFim == null) {
        break missingId;
      }

      id = R.id.edtDtInicio;
      TextView edtDtInicio = ViewBindings.findChildViewById(rootView, id);
      if (edtDtInicio == null) {
        break missingId;
      }

      id = R.id.lbCnpjTelefone;
      TextView lbCnpjTelefone = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpjTelefone == null) {
        break missingId;
      }

      id = R.id.lbFiltro;
      TextView lbFiltro = ViewBindings.findChildViewById(rootView, id);
      if (lbFiltro == null) {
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

      id = R.id.pnFiltro;
      ConstraintLayout pnFiltro = ViewBindings.findChildViewById(rootView, id);
      if (pnFiltro == null) {
        break missingId;
      }

      // Runs only after all ten lookups found a view.
      return new FragmentPedidoVendaHistoricoPedidoBinding((ConstraintLayout) rootView, cabecalho,
          edtDtFim, edtDtInicio, lbCnpjTelefone, lbFiltro, lbObsHistorico, lbRazaoSocial,
          listaPedidos, pnDadosCliente, pnFiltro);
    }
    // The message uses the resource name, e.g. br.com.melvavia.ccontrole:id/pnFiltro, so the
    // missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
