/*
 * Gives typed access to the views of the fragment_pedido_venda_gerar_d_f_e layout in the same way:
 * inflate builds the layout and calls bind, and bind looks up each id in order and creates the
 * binding only when all are present. A missing id ends the search, and bind throws a
 * NullPointerException with that id's resource name.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

/**
 * Each public field is set once in the private constructor and never changes, so the binding stays
 * tied to the tree it was bound to.
 */
public final class FragmentPedidoVendaGerarDFEBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSelecionaCliente;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView edtDataPedido;

  @NonNull
  public final Guideline glBotoes;

  @NonNull
  public final Guideline glCentro1;

  @NonNull
  public final ImageView imgTipoDfePedido;

  @NonNull
  public final TextView lbNumeroPedido;

  @NonNull
  public final TextView lbRazaoSocial;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView lbTotalPedido;

  /**
   * Only the reference to the list is held here; this binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView listaOpcoes;

  @NonNull
  public final ConstraintLayout pnDadosPedido;

  private FragmentPedidoVendaGerarDFEBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSelecionaCliente, @NonNull CCabecalho cabecalho,
      @NonNull TextView edtDataPedido, @NonNull Guideline glBotoes, @NonNull Guideline glCentro1,
      @NonNull ImageView imgTipoDfePedido, @NonNull TextView lbNumeroPedido,
      @NonNull TextView lbRazaoSocial, @NonNull AppCompatTextView lbTotalPedido,
      @NonNull RecyclerView listaOpcoes, @NonNull ConstraintLayout pnDadosPedido) {
    this.rootView = rootView;
    this.btnSelecionaCliente = btnSelecionaCliente;
    this.cabecalho = cabecalho;
    this.edtDataPedido = edtDataPedido;
    this.glBotoes = glBotoes;
    this.glCentro1 = glCentro1;
    this.imgTipoDfePedido = imgTipoDfePedido;
    this.lbNumeroPedido = lbNumeroPedido;
    this.lbRazaoSocial = lbRazaoSocial;
    this.lbTotalPedido = lbTotalPedido;
    this.listaOpcoes = listaOpcoes;
    this.pnDadosPedido = pnDadosPedido;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidoVendaGerarDFEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidoVendaGerarDFEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is left to the check below, so the
    // returned View is the inflated root.
    View root = inflater.inflate(R.layout.fragment_pedido_venda_gerar_d_f_e, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidoVendaGerarDFEBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id set to the view that failed, which the lines after the
    // block turn into the error message.
    missingId: {
      id = R.id.btnSelecionaCliente;
      ImageButton btnSelecionaCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnSelecionaCliente == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtDataPedido;
      TextView edtDataPedido = ViewBindings.findChildViewById(rootView, id);
      if (edtDataPedido == null) {
        break missingId;
      }

      id = R.id.glBotoes;
      Guideline glBotoes = ViewBindings.findChildViewById(rootView, id);
      if (glBotoes == null) {
        break missingId;
      }

      id = R.id.glCentro1;
      Guideline glCentro1 = ViewBindings.findChildViewById(rootView, id);
      if (glCentro1 == null) {
        break missingId;
      }

      id = R.id.imgTipoDfePedido;
      ImageView imgTipoDfePedido = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoDfePedido == null) {
        break missingId;
      }

      id = R.id.lbNumeroPedido;
      TextView lbNumeroPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroPedido == null) {
        break missingId;
      }

      id = R.id.lbRazaoSocial;
      TextView lbRazaoSocial = ViewBindings.findChildViewById(rootView, id);
      if (lbRazaoSocial == null) {
        break missingId;
      }

      id = R.id.lbTotalPedido;
      AppCompatTextView lbTotalPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalPedido == null) {
        break missingId;
      }

      id = R.id.listaOpcoes;
      RecyclerView listaOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (listaOpcoes == null) {
        break missingId;
      }

      id = R.id.pnDadosPedido;
      ConstraintLayout pnDadosPedido = ViewBindings.findChildViewById(rootView, id);
      if (pnDadosPedido == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only once all the
      // lookups have succeeded.
      return new FragmentPedidoVendaGerarDFEBinding((ConstraintLayout) rootView,
          btnSelecionaCliente, cabecalho, edtDataPedido, glBotoes, glCentro1, imgTipoDfePedido,
          lbNumeroPedido, lbRazaoSocial, lbTotalPedido, listaOpcoes, pnDadosPedido);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
