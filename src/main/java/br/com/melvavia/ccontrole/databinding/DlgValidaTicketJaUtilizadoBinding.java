/*
 * Inflates or binds the dlg_valida_ticket_ja_utilizado layout, exposing btnConfirmar, lbDataHora
 * and lbUsuario plus the ConstraintLayout root. inflate only creates the view tree and delegates
 * to bind, which looks the three ids up in order and either returns a binding or throws.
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

/**
 * Holds the views of the dlg_valida_ticket_ja_utilizado layout, each guaranteed non-null by bind.
 */
public final class DlgValidaTicketJaUtilizadoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final TextView lbDataHora;

  @NonNull
  public final TextView lbUsuario;

  private DlgValidaTicketJaUtilizadoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmar, @NonNull TextView lbDataHora, @NonNull TextView lbUsuario) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.lbDataHora = lbDataHora;
    this.lbUsuario = lbUsuario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgValidaTicketJaUtilizadoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgValidaTicketJaUtilizadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_valida_ticket_ja_utilizado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgValidaTicketJaUtilizadoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnConfirmar, lbDataHora, lbUsuario, and only the first missing one is reported:
    // with lbDataHora and lbUsuario both absent, the message names lbDataHora.
    missingId: {
      id = R.id.btnConfirmar;
      // findChildViewById searches below rootView and the assignment casts its result, so a view
      // with this id that is not a Button throws ClassCastException instead of reaching the null
      // check.
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.lbDataHora;
      TextView lbDataHora = ViewBindings.findChildViewById(rootView, id);
      if (lbDataHora == null) {
        break missingId;
      }

      id = R.id.lbUsuario;
      TextView lbUsuario = ViewBindings.findChildViewById(rootView, id);
      if (lbUsuario == null) {
        break missingId;
      }

      return new DlgValidaTicketJaUtilizadoBinding((ConstraintLayout) rootView, btnConfirmar,
          lbDataHora, lbUsuario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
