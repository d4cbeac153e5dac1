/*
 * Binds the views of the fragment_pedido_venda_historico_produto layout to final, typed fields.
 * Both inflate overloads inflate that layout and hand its root to bind, which can also be called
 * directly on a root built elsewhere. bind requires ten views below the root and constructs an
 * instance only when all are present, so every field is non-null. Otherwise it throws, naming the
 * first absent ID in lookup order.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public final class FragmentPedidoVendaHistoricoProdutoBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed through getRoot and cast to ConstraintLayout at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the layout view with this ID must be an ImageView or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnOrdenacao;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * The view must be a CheckBox or subclass, since the assignment in bind casts to this type.
   */
  @NonNull
  public final CheckBox cbExibirBloqueado;

  @NonNull
  public final TextView edtDtFim;

  @NonNull
  public final TextView edtDtInicio;

  @NonNull
  public final TextView lbFiltro;

  @NonNull
  public final TextView lbordenacao;

  @NonNull
  public final RecyclerView listaPedidos;

  @NonNull
  public final ConstraintLayout pnFiltro;

  /**
   * The view must be a Spinner or subclass; as the last ID in lookup order, it is reported only
   * when all nine earlier views are present.
   */
  @NonNull
  public final Spinner spordenacao;

  /**
   * Private, so instances come only from bind, which supplies all ten views non-null.
   */
  private FragmentPedidoVendaHistoricoProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOrdenacao, @NonNull CCabecalho cabecalho,
      @NonNull CheckBox cbExibirBloqueado, @NonNull TextView edtDtFim, @NonNull TextView edtDtInicio,
      @NonNull TextView lbFiltro, @NonNull TextView lbordenacao, @NonNull RecyclerView listaPedidos,
      @NonNull ConstraintLayout pnFiltro, @NonNull Spinner spordenacao) {
    this.rootView = rootView;
    this.btnOrdenacao = btnOrdenacao;
    this.cabecalho = cabecalho;
    this.cbExibirBloqueado = cbExibirBloqueado;
    this.edtDtFim = edtDtFim;
    this.edtDtInicio = edtDtInicio;
    this.lbFiltro = lbFiltro;
    this.lbordenacao = lbordenacao;
    this.listaPedidos = listaPedidos;
    this.pnFiltro = pnFiltro;
    this.spordenacao = spordenacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidoVendaHistoricoProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so LayoutInflater returns the layout root that bind casts, while parent
   * still supplies layout parameters. Attaching is a separate addView call, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentPedidoVendaHistoricoProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pedido_venda_historico_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup, since only its descendants are searched; a non-ViewGroup root
   * fails on the first lookup, so the message names btnOrdenacao.
   */
  @NonNull
  public static FragmentPedidoVendaHistoricoProdutoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Any null lookup exits here with id unchanged. For example, if cbExibirBloqueado is absent,
    // id stays R.id.cbExibirBloqueado, and none of the seven later views is searched.
    missingId: {
      id = R.id.btnOrdenacao;
      ImageView btnOrdenacao = ViewBindings.findChildViewById(rootView, id);
      if (btnOrdenacao == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.cbExibirBloqueado;
      CheckBox cbExibirBloqueado = ViewBindings.findChildViewById(rootView, id);
      if (cbExibirBloqueado == null) {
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

      id = R.id.lbordenacao;
      TextView lbordenacao = ViewBindings.findChildViewById(rootView, id);
      if (lbordenacao == null) {
        break missingId;
      }

      id = R.id.listaPedidos;
      RecyclerView listaPedidos = ViewBindings.findChildViewById(rootView, id);
      if (listaPedidos == null) {
        break missingId;
      }

      id = R.id.pnFiltro;
      ConstraintLayout pnFiltro = ViewBindings.findChildViewById(rootView, id);
      if (pnFiltro == null) {
        break missingId;
      }

      id = R.id.spordenacao;
      Spinner spordenacao = ViewBindings.findChildViewById(rootView, id);
      if (spordenacao == null) {
        break missingId;
      }

      // Runs only after all ten views were found.
      return new FragmentPedidoVendaHistoricoProdutoBinding((ConstraintLayout) rootView,
          btnOrdenacao, cabecalho, cbExibirBloqueado, edtDtFim, edtDtInicio, lbFiltro, lbordenacao,
          listaPedidos, pnFiltro, spordenacao);
    }
    // The message names the resource, e.g. br.com.melvavia.ccontrole:id/spordenacao, rather than
    // the numeric ID, so it can be matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
