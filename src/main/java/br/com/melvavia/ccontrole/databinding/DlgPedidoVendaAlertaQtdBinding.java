/*
 * Binds the dlg_pedido_venda_alerta_qtd layout to typed fields. inflate creates the views, and
 * bind finds one Button, a CCabecalho, a TextView and a RecyclerView by id. It builds the binding
 * only if all four exist and throws a NullPointerException naming the first missing id otherwise.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgPedidoVendaAlertaQtdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSair;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView lbTitulo;

  /**
   * Bound without an adapter or layout manager; this class only holds the reference.
   */
  @NonNull
  public final RecyclerView listaAlertas;

  private DlgPedidoVendaAlertaQtdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSair, @NonNull CCabecalho cabecalho, @NonNull TextView lbTitulo,
      @NonNull RecyclerView listaAlertas) {
    this.rootView = rootView;
    this.btnSair = btnSair;
    this.cabecalho = cabecalho;
    this.lbTitulo = lbTitulo;
    this.listaAlertas = listaAlertas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPedidoVendaAlertaQtdBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPedidoVendaAlertaQtdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root reaches bind; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dlg_pedido_venda_alerta_qtd, parent, false);
    // addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPedidoVendaAlertaQtdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order and stop at the first null, with id holding that view's id.
    // Example: a missing listaAlertas lets the first three succeed, and the error names
    // R.id.listaAlertas.
    missingId: {
      id = R.id.btnSair;
      Button btnSair = ViewBindings.findChildViewById(rootView, id);
      if (btnSair == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.lbTitulo;
      TextView lbTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lbTitulo == null) {
        break missingId;
      }

      id = R.id.listaAlertas;
      RecyclerView listaAlertas = ViewBindings.findChildViewById(rootView, id);
      if (listaAlertas == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DlgPedidoVendaAlertaQtdBinding((ConstraintLayout) rootView, btnSair, cabecalho,
          lbTitulo, listaAlertas);
    }
    // Converts the numeric id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
