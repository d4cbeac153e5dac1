/*
 * Binds the dlg_dfe_email_cliente layout to typed fields. inflate creates the view tree from that
 * resource, and bind fetches two buttons, a CCabecalho, a CardView and the AutoCompleteTextView
 * edtEmail by id. The returned object exposes those views along with the root through getRoot. A
 * required view missing from the layout stops binding with an exception that names its id.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgDfeEmailClienteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final CardView clocalizacao;

  @NonNull
  public final AutoCompleteTextView edtEmail;

  private DlgDfeEmailClienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CardView clocalizacao, @NonNull AutoCompleteTextView edtEmail) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clocalizacao = clocalizacao;
    this.edtEmail = edtEmail;
  }

  /**
   * Returns the same ConstraintLayout that was passed to the constructor; this is the view to
   * place into a window or parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDfeEmailClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent, even without attaching, lets the root's layout attributes be
   * resolved for that parent type. A true attachToParent with a null parent makes parent.addView
   * throw NullPointerException.
   */
  @NonNull
  public static DlgDfeEmailClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_dfe_email_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDfeEmailClienteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.clocalizacao;
      CardView clocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (clocalizacao == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AutoCompleteTextView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must itself be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new DlgDfeEmailClienteBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, clocalizacao, edtEmail);
    }
    // Example: if only edtEmail is absent, the first four checks pass and id equals R.id.edtEmail,
    // so the message reports that id's resource name, package:id/edtEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
