/*
 * Gives typed access to the views of fragment_producao_lista, including a CCabecalho from the
 * app's componentes package and a Material FloatingActionButton. Control runs from inflate, which
 * creates the tree without attaching it, to bind. bind resolves fifteen children by id, in a fixed
 * order, and stops at the first one absent. On success the private constructor stores them all, so
 * each public field is non-null. On failure a NullPointerException carries the missing view's
 * resource name.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class FragmentProducaoListaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final ImageView btnPesquisa;

  /**
   * The field type is CCabecalho, so the element with this id in the layout must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final ConstraintLayout cpesquisa;

  /**
   * Declared as TextView, not EditText; any TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView edtDtFim;

  @NonNull
  public final TextView edtDtInicio;

  @NonNull
  public final EditText edtPesquisa;

  @NonNull
  public final TextView lbFiltro;

  @NonNull
  public final RecyclerView listaItens;

  @NonNull
  public final RadioButton opLpCancelada;

  @NonNull
  public final RadioButton opLpFechada;

  @NonNull
  public final RadioButton opLpIniciada;

  @NonNull
  public final RadioButton opLpTodas;

  @NonNull
  public final ConstraintLayout pnFiltro;

  /**
   * Found separately from the four RadioButton fields; nothing here ties those buttons to this
   * group.
   */
  @NonNull
  public final RadioGroup rgFiltro;

  /**
   * Private: the only caller is bind, which has already checked every argument for null.
   */
  private FragmentProducaoListaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull ImageView btnPesquisa,
      @NonNull CCabecalho cabecalho, @NonNull ConstraintLayout cpesquisa,
      @NonNull TextView edtDtFim, @NonNull TextView edtDtInicio, @NonNull EditText edtPesquisa,
      @NonNull TextView lbFiltro, @NonNull RecyclerView listaItens,
      @NonNull RadioButton opLpCancelada, @NonNull RadioButton opLpFechada,
      @NonNull RadioButton opLpIniciada, @NonNull RadioButton opLpTodas,
      @NonNull ConstraintLayout pnFiltro, @NonNull RadioGroup rgFiltro) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnPesquisa = btnPesquisa;
    this.cabecalho = cabecalho;
    this.cpesquisa = cpesquisa;
    this.edtDtFim = edtDtFim;
    this.edtDtInicio = edtDtInicio;
    this.edtPesquisa = edtPesquisa;
    this.lbFiltro = lbFiltro;
    this.listaItens = listaItens;
    this.opLpCancelada = opLpCancelada;
    this.opLpFechada = opLpFechada;
    this.opLpIniciada = opLpIniciada;
    this.opLpTodas = opLpTodas;
    this.pnFiltro = pnFiltro;
    this.rgFiltro = rgFiltro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProducaoListaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProducaoListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is the layout's root, which bind needs; parent
    // still informs the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_producao_lista, parent, false);
    if (attachToParent) {
      // Adding happens after inflation and before bind. A null parent with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProducaoListaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each lookup first records its id in id. The first null breaks out with id still naming
      // that view. If btnAdd and rgFiltro were both absent, only btnAdd would be reported.
      id = R.id.btnAdd;
      // A view with this id but not a FloatingActionButton throws ClassCastException at this typed
      // assignment, before any null check.
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnPesquisa;
      ImageView btnPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisa == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.cpesquisa;
      ConstraintLayout cpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (cpesquisa == null) {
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

      id = R.id.edtPesquisa;
      EditText edtPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtPesquisa == null) {
        break missingId;
      }

      id = R.id.lbFiltro;
      TextView lbFiltro = ViewBindings.findChildViewById(rootView, id);
      if (lbFiltro == null) {
        break missingId;
      }

      id = R.id.listaItens;
      RecyclerView listaItens = ViewBindings.findChildViewById(rootView, id);
      if (listaItens == null) {
        break missingId;
      }

      id = R.id.opLpCancelada;
      RadioButton opLpCancelada = ViewBindings.findChildViewById(rootView, id);
      if (opLpCancelada == null) {
        break missingId;
      }

      id = R.id.opLpFechada;
      RadioButton opLpFechada = ViewBindings.findChildViewById(rootView, id);
      if (opLpFechada == null) {
        break missingId;
      }

      id = R.id.opLpIniciada;
      RadioButton opLpIniciada = ViewBindings.findChildViewById(rootView, id);
      if (opLpIniciada == null) {
        break missingId;
      }

      id = R.id.opLpTodas;
      RadioButton opLpTodas = ViewBindings.findChildViewById(rootView, id);
      if (opLpTodas == null) {
        break missingId;
      }

      id = R.id.pnFiltro;
      ConstraintLayout pnFiltro = ViewBindings.findChildViewById(rootView, id);
      if (pnFiltro == null) {
        break missingId;
      }

      id = R.id.rgFiltro;
      RadioGroup rgFiltro = ViewBindings.findChildViewById(rootView, id);
      if (rgFiltro == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; rootView must itself be a
      // ConstraintLayout, or this cast throws.
      return new FragmentProducaoListaBinding((ConstraintLayout) rootView, btnAdd, btnPesquisa,
          cabecalho, cpesquisa, edtDtFim, edtDtInicio, edtPesquisa, lbFiltro, listaItens,
          opLpCancelada, opLpFechada, opLpIniciada, opLpTodas, pnFiltro, rgFiltro);
    }
    // getResourceName yields the package:id/entry form, for example
    // br.com.melvavia.ccontrole:id/btnAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
