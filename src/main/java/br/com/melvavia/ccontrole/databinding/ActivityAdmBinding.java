/*
 * Holds typed references to the two required children of the activity_adm layout, a CCabecalho and
 * a RecyclerView, plus the root. Either inflate overload builds the view tree and hands it to
 * bind, which resolves each child under the root and throws if one is absent. The private
 * constructor then fixes every reference for the life of the binding. getRoot returns the
 * ConstraintLayout that a caller would install as its content.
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

public final class ActivityAdmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final RecyclerView listaModulos;

  @NonNull
  public final ConstraintLayout main;

  private ActivityAdmBinding(@NonNull ConstraintLayout rootView, @NonNull CCabecalho cabecalho,
      @NonNull RecyclerView listaModulos, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.cabecalho = cabecalho;
    this.listaModulos = listaModulos;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView so the root is added exactly once, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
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

      // main and rootView are the same object. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityAdmBinding((ConstraintLayout) rootView, cabecalho, listaModulos, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
