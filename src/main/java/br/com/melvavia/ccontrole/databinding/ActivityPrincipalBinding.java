/*
 * Wraps the activity_principal layout so callers reach its nine child views through typed final
 * fields instead of repeated findViewById calls. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass a tree inflated elsewhere straight to
 * bind. bind looks each view up below the root in a fixed order. It either builds the object with
 * all of them or throws, naming the first ID it could not find, so a returned binding never holds
 * a null view. The object keeps no state beyond these references, which are fixed at construction.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ActivityPrincipalBinding implements ViewBinding {
  /**
   * Kept private so callers reach it through getRoot, the one ViewBinding method; it is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnOpcoesPrincipal;

  @NonNull
  public final TextView lbcnpj;

  @NonNull
  public final TextView lbDashboardStatus;

  @NonNull
  public final TextView lbEntregaSyncStatus;

  @NonNull
  public final TextView lbImei;

  @NonNull
  public final TextView lbrazao;

  @NonNull
  public final TextView lbvendedor;

  @NonNull
  public final RecyclerView listaModulos;

  @NonNull
  public final TextView lvversao;

  /**
   * Private so every instance comes out of bind, which has already checked that each argument was
   * found.
   */
  private ActivityPrincipalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnOpcoesPrincipal, @NonNull TextView lbcnpj,
      @NonNull TextView lbDashboardStatus, @NonNull TextView lbEntregaSyncStatus,
      @NonNull TextView lbImei, @NonNull TextView lbrazao, @NonNull TextView lbvendedor,
      @NonNull RecyclerView listaModulos, @NonNull TextView lvversao) {
    this.rootView = rootView;
    this.btnOpcoesPrincipal = btnOpcoesPrincipal;
    this.lbcnpj = lbcnpj;
    this.lbDashboardStatus = lbDashboardStatus;
    this.lbEntregaSyncStatus = lbEntregaSyncStatus;
    this.lbImei = lbImei;
    this.lbrazao = lbrazao;
    this.lbvendedor = lbvendedor;
    this.listaModulos = listaModulos;
    this.lvversao = lvversao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached; the caller attaches it, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the layout root itself is returned and bound; parent only
    // supplies layout params here. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it still names the view that was not found
    // and the error message can report it.
    int id;
    // Each lookup that returns null breaks out of this labelled block, skipping the constructor
    // and falling through to the exception below; the block ends only by return or break.
    missingId: {
      id = R.id.btnOpcoesPrincipal;
      // findChildViewById searches the views below rootView. Its generic result is cast to
      // ImageButton on assignment, so a view of another class under this ID throws
      // ClassCastException here rather than reaching the null check.
      ImageButton btnOpcoesPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (btnOpcoesPrincipal == null) {
        break missingId;
      }

      id = R.id.lbcnpj;
      TextView lbcnpj = ViewBindings.findChildViewById(rootView, id);
      if (lbcnpj == null) {
        break missingId;
      }

      id = R.id.lbDashboardStatus;
      TextView lbDashboardStatus = ViewBindings.findChildViewById(rootView, id);
      if (lbDashboardStatus == null) {
        break missingId;
      }

      id = R.id.lbEntregaSyncStatus;
      TextView lbEntregaSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (lbEntregaSyncStatus == null) {
        break missingId;
      }

      id = R.id.lbImei;
      TextView lbImei = ViewBindings.findChildViewById(rootView, id);
      if (lbImei == null) {
        break missingId;
      }

      id = R.id.lbrazao;
      TextView lbrazao = ViewBindings.findChildViewById(rootView, id);
      if (lbrazao == null) {
        break missingId;
      }

      id = R.id.lbvendedor;
      TextView lbvendedor = ViewBindings.findChildViewById(rootView, id);
      if (lbvendedor == null) {
        break missingId;
      }

      id = R.id.listaModulos;
      RecyclerView listaModulos = ViewBindings.findChildViewById(rootView, id);
      if (listaModulos == null) {
        break missingId;
      }

      id = R.id.lvversao;
      TextView lvversao = ViewBindings.findChildViewById(rootView, id);
      if (lvversao == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ActivityPrincipalBinding((ConstraintLayout) rootView, btnOpcoesPrincipal, lbcnpj,
          lbDashboardStatus, lbEntregaSyncStatus, lbImei, lbrazao, lbvendedor, listaModulos,
          lvversao);
    }
    // Example: if btnOpcoesPrincipal is found but lbcnpj is not, id still holds R.id.lbcnpj and
    // the message reads "Missing required view with ID: " followed by its full resource name, such
    // as package:id/lbcnpj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
