/*
 * Turns an imp_fechamento view tree into a typed object whose public final fields point at its
 * text views, lists, separator views and a nested ImpDadosEmitenteBinding. Either inflate overload
 * builds the tree from the layout resource and then hands its root to bind. bind is the only
 * caller of the private constructor, so an instance exists only after every lookup has succeeded.
 * bind resolves each id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. The object keeps no state besides the views it was given.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the imp_fechamento layout, each guaranteed non-null by bind.
 */
public final class ImpFechamentoBinding implements ViewBinding {
  /**
   * The inflated root itself, reached only through getRoot; bind casts whatever view it receives
   * to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edtAbertura;

  /**
   * Unlike its siblings this field holds a binding, not a view: bind finds the included view by id
   * and wraps it with ImpDadosEmitenteBinding.bind, so callers reach the included layout through
   * that binding.
   */
  @NonNull
  public final ImpDadosEmitenteBinding incDadosEmitente;

  @NonNull
  public final TextView edtCodFechamento;

  @NonNull
  public final TextView edtDisponivelDinheiro;

  @NonNull
  public final TextView edtFechamento;

  @NonNull
  public final TextView edtImei;

  @NonNull
  public final TextView edtOperador;

  @NonNull
  public final TextView edtRecebimentoFicha;

  @NonNull
  public final TextView edtRecebimentoIngresso;

  @NonNull
  public final TextView edtRecebimentoMesa;

  @NonNull
  public final TextView edtRecebimentoPedido;

  @NonNull
  public final TextView edtSangria;

  @NonNull
  public final TextView edtSuprimento;

  @NonNull
  public final TextView edtTotalRecebimento;

  @NonNull
  public final TextView edtTotalTransacoes;

  @NonNull
  public final TextView edtTotalTransacoesCancelada;

  @NonNull
  public final TextView lbRecebimentoFicha;

  @NonNull
  public final TextView lbRecebimentoIngresso;

  @NonNull
  public final TextView lbRecebimentoMesa;

  @NonNull
  public final TextView lbRecebimentoPedido;

  @NonNull
  public final TextView lbResumoFicha;

  @NonNull
  public final TextView lbResumoIngresso;

  @NonNull
  public final TextView lbResumoMesa;

  @NonNull
  public final TextView lbResumoPedido;

  @NonNull
  public final TextView lbResumoProduto;

  @NonNull
  public final TextView lbTotalTransacoes;

  @NonNull
  public final TextView lbTotalTransacoesCancelada;

  @NonNull
  public final TextView lbTransacoes;

  @NonNull
  public final TextView lbTransacoesCancelada;

  /**
   * Each list is only located by id here; no adapter or layout manager is attached in this code,
   * so the caller has to set both up.
   */
  @NonNull
  public final RecyclerView listaProduto;

  @NonNull
  public final RecyclerView listaRecebimentoFicha;

  @NonNull
  public final RecyclerView listaRecebimentoIngresso;

  @NonNull
  public final RecyclerView listaRecebimentoMesa;

  @NonNull
  public final RecyclerView listaRecebimentoPedido;

  @NonNull
  public final RecyclerView listaRecebimentos;

  @NonNull
  public final RecyclerView listaTransacoes;

  @NonNull
  public final RecyclerView listaTransacoesCancelada;

  /**
   * The separators are typed as plain View, so bind accepts any view class under these ids and
   * callers get only View members.
   */
  @NonNull
  public final View separador4;

  @NonNull
  public final View separador5;

  @NonNull
  public final View separador6;

  @NonNull
  public final View separador7;

  @NonNull
  public final View separador8;

  @NonNull
  public final View separador9;

