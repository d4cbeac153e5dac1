/*
 * Binds the fragment_coleta_entrada_lista layout to typed fields for its seven required child
 * views, among them a RecyclerView and a floating action button. inflate builds the tree and
 * delegates to bind. bind checks each id in turn and either constructs the binding or throws a
 * NullPointerException naming the first missing view.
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
import br.com.melvavia.ccontrole.componentes.CCabecalho;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentColetaEntradaListaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnIniciaColeta;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * edtDtFim and edtDtInicio are typed TextView, so only TextView members are reachable through
   * them without a cast, and bind accepts any TextView subclass under these ids.
   */
  @NonNull
  public final TextView edtDtFim;

  @NonNull
  public final TextView edtDtInicio;

  @NonNull
  public final TextView lbFiltro;

  /**
   * The binding only holds this RecyclerView; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView listaColeta;

  @NonNull
  public final ConstraintLayout pnFiltro;

  private FragmentColetaEntradaListaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnIniciaColeta, @NonNull CCabecalho cabecalho,
      @NonNull TextView edtDtFim, @NonNull TextView edtDtInicio, @NonNull TextView lbFiltro,
      @NonNull RecyclerView listaColeta, @NonNull ConstraintLayout pnFiltro) {
    this.rootView = rootView;
    this.btnIniciaColeta = btnIniciaColeta;
    this.cabecalho = cabecalho;
    this.edtDtFim = edtDtFim;
    this.edtDtInicio = edtDtInicio;
    this.lbFiltro = lbFiltro;
    this.listaColeta = listaColeta;
    this.pnFiltro = pnFiltro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColetaEntradaListaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColetaEntradaListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind needs,
    // while parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_coleta_entrada_lista, parent, false);
    if (attachToParent) {
      // The root is attached only when asked; with attachToParent false the view comes back
      // unattached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColetaEntradaListaBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null stops the scan, so a failed bind never looks
    // up the later views.
    missingId: {
      id = R.id.btnIniciaColeta;
      FloatingActionButton btnIniciaColeta = ViewBindings.findChildViewById(rootView, id);
      if (btnIniciaColeta == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtDtFim;
      TextView edtDtFim = ViewBindings.findChildViewById(rootView, id);
      if (edtDtFim == null) {
        break missingId;
      }

      id = R.id.edtDtInicio;
      TextView edtDtInicio = ViewBindings.findChildViewById(rootView, id);
      if (edtDtInicio == null) {
        break missingId;
      }

      id = R.id.lbFiltro;
      TextView lbFiltro = ViewBindings.findChildViewById(rootView, id);
      if (lbFiltro == null) {
        break missingId;
      }

      id = R.id.listaColeta;
      RecyclerView listaColeta = ViewBindings.findChildViewById(rootView, id);
      if (listaColeta == null) {
        break missingId;
      }

      id = R.id.pnFiltro;
      ConstraintLayout pnFiltro = ViewBindings.findChildViewById(rootView, id);
      if (pnFiltro == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentColetaEntradaListaBinding((ConstraintLayout) rootView, btnIniciaColeta,
          cabecalho, edtDtFim, edtDtInicio, lbFiltro, listaColeta, pnFiltro);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
