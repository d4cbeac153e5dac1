/*
 * Inflates a small list screen layout and resolves its four required child views, two buttons, a
 * header component and a RecyclerView, into an object of public final fields. inflate hands the
 * new root to bind, which looks each id up in order, stops at the first missing one, and otherwise
 * builds the instance through the private constructor. The caller reads the fields and installs
 * getRoot as the screen's view; the list receives no adapter here.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

/**
 * One instance per inflated hierarchy, holding references set once in the constructor.
 */
public final class FragmentEntregaIngressoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final RecyclerView listaingresso;

  /**
   * Reachable only through bind, which guarantees all four views are non-null before calling it.
   */
  private FragmentEntregaIngressoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull RecyclerView listaingresso) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.listaingresso = listaingresso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregaIngressoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it by addView.
   */
  @NonNull
  public static FragmentEntregaIngressoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching the root, while parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_entrega_ingresso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any root view is accepted, but the cast before construction requires a ConstraintLayout and
   * throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentEntregaIngressoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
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

      id = R.id.listaingresso;
      RecyclerView listaingresso = ViewBindings.findChildViewById(rootView, id);
      if (listaingresso == null) {
        break missingId;
      }

      // Reached only after all four lookups found their views; the cast of rootView happens only
      // here, after every lookup.
      return new FragmentEntregaIngressoBinding((ConstraintLayout) rootView, btncancelar,
          btnconfirmar, cabecalho, listaingresso);
    }
    // Names the first missing id in lookup order, for example "Missing required view with ID:
    // br.com.melvavia.ccontrole:id/listaingresso".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
