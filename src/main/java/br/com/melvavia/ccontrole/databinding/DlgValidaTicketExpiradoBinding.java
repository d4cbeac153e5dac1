/*
 * Inflates or binds the dlg_valida_ticket_expirado layout and exposes btnConfirmar, lbDataHora and
 * the ConstraintLayout root. Both inflate overloads end in bind, so every path runs the same
 * lookups and fails the same way.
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
 * Holds the views of the dlg_valida_ticket_expirado layout, each guaranteed non-null by bind.
 */
public final class DlgValidaTicketExpiradoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final TextView lbDataHora;

  private DlgValidaTicketExpiradoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmar, @NonNull TextView lbDataHora) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.lbDataHora = lbDataHora;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgValidaTicketExpiradoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgValidaTicketExpiradoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout's own root, not the parent, and parent
    // only supplies layout params. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dlg_valida_ticket_expirado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgValidaTicketExpiradoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.lbDataHora;
      TextView lbDataHora = ViewBindings.findChildViewById(rootView, id);
      if (lbDataHora == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DlgValidaTicketExpiradoBinding((ConstraintLayout) rootView, btnConfirmar,
          lbDataHora);
    }
    // getResourceName gives a name like package:id/lbDataHora, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
