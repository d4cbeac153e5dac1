/*
 * Binds R.layout.dlg_coleta_nova to four typed final fields: two buttons, a CCabecalho and an
 * EditText. The inflate overloads inflate the layout and pass the root to bind. bind resolves the
 * four ids in order and throws NullPointerException naming the first missing one, so a returned
 * binding holds no null field. The root must be a ConstraintLayout.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgColetaNovaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtNomeColeta;

  /**
   * Private, so bind is the only source of instances.
   */
  private DlgColetaNovaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho, @NonNull EditText edtNomeColeta) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.edtNomeColeta = edtNomeColeta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgColetaNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgColetaNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching, if asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.dlg_coleta_nova, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgColetaNovaBinding bind(@NonNull View rootView) {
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

      id = R.id.edtNomeColeta;
      EditText edtNomeColeta = ViewBindings.findChildViewById(rootView, id);
      if (edtNomeColeta == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DlgColetaNovaBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, edtNomeColeta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing edtNomeColeta is reported here only after the first three lookups
    // have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
