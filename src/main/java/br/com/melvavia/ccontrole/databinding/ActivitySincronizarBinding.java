/*
 * Binds the activity_sincronizar layout to two Buttons, a TextView and a RecyclerView held in
 * final fields. inflate runs the layout inflater and passes the tree to bind, and bind on its own
 * can also wrap a tree inflated elsewhere. Either way, each view is checked before the object
 * exists, and a lookup that comes back null stops the process with an exception naming that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ActivitySincronizarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnatualizar;

  @NonNull
  public final Button btnvoltar;

  /**
   * A different view from ActivityPrincipalBinding.lbcnpj even though the name is shared: each
   * binding looks its views up under its own root.
   */
  @NonNull
  public final TextView lbcnpj;

  @NonNull
  public final RecyclerView listaitens;

  private ActivitySincronizarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnatualizar, @NonNull Button btnvoltar, @NonNull TextView lbcnpj,
      @NonNull RecyclerView listaitens) {
    this.rootView = rootView;
    this.btnatualizar = btnatualizar;
    this.btnvoltar = btnvoltar;
    this.lbcnpj = lbcnpj;
    this.listaitens = listaitens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySincronizarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySincronizarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. parent is used for
    // layout params and, if attachToParent is true, for the addView call, which then needs it
    // non-null.
    View root = inflater.inflate(R.layout.activity_sincronizar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySincronizarBinding bind(@NonNull View rootView) {
    // Holds each ID just before its lookup so the error path below can report whichever one
    // failed.
    int id;
    missingId: {
      // Checks run btnatualizar, btnvoltar, lbcnpj, listaitens; if both buttons are absent, only
      // btnatualizar is reported.
      id = R.id.btnatualizar;
      Button btnatualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnatualizar == null) {
        break missingId;
      }

      id = R.id.btnvoltar;
      Button btnvoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnvoltar == null) {
        break missingId;
      }

      id = R.id.lbcnpj;
      TextView lbcnpj = ViewBindings.findChildViewById(rootView, id);
      if (lbcnpj == null) {
        break missingId;
      }

      id = R.id.listaitens;
      RecyclerView listaitens = ViewBindings.findChildViewById(rootView, id);
      if (listaitens == null) {
        break missingId;
      }

      return new ActivitySincronizarBinding((ConstraintLayout) rootView, btnatualizar, btnvoltar,
          lbcnpj, listaitens);
    }
    // getResourceName converts the int ID to a package:type/entry string, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
