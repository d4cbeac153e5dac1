/*
 * Binds the dlg_dfe_nome_cnpjcpf layout, which holds two buttons, a CCabecalho and two parallel
 * groups of a CardView, an AutoCompleteTextView and a TextView, one group for Nome and one for
 * CnpjCpf. inflate builds the views and hands the root to bind. bind resolves all nine children by
 * id before constructing the object, so a partially bound instance is never returned.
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

public final class DlgDfeNomeCnpjcpfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final CardView clCnpfCpf;

  @NonNull
  public final CardView clNome;

  @NonNull
  public final AutoCompleteTextView edtCnpjCpf;

  @NonNull
  public final AutoCompleteTextView edtNome;

  @NonNull
  public final TextView lbCnpjCpf;

  @NonNull
  public final TextView lbNome;

  private DlgDfeNomeCnpjcpfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CardView clCnpfCpf, @NonNull CardView clNome,
      @NonNull AutoCompleteTextView edtCnpjCpf, @NonNull AutoCompleteTextView edtNome,
      @NonNull TextView lbCnpjCpf, @NonNull TextView lbNome) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clCnpfCpf = clCnpfCpf;
    this.clNome = clNome;
    this.edtCnpjCpf = edtCnpjCpf;
    this.edtNome = edtNome;
    this.lbCnpjCpf = lbCnpjCpf;
    this.lbNome = lbNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent, the same as calling the three-argument form with null
   * and false.
   */
  @NonNull
  public static DlgDfeNomeCnpjcpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDfeNomeCnpjcpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment happens only through the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_dfe_nome_cnpjcpf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDfeNomeCnpjcpfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The nine lookups run in declaration order, from btncancelar to lbNome, and the first null
    // breaks out; once a view is missing, the later views are never searched.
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

      id = R.id.clCnpfCpf;
      CardView clCnpfCpf = ViewBindings.findChildViewById(rootView, id);
      if (clCnpfCpf == null) {
        break missingId;
      }

      id = R.id.clNome;
      CardView clNome = ViewBindings.findChildViewById(rootView, id);
      if (clNome == null) {
        break missingId;
      }

      id = R.id.edtCnpjCpf;
      AutoCompleteTextView edtCnpjCpf = ViewBindings.findChildViewById(rootView, id);
      if (edtCnpjCpf == null) {
        break missingId;
      }

      id = R.id.edtNome;
      AutoCompleteTextView edtNome = ViewBindings.findChildViewById(rootView, id);
      if (edtNome == null) {
        break missingId;
      }

      // Each lookup's type comes from the variable it is assigned to. If the view under
      // R.id.lbCnpjCpf were not a TextView, the implicit cast would throw ClassCastException
      // instead of reaching the missing-id path.
      id = R.id.lbCnpjCpf;
      TextView lbCnpjCpf = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpjCpf == null) {
        break missingId;
      }

      id = R.id.lbNome;
      TextView lbNome = ViewBindings.findChildViewById(rootView, id);
      if (lbNome == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DlgDfeNomeCnpjcpfBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, clCnpfCpf, clNome, edtCnpjCpf, edtNome, lbCnpjCpf, lbNome);
    }
    // Example: if clNome and edtNome are both absent, id is R.id.clNome when the break happens, so
    // only clNome appears in the message, as package:id/clNome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
