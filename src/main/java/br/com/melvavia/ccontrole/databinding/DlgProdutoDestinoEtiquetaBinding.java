/*
 * Binds a dialog layout holding two buttons, a CCabecalho, a TextView, a Spinner and an inner
 * ConstraintLayout, pnOpcoes, exposing each as a typed field. Either inflate overload leads to
 * bind, which finds the six children in a fixed order and builds the object only when all of them
 * are present. As a result the layout needs two ConstraintLayouts: the root, which bind casts, and
 * pnOpcoes, which is searched for among the root's descendants.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgProdutoDestinoEtiquetaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView lbDestino;

  /**
   * Separate from rootView: it is found by id below the root, so it cannot be the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout pnOpcoes;

  /**
   * Bound as a plain Spinner; its entries and listener are not handled here.
   */
  @NonNull
  public final Spinner spDestino;

  private DlgProdutoDestinoEtiquetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnConfirmar, @NonNull CCabecalho cabecalho,
      @NonNull TextView lbDestino, @NonNull ConstraintLayout pnOpcoes, @NonNull Spinner spDestino) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.cabecalho = cabecalho;
    this.lbDestino = lbDestino;
    this.pnOpcoes = pnOpcoes;
    this.spDestino = spDestino;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProdutoDestinoEtiquetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProdutoDestinoEtiquetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so root stays the layout's top view and not the
    // parent.
    View root = inflater.inflate(R.layout.dlg_produto_destino_etiqueta, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgProdutoDestinoEtiquetaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Ordered checks end at the first gap; e.g. with lbDestino missing, pnOpcoes and spDestino are
    // never searched.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.lbDestino;
      TextView lbDestino = ViewBindings.findChildViewById(rootView, id);
      if (lbDestino == null) {
        break missingId;
      }

      id = R.id.pnOpcoes;
      // Typed lookup: a view of another class under R.id.pnOpcoes throws ClassCastException here.
      ConstraintLayout pnOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (pnOpcoes == null) {
        break missingId;
      }

      id = R.id.spDestino;
      Spinner spDestino = ViewBindings.findChildViewById(rootView, id);
      if (spDestino == null) {
        break missingId;
      }

      // Reached only when all six children are found; the root itself must also be a
      // ConstraintLayout for the cast.
      return new DlgProdutoDestinoEtiquetaBinding((ConstraintLayout) rootView, btnCancelar,
          btnConfirmar, cabecalho, lbDestino, pnOpcoes, spDestino);
    }
    // Resolves the failing id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
