/*
 * Binds the dlg_rep_login layout to fields for cancel and confirm buttons, a CCabecalho header,
 * the edtCodigo and edtSenha inputs, and their lbCodigo and lbSenha labels. Inflate builds the
 * tree and calls bind. Bind checks the seven children in order before the private constructor
 * stores them. The first child not found ends in a NullPointerException naming its id, so every
 * field of a returned binding is set.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgRepLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtCodigo;

  /**
   * A plain EditText. This class sets no input type or masking on it.
   */
  @NonNull
  public final EditText edtSenha;

  @NonNull
  public final TextView lbCodigo;

  @NonNull
  public final TextView lbSenha;

  private DlgRepLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho, @NonNull EditText edtCodigo,
      @NonNull EditText edtSenha, @NonNull TextView lbCodigo, @NonNull TextView lbSenha) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.edtCodigo = edtCodigo;
    this.edtSenha = edtSenha;
    this.lbCodigo = lbCodigo;
    this.lbSenha = lbSenha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgRepLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgRepLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. Attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.dlg_rep_login, parent, false);
    // This path requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with every view present except edtSenha, the fifth lookup breaks with id set to
   * R.id.edtSenha. lbCodigo and lbSenha are never searched.
   */
  @NonNull
  public static DlgRepLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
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

      id = R.id.edtCodigo;
      EditText edtCodigo = ViewBindings.findChildViewById(rootView, id);
      if (edtCodigo == null) {
        break missingId;
      }

      id = R.id.edtSenha;
      EditText edtSenha = ViewBindings.findChildViewById(rootView, id);
      if (edtSenha == null) {
        break missingId;
      }

      id = R.id.lbCodigo;
      TextView lbCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigo == null) {
        break missingId;
      }

      id = R.id.lbSenha;
      TextView lbSenha = ViewBindings.findChildViewById(rootView, id);
      if (lbSenha == null) {
        break missingId;
      }

      // All seven children were found. The cast fails if the root view is not a ConstraintLayout.
      return new DlgRepLoginBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, edtCodigo, edtSenha, lbCodigo, lbSenha);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
