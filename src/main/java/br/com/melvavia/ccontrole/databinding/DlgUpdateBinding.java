/*
 * Binds the dlg_update layout to its two Buttons, btnAtualizar and btncancelar. Either inflate
 * overload inflates unattached, adds the root to parent when asked, and calls bind. bind returns
 * the binding only when both buttons exist below a ConstraintLayout root, and otherwise throws
 * naming the ID it could not find.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the dlg_update layout, each guaranteed non-null by bind.
 */
public final class DlgUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAtualizar;

  @NonNull
  public final Button btncancelar;

  /**
   * Private, reached only from bind once both buttons have been found.
   */
  private DlgUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAtualizar,
      @NonNull Button btncancelar) {
    this.rootView = rootView;
    this.btnAtualizar = btnAtualizar;
    this.btncancelar = btncancelar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView below is called on it
    // without a check.
    View root = inflater.inflate(R.layout.dlg_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUpdateBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the button not found.
    int id;
    missingId: {
      id = R.id.btnAtualizar;
      Button btnAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizar == null) {
        break missingId;
      }

      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new DlgUpdateBinding((ConstraintLayout) rootView, btnAtualizar, btncancelar);
    }
    // If btnAtualizar is found but btncancelar is not, id is R.id.btncancelar and the message ends
    // with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
