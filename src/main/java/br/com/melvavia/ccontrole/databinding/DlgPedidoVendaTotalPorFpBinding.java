/*
 * Binds a dialog layout made of cancel and confirm buttons, a CCabecalho and a RecyclerView named
 * listaItens, returning them as typed final fields. Both inflate overloads funnel into bind, which
 * searches for the four children in order and constructs the object only when all are present. Any
 * view inflated elsewhere from the same layout can also be passed straight to bind.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgPedidoVendaTotalPorFpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Only the list view itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView listaItens;

  private DlgPedidoVendaTotalPorFpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull RecyclerView listaItens) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.listaItens = listaItens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPedidoVendaTotalPorFpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPedidoVendaTotalPorFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below so the returned root is the layout's own top view,
    // which bind then casts.
    View root = inflater.inflate(R.layout.dlg_pedido_venda_total_por_fp, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPedidoVendaTotalPorFpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The break stops at the first absent child; e.g. with both cabecalho and listaItens missing,
    // only cabecalho is named.
    missingId: {
      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btnconfirmar;
      Button btnconfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.listaItens;
      RecyclerView listaItens = ViewBindings.findChildViewById(rootView, id);
      if (listaItens == null) {
        break missingId;
      }

      // All four lookups passed; the root must be a ConstraintLayout or the cast throws.
      return new DlgPedidoVendaTotalPorFpBinding((ConstraintLayout) rootView, btncancelar,
          btnconfirmar, cabecalho, listaItens);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
