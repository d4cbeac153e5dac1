/*
 * Binds the dlg_pdv_cancelamento_venda layout to typed fields. inflate produces the view tree and
 * passes its root to bind. bind fetches six children by id: two Buttons, a CCabecalho, a CardView,
 * an AutoCompleteTextView and a TextView. It returns a binding only when all six are present. A
 * missing child ends the lookups with a NullPointerException that names its id.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgPdvCancelamentoVendaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * The CardView and the AutoCompleteTextView are bound as separate fields, so each must carry its
   * own id in the layout.
   */
  @NonNull
  public final CardView cvMotivo;

  @NonNull
  public final AutoCompleteTextView edtMotivo;

  @NonNull
  public final TextView lbTitulo;

  private DlgPdvCancelamentoVendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnConfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CardView cvMotivo, @NonNull AutoCompleteTextView edtMotivo,
      @NonNull TextView lbTitulo) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.cabecalho = cabecalho;
    this.cvMotivo = cvMotivo;
    this.edtMotivo = edtMotivo;
    this.lbTitulo = lbTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPdvCancelamentoVendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPdvCancelamentoVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root bind needs; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dlg_pdv_cancelamento_venda, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPdvCancelamentoVendaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id set to that view's id, and later lookups are
    // skipped. Example: if edtMotivo is missing, the four earlier views are found, and the error
    // names R.id.edtMotivo without checking lbTitulo.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.cvMotivo;
      CardView cvMotivo = ViewBindings.findChildViewById(rootView, id);
      if (cvMotivo == null) {
        break missingId;
      }

      id = R.id.edtMotivo;
      AutoCompleteTextView edtMotivo = ViewBindings.findChildViewById(rootView, id);
      if (edtMotivo == null) {
        break missingId;
      }

      id = R.id.lbTitulo;
      TextView lbTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lbTitulo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new DlgPdvCancelamentoVendaBinding((ConstraintLayout) rootView, btnCancelar,
          btnConfirmar, cabecalho, cvMotivo, edtMotivo, lbTitulo);
    }
    // Converts the id left by the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
