/*
 * Wraps an inflated dialog layout that must hold two buttons, a CCabecalho, a CurrencyEdit and
 * three TextViews, and gives callers typed references to them in place of repeated id lookups.
 * Control enters through either inflate overload, or through bind for a view inflated elsewhere.
 * Both inflate paths end in bind, which finds every required child and only then calls the private
 * constructor. The object keeps no state beyond its final view references. A layout that lacks any
 * listed id fails in bind with a NullPointerException that names the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

public final class DlgPedidoVendaAlterarParcelaBinding implements ViewBinding {
  /**
   * Root handed to bind, already cast to ConstraintLayout; it is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView edtDataParcela;

  /**
   * Declared as CurrencyEdit, so the typed lookup in bind throws ClassCastException if the layout
   * puts a different view class under this id.
   */
  @NonNull
  public final CurrencyEdit edtValor;

  @NonNull
  public final TextView lbDataParcela;

  @NonNull
  public final TextView lbValorParcela;

  private DlgPedidoVendaAlterarParcelaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull TextView edtDataParcela, @NonNull CurrencyEdit edtValor,
      @NonNull TextView lbDataParcela, @NonNull TextView lbValorParcela) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.edtDataParcela = edtDataParcela;
    this.edtValor = edtValor;
    this.lbDataParcela = lbDataParcela;
    this.lbValorParcela = lbValorParcela;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPedidoVendaAlterarParcelaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPedidoVendaAlterarParcelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and returning the parent, so bind always
    // receives the layout's own root; parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dlg_pedido_venda_alterar_parcela, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPedidoVendaAlterarParcelaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup leaves the block with id holding that view's id, so later lookups
    // never run; e.g. with cabecalho absent, the message names cabecalho and edtDataParcela is
    // never searched.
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

      id = R.id.edtDataParcela;
      TextView edtDataParcela = ViewBindings.findChildViewById(rootView, id);
      if (edtDataParcela == null) {
        break missingId;
      }

      id = R.id.edtValor;
      CurrencyEdit edtValor = ViewBindings.findChildViewById(rootView, id);
      if (edtValor == null) {
        break missingId;
      }

      id = R.id.lbDataParcela;
      TextView lbDataParcela = ViewBindings.findChildViewById(rootView, id);
      if (lbDataParcela == null) {
        break missingId;
      }

      id = R.id.lbValorParcela;
      TextView lbValorParcela = ViewBindings.findChildViewById(rootView, id);
      if (lbValorParcela == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DlgPedidoVendaAlterarParcelaBinding((ConstraintLayout) rootView, btncancelar,
          btnconfirmar, cabecalho, edtDataParcela, edtValor, lbDataParcela, lbValorParcela);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
