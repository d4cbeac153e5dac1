/*
 * Binds the dlg_dfe_cnpjcpf layout. inflate creates the views, and bind resolves two buttons, a
 * CCabecalho, a CardView and the AutoCompleteTextView edtCnpjCpf by id, returning them as final
 * fields or throwing when one is absent. Instances share no state: inflate builds a fresh view
 * tree on each call, and bind wraps whichever tree it is given.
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

/**
 * The private constructor means objects come only from bind, so all six fields are non-null once
 * an object is returned.
 */
public final class DlgDfeCnpjcpfBinding implements ViewBinding {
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
  public final AutoCompleteTextView edtCnpjCpf;

  private DlgDfeCnpjcpfBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho, @NonNull CardView clocalizacao,
      @NonNull AutoCompleteTextView edtCnpjCpf) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clocalizacao = clocalizacao;
    this.edtCnpjCpf = edtCnpjCpf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: with no parent, the root receives no layout parameters from a
   * container.
   */
  @NonNull
  public static DlgDfeCnpjcpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDfeCnpjcpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so attachToParent alone decides
    // through addView below. If attachToParent is true and parent is null, addView throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dlg_dfe_cnpjcpf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDfeCnpjcpfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in the order listed, starting with btncancelar, so when several are absent
    // only the first one found missing is reported. For example, if btnconfirmar and edtCnpjCpf
    // are both absent, only btnconfirmar is named.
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

      id = R.id.edtCnpjCpf;
      AutoCompleteTextView edtCnpjCpf = ViewBindings.findChildViewById(rootView, id);
      if (edtCnpjCpf == null) {
        break missingId;
      }

      return new DlgDfeCnpjcpfBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, clocalizacao, edtCnpjCpf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
