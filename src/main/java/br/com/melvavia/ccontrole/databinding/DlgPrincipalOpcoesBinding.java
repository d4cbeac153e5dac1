/*
 * Gives typed access to a small dialog layout that contains only a CCabecalho and a RecyclerView,
 * listaModulos. Each of the inflate overloads inflates the layout and hands its root to bind,
 * which requires both children to be present before it constructs the instance.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgPrincipalOpcoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Bound as a plain RecyclerView; nothing here configures its contents.
   */
  @NonNull
  public final RecyclerView listaModulos;

  private DlgPrincipalOpcoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CCabecalho cabecalho, @NonNull RecyclerView listaModulos) {
    this.rootView = rootView;
    this.cabecalho = cabecalho;
    this.listaModulos = listaModulos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPrincipalOpcoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPrincipalOpcoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning the parent, so bind always sees this layout's own
    // root.
    View root = inflater.inflate(R.layout.dlg_principal_opcoes, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPrincipalOpcoesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Two checks only: a missing cabecalho is reported without ever looking for listaModulos.
    missingId: {
      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.listaModulos;
      RecyclerView listaModulos = ViewBindings.findChildViewById(rootView, id);
      if (listaModulos == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DlgPrincipalOpcoesBinding((ConstraintLayout) rootView, cabecalho, listaModulos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