  private ImpFechamentoBinding(@NonNull LinearLayout rootView, @NonNull TextView edtAbertura,
      @NonNull ImpDadosEmitenteBinding incDadosEmitente,
      @NonNull TextView edtCodFechamento, @NonNull TextView edtDisponivelDinheiro,
      @NonNull TextView edtFechamento, @NonNull TextView edtImei, @NonNull TextView edtOperador,
      @NonNull TextView edtRecebimentoFicha, @NonNull TextView edtRecebimentoIngresso,
      @NonNull TextView edtRecebimentoMesa, @NonNull TextView edtRecebimentoPedido,
      @NonNull TextView edtSangria, @NonNull TextView edtSuprimento,
      @NonNull TextView edtTotalRecebimento, @NonNull TextView edtTotalTransacoes,
      @NonNull TextView edtTotalTransacoesCancelada, @NonNull TextView lbRecebimentoFicha,
      @NonNull TextView lbRecebimentoIngresso, @NonNull TextView lbRecebimentoMesa,
      @NonNull TextView lbRecebimentoPedido, @NonNull TextView lbResumoFicha,
      @NonNull TextView lbResumoIngresso, @NonNull TextView lbResumoMesa,
      @NonNull TextView lbResumoPedido, @NonNull TextView lbResumoProduto,
      @NonNull TextView lbTotalTransacoes, @NonNull TextView lbTotalTransacoesCancelada,
      @NonNull TextView lbTransacoes, @NonNull TextView lbTransacoesCancelada,
      @NonNull RecyclerView listaProduto, @NonNull RecyclerView listaRecebimentoFicha,
      @NonNull RecyclerView listaRecebimentoIngresso, @NonNull RecyclerView listaRecebimentoMesa,
      @NonNull RecyclerView listaRecebimentoPedido, @NonNull RecyclerView listaRecebimentos,
      @NonNull RecyclerView listaTransacoes, @NonNull RecyclerView listaTransacoesCancelada,
      @NonNull View separador4, @NonNull View separador5, @NonNull View separador6,
      @NonNull View separador7, @NonNull View separador8, @NonNull View separador9) {
    // Arguments are positional, so the call in bind must list views in this signature's order,
    // where edtAbertura comes before incDadosEmitente even though bind looks up incDadosEmitente
    // first.
    this.rootView = rootView;
    this.incDadosEmitente = incDadosEmitente;
    this.edtAbertura = edtAbertura;
    this.edtCodFechamento = edtCodFechamento;
    this.edtDisponivelDinheiro = edtDisponivelDinheiro;
    this.edtFechamento = edtFechamento;
    this.edtImei = edtImei;
    this.edtOperador = edtOperador;
    this.edtRecebimentoFicha = edtRecebimentoFicha;
    this.edtRecebimentoIngresso = edtRecebimentoIngresso;
    this.edtRecebimentoMesa = edtRecebimentoMesa;
    this.edtRecebimentoPedido = edtRecebimentoPedido;
    this.edtSangria = edtSangria;
    this.edtSuprimento = edtSuprimento;
    this.edtTotalRecebimento = edtTotalRecebimento;
    this.edtTotalTransacoes = edtTotalTransacoes;
    this.edtTotalTransacoesCancelada = edtTotalTransacoesCancelada;
    this.lbRecebimentoFicha = lbRecebimentoFicha;
    this.lbRecebimentoIngresso = lbRecebimentoIngresso;
    this.lbRecebimentoMesa = lbRecebimentoMesa;
    this.lbRecebimentoPedido = lbRecebimentoPedido;
    this.lbResumoFicha = lbResumoFicha;
    this.lbResumoIngresso = lbResumoIngresso;
    this.lbResumoMesa = lbResumoMesa;
    this.lbResumoPedido = lbResumoPedido;
    this.lbResumoProduto = lbResumoProduto;
    this.lbTotalTransacoes = lbTotalTransacoes;
    this.lbTotalTransacoesCancelada = lbTotalTransacoesCancelada;
    this.lbTransacoes = lbTransacoes;
    this.lbTransacoesCancelada = lbTransacoesCancelada;
    this.listaProduto = listaProduto;
    this.listaRecebimentoFicha = listaRecebimentoFicha;
    this.listaRecebimentoIngresso = listaRecebimentoIngresso;
    this.listaRecebimentoMesa = listaRecebimentoMesa;
    this.listaRecebimentoPedido = listaRecebimentoPedido;
    this.listaRecebimentos = listaRecebimentos;
    this.listaTransacoes = listaTransacoes;
    this.listaTransacoesCancelada = listaTransacoesCancelada;
    this.separador4 = separador4;
    this.separador5 = separador5;
    this.separador6 = separador6;
    this.separador7 = separador7;
    this.separador8 = separador8;
    this.separador9 = separador9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the layout's own top-level view
    // and not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ImpFechamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into LayoutParams and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpFechamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted: given a parent, the inflater
    // still builds LayoutParams from it, and it returns the layout's own root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.imp_fechamento, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check; the root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpFechamentoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, control leaves the block with
    // id still set, so the code after the block can name the view that was missing.
    int id;
    // A labeled block stands in for a chain of nested ifs: every failed check breaks out of it,
    // skipping the return, and the only statements after it throw. Reaching the return therefore
    // means every lookup found its view.
    missingId: {
      id = R.id.incDadosEmitente;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing carries the id; if rootView is not a ViewGroup, this first lookup already fails
      // and incDadosEmitente is reported.
      View incDadosEmitente = ViewBindings.findChildViewById(rootView, id);
      if (incDadosEmitente == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws surfaces ahead of the checks
      // for this layout's later ids.
      ImpDadosEmitenteBinding binding_incDadosEmitente = ImpDadosEmitenteBinding.bind(incDadosEmitente);

      id = R.id.edtAbertura;
      // Lookups run in this fixed order and only the first failure is reported: if edtSangria and
      // lbTransacoes were both absent, the message would name edtSangria and lbTransacoes would
      // never be looked up. A view found under this id that is not a TextView fails with
      // ClassCastException at this assignment instead.
      TextView edtAbertura = ViewBindings.findChildViewById(rootView, id);
      if (edtAbertura == null) {
        break missingId;
      }

      id = R.id.edtCodFechamento;
      TextView edtCodFechamento = ViewBindings.findChildViewById(rootView, id);
      if (edtCodFechamento == null) {
        break missingId;
      }

      id = R.id.edtDisponivelDinheiro;
      TextView edtDisponivelDinheiro = ViewBindings.findChildViewById(rootView, id);
      if (edtDisponivelDinheiro == null) {
        break missingId;
      }

      id = R.id.edtFechamento;
      TextView edtFechamento = ViewBindings.findChildViewById(rootView, id);
      if (edtFechamento == null) {
        break missingId;
      }

      id = R.id.edtImei;
      TextView edtImei = ViewBindings.findChildViewById(rootView, id);
      if (edtImei == null) {
        break missingId;
      }

      id = R.id.edtOperador;
      TextView edtOperador = ViewBindings.findChildViewById(rootView, id);
      if (edtOperador == null) {
        break missingId;
      }

      id = R.id.edtRecebimentoFicha;
      TextView edtRecebimentoFicha = ViewBindings.findChildViewById(rootView, id);
      if (edtRecebimentoFicha == null) {
        break missingId;
      }

      id = R.id.edtRecebimentoIngresso;
      TextView edtRecebimentoIngresso = ViewBindings.findChildViewById(rootView, id);
      if (edtRecebimentoIngresso == null) {
        break missingId;
      }

      id = R.id.edtRecebimentoMesa;
      TextView edtRecebimentoMesa = ViewBindings.findChildViewById(rootView, id);
      if (edtRecebimentoMesa == null) {
        break missingId;
      }

      id = R.id.edtRecebimentoPedido;
      TextView edtRecebimentoPedido = ViewBindings.findChildViewById(rootView, id);
      if (edtRecebimentoPedido == null) {
        break missingId;
      }

      id = R.id.edtSangria;
      TextView edtSangria = ViewBindings.findChildViewById(rootView, id);
      if (edtSangria == null) {
        break missingId;
      }

      id = R.id.edtSuprimento;
      TextView edtSuprimento = ViewBindings.findChildViewById(rootView, id);
      if (edtSuprimento == null) {
        break missingId;
      }

      id = R.id.edtTotalRecebimento;
      TextView edtTotalRecebimento = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalRecebimento == null) {
        break missingId;
      }

      id = R.id.edtTotalTransacoes;
      TextView edtTotalTransacoes = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalTransacoes == null) {
        break missingId;
      }

      id = R.id.edtTotalTransacoesCancelada;
      TextView edtTotalTransacoesCancelada = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalTransacoesCancelada == null) {
        break missingId;
      }

