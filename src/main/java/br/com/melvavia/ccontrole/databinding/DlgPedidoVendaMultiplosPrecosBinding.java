/*
 * Holds typed references to the views of a dialog layout with three btnPreco buttons, cancel and
 * confirm buttons, a CCabecalho and a CurrencyEdit. Callers either inflate the layout through one
 * of the inflate overloads or pass an inflated view to bind, and both routes build the object in
 * bind. bind checks each required child in a fixed order before the private constructor runs. As a
 * result, every public field is non-null once an instance exists, and the fields never change
 * afterwards.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

public final class DlgPedidoVendaMultiplosPrecosBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; the layout root must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPreco1;

  @NonNull
  public final Button btnPreco2;

  @NonNull
  public final Button btnPreco3;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Typed as CurrencyEdit; a view of any other class under this id makes the lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CurrencyEdit edtPreco;

  private DlgPedidoVendaMultiplosPrecosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPreco1, @NonNull Button btnPreco2, @NonNull Button btnPreco3,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CurrencyEdit edtPreco) {
    this.rootView = rootView;
    this.btnPreco1 = btnPreco1;
    this.btnPreco2 = btnPreco2;
    this.btnPreco3 = btnPreco3;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.edtPreco = edtPreco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPedidoVendaMultiplosPrecosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPedidoVendaMultiplosPrecosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps root equal to the layout's top view instead of
    // the parent; attaching happens manually below.
    View root = inflater.inflate(R.layout.dlg_pedido_venda_multiplos_precos, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPedidoVendaMultiplosPrecosBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run btnPreco1, btnPreco2, btnPreco3, then the rest; if btnPreco2 is missing, the
    // break leaves id equal to R.id.btnPreco2 and only that view is reported, even if later ones
    // are also absent.
    missingId: {
      id = R.id.btnPreco1;
      Button btnPreco1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPreco1 == null) {
        break missingId;
      }

      id = R.id.btnPreco2;
      Button btnPreco2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPreco2 == null) {
        break missingId;
      }

      id = R.id.btnPreco3;
      Button btnPreco3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPreco3 == null) {
        break missingId;
      }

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

      id = R.id.edtPreco;
      CurrencyEdit edtPreco = ViewBindings.findChildViewById(rootView, id);
      if (edtPreco == null) {
        break missingId;
      }

      // Only reached once all seven children were found; the root cast fails with
      // ClassCastException for a non-ConstraintLayout root.
      return new DlgPedidoVendaMultiplosPrecosBinding((ConstraintLayout) rootView, btnPreco1,
          btnPreco2, btnPreco3, btncancelar, btnconfirmar, cabecalho, edtPreco);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
