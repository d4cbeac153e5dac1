/*
 * Inflates the fragment_lista_coleta layout and exposes its root ConstraintLayout plus eight
 * descendant views as final fields. These include a Material FloatingActionButton, the project's
 * CCabecalho header, a RecyclerView, and a RadioGroup with three RadioButtons. Instances come only
 * from bind, which either finds every view or throws, so calling code can use each field without
 * null checks.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentListaColetaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnNova;

  /**
   * Here cabecalho is declared as CCabecalho, while the cabecalho id in fragment_fechamento_mesa
   * and fragment_lancados_mesa is bound as a ConstraintLayout. Each binding's type follows its own
   * layout, and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final RecyclerView listacoleta;

  /**
   * The three RadioButtons are bound individually as well as through rgtipofiltro. bind does not
   * check that they sit inside that group; it only requires each id to exist somewhere under the
   * root.
   */
  @NonNull
  public final RadioButton opano;

  @NonNull
  public final RadioButton opdia;

  @NonNull
  public final RadioButton opmes;

  @NonNull
  public final ConstraintLayout pnfiltro;

  @NonNull
  public final RadioGroup rgtipofiltro;

  private FragmentListaColetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnNova, @NonNull CCabecalho cabecalho,
      @NonNull RecyclerView listacoleta, @NonNull RadioButton opano, @NonNull RadioButton opdia,
      @NonNull RadioButton opmes, @NonNull ConstraintLayout pnfiltro,
      @NonNull RadioGroup rgtipofiltro) {
    this.rootView = rootView;
    this.btnNova = btnNova;
    this.cabecalho = cabecalho;
    this.listacoleta = listacoleta;
    this.opano = opano;
    this.opdia = opdia;
    this.opmes = opmes;
    this.pnfiltro = pnfiltro;
    this.rgtipofiltro = rgtipofiltro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaColetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListaColetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root equal to the layout root, which is what bind casts and
    // searches.
    View root = inflater.inflate(R.layout.fragment_lista_coleta, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListaColetaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each miss breaks with id left at the failing lookup. For example, a layout missing only
      // opdia reports opdia after btnNova, cabecalho, listacoleta and opano were found, and opmes,
      // pnfiltro and rgtipofiltro are never searched.
      id = R.id.btnNova;
      FloatingActionButton btnNova = ViewBindings.findChildViewById(rootView, id);
      if (btnNova == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.listacoleta;
      RecyclerView listacoleta = ViewBindings.findChildViewById(rootView, id);
      if (listacoleta == null) {
        break missingId;
      }

      id = R.id.opano;
      RadioButton opano = ViewBindings.findChildViewById(rootView, id);
      if (opano == null) {
        break missingId;
      }

      id = R.id.opdia;
      RadioButton opdia = ViewBindings.findChildViewById(rootView, id);
      if (opdia == null) {
        break missingId;
      }

      id = R.id.opmes;
      RadioButton opmes = ViewBindings.findChildViewById(rootView, id);
      if (opmes == null) {
        break missingId;
      }

      id = R.id.pnfiltro;
      ConstraintLayout pnfiltro = ViewBindings.findChildViewById(rootView, id);
      if (pnfiltro == null) {
        break missingId;
      }

      id = R.id.rgtipofiltro;
      RadioGroup rgtipofiltro = ViewBindings.findChildViewById(rootView, id);
      if (rgtipofiltro == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed.
      return new FragmentListaColetaBinding((ConstraintLayout) rootView, btnNova, cabecalho,
          listacoleta, opano, opdia, opmes, pnfiltro, rgtipofiltro);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
