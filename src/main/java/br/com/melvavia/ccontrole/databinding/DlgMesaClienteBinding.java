/*
 * Binds the dlg_mesa_cliente layout to seven required child views and its ConstraintLayout root.
 * The inflate overloads inflate that layout and route its root through bind. bind finds the
 * children by id one after another and builds the object only when none is missing. Otherwise it
 * throws with the resource name of the first absent id.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

import com.vicmikhailau.maskededittext.MaskedEditText;

public final class DlgMesaClienteBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; this is the view passed to bind, cast to ConstraintLayout.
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
  public final CardView clNomeCliente;

  @NonNull
  public final CardView clTelefoneCliente;

  /**
   * Uses MaskedEditText from the com.vicmikhailau.maskededittext library; the view at this id must
   * be of that class.
   */
  @NonNull
  public final MaskedEditText edtTelefoneCliente;

  @NonNull
  public final EditText edtcliente;

  /**
   * Private: bind is the only path that creates an instance, and it supplies only non-null views.
   */
  private DlgMesaClienteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho, @NonNull CardView clNomeCliente,
      @NonNull CardView clTelefoneCliente, @NonNull MaskedEditText edtTelefoneCliente,
      @NonNull EditText edtcliente) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clNomeCliente = clNomeCliente;
    this.clTelefoneCliente = clTelefoneCliente;
    this.edtTelefoneCliente = edtTelefoneCliente;
    this.edtcliente = edtcliente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMesaClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves placing the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMesaClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params; the explicit
    // addView attaches when requested, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_mesa_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMesaClienteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that found
    // nothing.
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

      id = R.id.clNomeCliente;
      CardView clNomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (clNomeCliente == null) {
        break missingId;
      }

      id = R.id.clTelefoneCliente;
      CardView clTelefoneCliente = ViewBindings.findChildViewById(rootView, id);
      if (clTelefoneCliente == null) {
        break missingId;
      }

      id = R.id.edtTelefoneCliente;
      MaskedEditText edtTelefoneCliente = ViewBindings.findChildViewById(rootView, id);
      if (edtTelefoneCliente == null) {
        break missingId;
      }

      // Last lookup; a missing edtcliente is reported only when the six earlier views were all
      // found.
      id = R.id.edtcliente;
      EditText edtcliente = ViewBindings.findChildViewById(rootView, id);
      if (edtcliente == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; the arguments follow constructor order,
      // and the two Buttons and two CardViews must not be swapped.
      return new DlgMesaClienteBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, clNomeCliente, clTelefoneCliente, edtTelefoneCliente, edtcliente);
    }
    // Turns the failing id into a resource name such as package:id/edtcliente for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
