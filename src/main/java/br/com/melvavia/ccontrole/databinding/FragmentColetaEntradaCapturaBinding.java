/*
 * Gives typed, non-null access to the four views of the fragment_coleta_entrada_captura layout: a
 * FloatingActionButton, the CCabecalho header, a CustomScannerView and a RecyclerView. inflate
 * creates the tree and passes its root to bind, which looks up the views by id in order and builds
 * the binding or throws. getRoot returns the ConstraintLayout root.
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
import br.com.melvavia.ccontrole.componentes.camera.CustomScannerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentColetaEntradaCapturaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnPesquisaProduto;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Must be a CustomScannerView or subclass in the layout; a plain view under this id fails the
   * cast in bind.
   */
  @NonNull
  public final CustomScannerView camera;

  @NonNull
  public final RecyclerView listaItens;

  private FragmentColetaEntradaCapturaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnPesquisaProduto, @NonNull CCabecalho cabecalho,
      @NonNull CustomScannerView camera, @NonNull RecyclerView listaItens) {
    this.rootView = rootView;
    this.btnPesquisaProduto = btnPesquisaProduto;
    this.cabecalho = cabecalho;
    this.camera = camera;
    this.listaItens = listaItens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColetaEntradaCapturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColetaEntradaCapturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflated root, not parent, is what bind receives; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_coleta_entrada_captura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColetaEntradaCapturaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null result breaks out with id naming the view that was missing; without camera, for
    // example, id is R.id.camera when the exception is built.
    missingId: {
      id = R.id.btnPesquisaProduto;
      FloatingActionButton btnPesquisaProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisaProduto == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.camera;
      CustomScannerView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.listaItens;
      RecyclerView listaItens = ViewBindings.findChildViewById(rootView, id);
      if (listaItens == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentColetaEntradaCapturaBinding((ConstraintLayout) rootView,
          btnPesquisaProduto, cabecalho, camera, listaItens);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
