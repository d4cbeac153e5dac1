/*
 * Inflates or wraps the fragment_pdv_principal layout and pulls out five TextViews and one
 * RecyclerView by id. Both inflate overloads feed bind. bind looks the views up in a fixed order
 * and builds the binding only when all six are found. If one is absent, it throws a
 * NullPointerException naming that view's resource. The result keeps the root ConstraintLayout
 * plus final references, so callers read views through fields instead of repeated findViewById
 * calls.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class FragmentPdvPrincipalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lbCaixa;

  @NonNull
  public final TextView lbImei;

  @NonNull
  public final TextView lbrazao;

  @NonNull
  public final TextView lbUsuario;

  @NonNull
  public final TextView lbVersao;

  @NonNull
  public final RecyclerView listaModulos;

  private FragmentPdvPrincipalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lbCaixa,
      @NonNull TextView lbImei, @NonNull TextView lbrazao, @NonNull TextView lbUsuario,
      @NonNull TextView lbVersao, @NonNull RecyclerView listaModulos) {
    this.rootView = rootView;
    this.lbCaixa = lbCaixa;
    this.lbImei = lbImei;
    this.lbrazao = lbrazao;
    this.lbUsuario = lbUsuario;
    this.lbVersao = lbVersao;
    this.listaModulos = listaModulos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdvPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdvPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root's layout_ attributes are resolved against it. attachToRoot is
    // false so that inflate returns the new root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_pdv_principal, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. Calling this with attachToParent true and a
      // null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdvPrincipalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id being sought. Lookups after the first missing view are skipped.
    missingId: {
      id = R.id.lbCaixa;
      // findChildViewById searches the root's descendants. The match is cast to the declared type
      // on assignment, so a view of another class with this id fails with a ClassCastException.
      TextView lbCaixa = ViewBindings.findChildViewById(rootView, id);
      if (lbCaixa == null) {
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

      id = R.id.lbUsuario;
      TextView lbUsuario = ViewBindings.findChildViewById(rootView, id);
      if (lbUsuario == null) {
        break missingId;
      }

      id = R.id.lbVersao;
      TextView lbVersao = ViewBindings.findChildViewById(rootView, id);
      if (lbVersao == null) {
        break missingId;
      }

      id = R.id.listaModulos;
      RecyclerView listaModulos = ViewBindings.findChildViewById(rootView, id);
      if (listaModulos == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new FragmentPdvPrincipalBinding((ConstraintLayout) rootView, lbCaixa, lbImei, lbrazao,
          lbUsuario, lbVersao, listaModulos);
    }
    // Example: if lbCaixa is found but lbImei is not, id equals R.id.lbImei here, and
    // getResourceName turns it into the "package:id/lbImei" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
