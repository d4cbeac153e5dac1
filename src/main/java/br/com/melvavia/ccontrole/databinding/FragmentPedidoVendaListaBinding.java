/*
 * Gives typed access to the eighteen views of the fragment_pedido_venda_lista layout through
 * public final fields on one object. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout, optionally adds it to a parent and then calls bind. bind searches
 * below the supplied root for each id in a fixed sequence and stops at the first miss with a
 * NullPointerException carrying that id's resource name. When every view is present, the private
 * constructor stores them together with the root that getRoot later returns. Nothing is mutable
 * after construction.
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

public final class FragmentPedidoVendaListaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; the
   * other views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddPedido;

  @NonNull
  public final ImageView btnAtualizaSaldo;

  @NonNull
  public final ImageView btnopcoes;

  @NonNull
  public final ImageView btnpesquisa;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final ConstraintLayout cpesquisa;

  @NonNull
  public final TextView edtDtFim;

  @NonNull
  public final TextView edtDtInicio;

  @NonNull
  public final EditText edtpesquisa;

  @NonNull
  public final TextView lbFiltro;

  @NonNull
  public final TextView lbSaldoDC;

  @NonNull
  public final TextView lbTotais;

  @NonNull
  public final RecyclerView listaPedido;

  @NonNull
  public final RadioButton opLPExportado;

  @NonNull
  public final RadioButton opLPNaoExportado;

  @NonNull
  public final RadioButton opLPTodos;

  @NonNull
  public final ConstraintLayout pnFiltro;

  @NonNull
  public final RadioGroup rgFiltro;

  private FragmentPedidoVendaListaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddPedido, @NonNull ImageView btnAtualizaSaldo,
      @NonNull ImageView btnopcoes, @NonNull ImageView btnpesquisa, @NonNull CCabecalho cabecalho,
      @NonNull ConstraintLayout cpesquisa, @NonNull TextView edtDtFim, @NonNull TextView edtDtInicio,
      @NonNull EditText edtpesquisa, @NonNull TextView lbFiltro, @NonNull TextView lbSaldoDC,
      @NonNull TextView lbTotais, @NonNull RecyclerView listaPedido,
      @NonNull RadioButton opLPExportado, @NonNull RadioButton opLPNaoExportado,
      @NonNull RadioButton opLPTodos, @NonNull ConstraintLayout pnFiltro,
      @NonNull RadioGroup rgFiltro) {
    this.rootView = rootView;
    this.btnAddPedido = btnAddPedido;
    this.btnAtualizaSaldo = btnAtualizaSaldo;
    this.btnopcoes = btnopcoes;
    this.btnpesquisa = btnpesquisa;
    this.cabecalho = cabecalho;
    this.cpesquisa = cpesquisa;
    this.edtDtFim = edtDtFim;
    this.edtDtInicio = edtDtInicio;
    this.edtpesquisa = edtpesquisa;
    this.lbFiltro = lbFiltro;
    this.lbSaldoDC = lbSaldoDC;
    this.lbTotais = lbTotais;
    this.listaPedido = listaPedido;
    this.opLPExportado = opLPExportado;
    this.opLPNaoExportado = opLPNaoExportado;
    this.opLPTodos = opLPTodos;
    this.pnFiltro = pnFiltro;
    this.rgFiltro = rgFiltro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidoVendaListaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no
    // parent-derived layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidoVendaListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters while attachToRoot is false. This means
    // the inflater always returns the layout's own root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_pedido_venda_lista, parent, false);
    if (attachToParent) {
      // Adding the view here instead of through the inflater keeps the root returned by inflate
      // and the view given to bind identical in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidoVendaListaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next; the first null leaves the block with id
    // still set to the missing view's id. Only that first absent view is reported, even if several
    // are missing, so reordering these blocks changes which name a broken layout produces.
    missingId: {
      id = R.id.btnAddPedido;
      FloatingActionButton btnAddPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPedido == null) {
        break missingId;
      }

      id = R.id.btnAtualizaSaldo;
      ImageView btnAtualizaSaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizaSaldo == null) {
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
      // Only a null result takes the missing-id path. If the view under this id exists but is not
      // an EditText, the assignment fails with a ClassCastException instead.
      EditText edtpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtpesquisa == null) {
        break missingId;
      }

      id = R.id.lbFiltro;
      TextView lbFiltro = ViewBindings.findChildViewById(rootView, id);
      if (lbFiltro == null) {
        break missingId;
      }

      id = R.id.lbSaldoDC;
      TextView lbSaldoDC = ViewBindings.findChildViewById(rootView, id);
      if (lbSaldoDC == null) {
        break missingId;
      }

      id = R.id.lbTotais;
      TextView lbTotais = ViewBindings.findChildViewById(rootView, id);
      if (lbTotais == null) {
        break missingId;
      }

      id = R.id.listaPedido;
      RecyclerView listaPedido = ViewBindings.findChildViewById(rootView, id);
      if (listaPedido == null) {
        break missingId;
      }

      // The three radio buttons and rgFiltro are found independently by id. bind checks only that
      // each exists somewhere below rootView, not that the buttons sit inside rgFiltro.
      id = R.id.opLPExportado;
      RadioButton opLPExportado = ViewBindings.findChildViewById(rootView, id);
      if (opLPExportado == null) {
        break missingId;
      }

      id = R.id.opLPNaoExportado;
      RadioButton opLPNaoExportado = ViewBindings.findChildViewById(rootView, id);
      if (opLPNaoExportado == null) {
        break missingId;
      }

      id = R.id.opLPTodos;
      RadioButton opLPTodos = ViewBindings.findChildViewById(rootView, id);
      if (opLPTodos == null) {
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

      // All eighteen lookups succeeded at this point, so no field is null. The root must be a
      // ConstraintLayout for the cast to hold.
      return new FragmentPedidoVendaListaBinding((ConstraintLayout) rootView, btnAddPedido,
          btnAtualizaSaldo, btnopcoes, btnpesquisa, cabecalho, cpesquisa, edtDtFim, edtDtInicio,
          edtpesquisa, lbFiltro, lbSaldoDC, lbTotais, listaPedido, opLPExportado, opLPNaoExportado,
          opLPTodos, pnFiltro, rgFiltro);
    }
    // Reached only by a break. getResourceName turns the saved integer id into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
