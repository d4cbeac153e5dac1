/*
 * Binds the views of the fragment_entrega_lista layout, under a ConstraintLayout root, to typed
 * final fields. Those fields cover a RecyclerView, an EditText, two Spinners, two ImageViews, a
 * FloatingActionButton, five TextViews, four LinearLayouts, a nested ConstraintLayout and a
 * CCabecalho. Both inflate overloads hand the new tree to bind, which checks eighteen children in
 * a fixed order. If any child is missing, bind throws with its resource name, and only when all
 * eighteen are found does it call the private constructor. getRoot returns the root for the caller
 * to place on screen.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

/**
 * Only the root is private; the eighteen view fields are public and final, so callers read them
 * directly but cannot replace them.
 */
public final class FragmentEntregaListaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddEntrega;

  @NonNull
  public final ImageView btnopcoes;

  @NonNull
  public final ImageView btnpesquisa;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final ConstraintLayout cpesquisa;

  /**
   * edtDtFim and edtDtInicio are held as TextView, unlike edtpesquisa, so code using this binding
   * gets only TextView methods on them.
   */
  @NonNull
  public final TextView edtDtFim;

  @NonNull
  public final TextView edtDtInicio;

  @NonNull
  public final EditText edtpesquisa;

  @NonNull
  public final TextView lbFiltro;

  @NonNull
  public final TextView lbFiltroEntregador;

  @NonNull
  public final TextView lbFiltroStatus;

  @NonNull
  public final RecyclerView listaEntrega;

  @NonNull
  public final LinearLayout pnFiltro;

  @NonNull
  public final LinearLayout pnFiltroEntregador;

  @NonNull
  public final LinearLayout pnFiltroStatus;

  @NonNull
  public final LinearLayout pnFiltrosLinha;

  @NonNull
  public final Spinner spFiltroEntregador;

  @NonNull
  public final Spinner spFiltroStatus;

  /**
   * Private, so bind is the one path to an instance, and no field can be null once it exists.
   */
  private FragmentEntregaListaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddEntrega, @NonNull ImageView btnopcoes,
      @NonNull ImageView btnpesquisa, @NonNull CCabecalho cabecalho,
      @NonNull ConstraintLayout cpesquisa, @NonNull TextView edtDtFim, @NonNull TextView edtDtInicio,
      @NonNull EditText edtpesquisa, @NonNull TextView lbFiltro,
      @NonNull TextView lbFiltroEntregador, @NonNull TextView lbFiltroStatus,
      @NonNull RecyclerView listaEntrega, @NonNull LinearLayout pnFiltro,
      @NonNull LinearLayout pnFiltroEntregador, @NonNull LinearLayout pnFiltroStatus,
      @NonNull LinearLayout pnFiltrosLinha, @NonNull Spinner spFiltroEntregador,
      @NonNull Spinner spFiltroStatus) {
    this.rootView = rootView;
    this.btnAddEntrega = btnAddEntrega;
    this.btnopcoes = btnopcoes;
    this.btnpesquisa = btnpesquisa;
    this.cabecalho = cabecalho;
    this.cpesquisa = cpesquisa;
    this.edtDtFim = edtDtFim;
    this.edtDtInicio = edtDtInicio;
    this.edtpesquisa = edtpesquisa;
    this.lbFiltro = lbFiltro;
    this.lbFiltroEntregador = lbFiltroEntregador;
    this.lbFiltroStatus = lbFiltroStatus;
    this.listaEntrega = listaEntrega;
    this.pnFiltro = pnFiltro;
    this.pnFiltroEntregador = pnFiltroEntregador;
    this.pnFiltroStatus = pnFiltroStatus;
    this.pnFiltrosLinha = pnFiltrosLinha;
    this.spFiltroEntregador = spFiltroEntregador;
    this.spFiltroStatus = spFiltroStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root's own
   * layout parameters from the layout are dropped.
   */
  @NonNull
  public static FragmentEntregaListaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregaListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters matching
    // parent's type; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_entrega_lista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root may already be inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEntregaListaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order: if both cpesquisa and spFiltroStatus were absent, the loop
      // stops at cpesquisa and the message names cpesquisa alone.
      id = R.id.btnAddEntrega;
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // under this id fails with a ClassCastException here rather than with the missing-view
      // message.
      FloatingActionButton btnAddEntrega = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEntrega == null) {
        break missingId;
      }

      id = R.id.btnopcoes;
      ImageView btnopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnopcoes == null) {
        break missingId;
      }

      id = R.id.btnpesquisa;
      ImageView btnpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (btnpesquisa == null) {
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

      id = R.id.edtpesquisa;
      // The only field typed EditText in this binding, so it alone offers editable-text methods
      // without a cast.
      EditText edtpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtpesquisa == null) {
        break missingId;
      }

      id = R.id.lbFiltro;
      TextView lbFiltro = ViewBindings.findChildViewById(rootView, id);
      if (lbFiltro == null) {
        break missingId;
      }

      id = R.id.lbFiltroEntregador;
      TextView lbFiltroEntregador = ViewBindings.findChildViewById(rootView, id);
      if (lbFiltroEntregador == null) {
        break missingId;
      }

      id = R.id.lbFiltroStatus;
      TextView lbFiltroStatus = ViewBindings.findChildViewById(rootView, id);
      if (lbFiltroStatus == null) {
        break missingId;
      }

      id = R.id.listaEntrega;
      RecyclerView listaEntrega = ViewBindings.findChildViewById(rootView, id);
      if (listaEntrega == null) {
        break missingId;
      }

      id = R.id.pnFiltro;
      LinearLayout pnFiltro = ViewBindings.findChildViewById(rootView, id);
      if (pnFiltro == null) {
        break missingId;
      }

      id = R.id.pnFiltroEntregador;
      LinearLayout pnFiltroEntregador = ViewBindings.findChildViewById(rootView, id);
      if (pnFiltroEntregador == null) {
        break missingId;
      }

      id = R.id.pnFiltroStatus;
      LinearLayout pnFiltroStatus = ViewBindings.findChildViewById(rootView, id);
      if (pnFiltroStatus == null) {
        break missingId;
      }

      id = R.id.pnFiltrosLinha;
      LinearLayout pnFiltrosLinha = ViewBindings.findChildViewById(rootView, id);
      if (pnFiltrosLinha == null) {
        break missingId;
      }

      id = R.id.spFiltroEntregador;
      Spinner spFiltroEntregador = ViewBindings.findChildViewById(rootView, id);
      if (spFiltroEntregador == null) {
        break missingId;
      }

      id = R.id.spFiltroStatus;
      Spinner spFiltroStatus = ViewBindings.findChildViewById(rootView, id);
      if (spFiltroStatus == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout itself; another root
      // type throws ClassCastException even when every child was found.
      return new FragmentEntregaListaBinding((ConstraintLayout) rootView, btnAddEntrega, btnopcoes,
          btnpesquisa, cabecalho, cpesquisa, edtDtFim, edtDtInicio, edtpesquisa, lbFiltro,
          lbFiltroEntregador, lbFiltroStatus, listaEntrega, pnFiltro, pnFiltroEntregador,
          pnFiltroStatus, pnFiltrosLinha, spFiltroEntregador, spFiltroStatus);
    }
    // id still holds the value from the step that broke out, because each step assigns id before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID:
    // br.com.melvavia.ccontrole:id/spFiltroStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
