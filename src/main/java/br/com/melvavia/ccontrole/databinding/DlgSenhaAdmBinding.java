/*
 * Inflates or wraps the dlg_senha_adm layout and holds its two buttons, header component, two
 * EditTexts and their labels as final fields. Either inflate overload ends in bind, which resolves
 * all seven ids in a fixed order and throws a NullPointerException naming the first one absent. No
 * instance can exist with an unresolved view. getRoot() returns the ConstraintLayout that bind
 * cast.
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

public final class DlgSenhaAdmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Held as an EditText, like edtusuario below, so text typed into it can be read from this
   * reference.
   */
  @NonNull
  public final EditText edtsenha;

  @NonNull
  public final EditText edtusuario;

  @NonNull
  public final TextView lbsenha;

  @NonNull
  public final TextView lbusuario;

  /**
   * Only bind calls this, after checking each view, so the non-null annotations hold for every
   * instance.
   */
  private DlgSenhaAdmBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnConfirmar, @NonNull CCabecalho cabecalho, @NonNull EditText edtsenha,
      @NonNull EditText edtusuario, @NonNull TextView lbsenha, @NonNull TextView lbusuario) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.cabecalho = cabecalho;
    this.edtsenha = edtsenha;
    this.edtusuario = edtusuario;
    this.lbsenha = lbsenha;
    this.lbusuario = lbusuario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSenhaAdmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSenhaAdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the addView below does it only when asked, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.dlg_senha_adm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSenhaAdmBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancelar;
      // First of seven lookups; when several views are missing, the earliest in this order is the
      // one reported.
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

      id = R.id.edtsenha;
      EditText edtsenha = ViewBindings.findChildViewById(rootView, id);
      if (edtsenha == null) {
        break missingId;
      }

      id = R.id.edtusuario;
      EditText edtusuario = ViewBindings.findChildViewById(rootView, id);
      if (edtusuario == null) {
        break missingId;
      }

      id = R.id.lbsenha;
      TextView lbsenha = ViewBindings.findChildViewById(rootView, id);
      if (lbsenha == null) {
        break missingId;
      }

      id = R.id.lbusuario;
      TextView lbusuario = ViewBindings.findChildViewById(rootView, id);
      if (lbusuario == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DlgSenhaAdmBinding((ConstraintLayout) rootView, btnCancelar, btnConfirmar,
          cabecalho, edtsenha, edtusuario, lbsenha, lbusuario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id was set just before the lookup that broke out, so the message names exactly that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