      id = R.id.lbRecebimentoFicha;
      TextView lbRecebimentoFicha = ViewBindings.findChildViewById(rootView, id);
      if (lbRecebimentoFicha == null) {
        break missingId;
      }

      id = R.id.lbRecebimentoIngresso;
      TextView lbRecebimentoIngresso = ViewBindings.findChildViewById(rootView, id);
      if (lbRecebimentoIngresso == null) {
        break missingId;
      }

      id = R.id.lbRecebimentoMesa;
      TextView lbRecebimentoMesa = ViewBindings.findChildViewById(rootView, id);
      if (lbRecebimentoMesa == null) {
        break missingId;
      }

      id = R.id.lbRecebimentoPedido;
      TextView lbRecebimentoPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbRecebimentoPedido == null) {
        break missingId;
      }

      id = R.id.lbResumoFicha;
      TextView lbResumoFicha = ViewBindings.findChildViewById(rootView, id);
      if (lbResumoFicha == null) {
        break missingId;
      }

      id = R.id.lbResumoIngresso;
      TextView lbResumoIngresso = ViewBindings.findChildViewById(rootView, id);
      if (lbResumoIngresso == null) {
        break missingId;
      }

      id = R.id.lbResumoMesa;
      TextView lbResumoMesa = ViewBindings.findChildViewById(rootView, id);
      if (lbResumoMesa == null) {
        break missingId;
      }

      id = R.id.lbResumoPedido;
      TextView lbResumoPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbResumoPedido == null) {
        break missingId;
      }

      id = R.id.lbResumoProduto;
      TextView lbResumoProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbResumoProduto == null) {
        break missingId;
      }

      id = R.id.lbTotalTransacoes;
      TextView lbTotalTransacoes = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalTransacoes == null) {
        break missingId;
      }

      id = R.id.lbTotalTransacoesCancelada;
      TextView lbTotalTransacoesCancelada = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalTransacoesCancelada == null) {
        break missingId;
      }

      id = R.id.lbTransacoes;
      TextView lbTransacoes = ViewBindings.findChildViewById(rootView, id);
      if (lbTransacoes == null) {
        break missingId;
      }

      id = R.id.lbTransacoesCancelada;
      TextView lbTransacoesCancelada = ViewBindings.findChildViewById(rootView, id);
      if (lbTransacoesCancelada == null) {
        break missingId;
      }

      // The lists are found the same way; any RecyclerView subclass under these ids is accepted.
      id = R.id.listaProduto;
      RecyclerView listaProduto = ViewBindings.findChildViewById(rootView, id);
      if (listaProduto == null) {
        break missingId;
      }

      id = R.id.listaRecebimentoFicha;
      RecyclerView listaRecebimentoFicha = ViewBindings.findChildViewById(rootView, id);
      if (listaRecebimentoFicha == null) {
        break missingId;
      }

      id = R.id.listaRecebimentoIngresso;
      RecyclerView listaRecebimentoIngresso = ViewBindings.findChildViewById(rootView, id);
      if (listaRecebimentoIngresso == null) {
        break missingId;
      }

      id = R.id.listaRecebimentoMesa;
      RecyclerView listaRecebimentoMesa = ViewBindings.findChildViewById(rootView, id);
      if (listaRecebimentoMesa == null) {
        break missingId;
      }

      id = R.id.listaRecebimentoPedido;
      RecyclerView listaRecebimentoPedido = ViewBindings.findChildViewById(rootView, id);
      if (listaRecebimentoPedido == null) {
        break missingId;
      }

      id = R.id.listaRecebimentos;
      RecyclerView listaRecebimentos = ViewBindings.findChildViewById(rootView, id);
      if (listaRecebimentos == null) {
        break missingId;
      }

      id = R.id.listaTransacoes;
      RecyclerView listaTransacoes = ViewBindings.findChildViewById(rootView, id);
      if (listaTransacoes == null) {
        break missingId;
      }

      id = R.id.listaTransacoesCancelada;
      RecyclerView listaTransacoesCancelada = ViewBindings.findChildViewById(rootView, id);
      if (listaTransacoesCancelada == null) {
        break missingId;
      }

      id = R.id.separador4;
      View separador4 = ViewBindings.findChildViewById(rootView, id);
      if (separador4 == null) {
        break missingId;
      }

      id = R.id.separador5;
      View separador5 = ViewBindings.findChildViewById(rootView, id);
      if (separador5 == null) {
        break missingId;
      }

      id = R.id.separador6;
      View separador6 = ViewBindings.findChildViewById(rootView, id);
      if (separador6 == null) {
        break missingId;
      }

      id = R.id.separador7;
      View separador7 = ViewBindings.findChildViewById(rootView, id);
      if (separador7 == null) {
        break missingId;
      }

      id = R.id.separador8;
      View separador8 = ViewBindings.findChildViewById(rootView, id);
      if (separador8 == null) {
        break missingId;
      }

      id = R.id.separador9;
      View separador9 = ViewBindings.findChildViewById(rootView, id);
      if (separador9 == null) {
        break missingId;
      }

      // Reached only after every check passed. The cast runs last, so a root that is not a
      // LinearLayout fails with ClassCastException only once all child views were found, not at
      // the start of bind.
      return new ImpFechamentoBinding((LinearLayout) rootView, edtAbertura, binding_incDadosEmitente, edtCodFechamento,
          edtDisponivelDinheiro, edtFechamento, edtImei, edtOperador, edtRecebimentoFicha,
          edtRecebimentoIngresso, edtRecebimentoMesa, edtRecebimentoPedido, edtSangria,
          edtSuprimento, edtTotalRecebimento, edtTotalTransacoes, edtTotalTransacoesCancelada,
          lbRecebimentoFicha, lbRecebimentoIngresso, lbRecebimentoMesa, lbRecebimentoPedido,
          lbResumoFicha, lbResumoIngresso, lbResumoMesa, lbResumoPedido, lbResumoProduto,
          lbTotalTransacoes, lbTotalTransacoesCancelada, lbTransacoes, lbTransacoesCancelada,
          listaProduto, listaRecebimentoFicha, listaRecebimentoIngresso, listaRecebimentoMesa,
          listaRecebimentoPedido, listaRecebimentos, listaTransacoes, listaTransacoesCancelada,
          separador4, separador5, separador6, separador7, separador8, separador9);
    }
    // Runs only after a break; id still holds the failed lookup, and getResourceName turns it into
    // a full name of the form package:id/entry, so for a missing edtSangria the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // complete binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
