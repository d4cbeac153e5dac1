/*
 * Binds the fragment_pdv_pagamento layout: it inflates the layout or accepts an already inflated
 * root, looks up twenty-five child views by id and stores them, with the ConstraintLayout root, in
 * public final fields. Both inflate overloads end in bind, and bind can also be called directly on
 * an existing view. bind builds the holder only after every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id not found. cabecalho, pnDadosVenda, lbNumeroCaixa,
 * lbNumeroNf and lbTotalNF have the same names in the other two bindings, so each binding resolves
 * the same R.id constants within its own layout.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEditV2;

public final class FragmentPdvPagamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddItens;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnFinalizar;

  @NonNull
  public final AppCompatImageButton btnSalvarPagamento;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Typed TextView, as are edtRestante and edtTroco, so only TextView methods are available on
   * these three without a cast.
   */
  @NonNull
  public final TextView edtRecebido;

  @NonNull
  public final TextView edtRestante;

  @NonNull
  public final TextView edtTroco;

  /**
   * The field's type is the project's own CurrencyEditV2, so bind requires the view with this id
   * to be of that class or a subclass.
   */
  @NonNull
  public final CurrencyEditV2 edtValorPago;

  @NonNull
  public final EditText edtteste;

  /**
   * A Guideline only positions its ConstraintLayout siblings; holding it here lets code move that
   * position at runtime through its guide setters.
   */
  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final TextView lbNumeroCaixa;

  @NonNull
  public final TextView lbNumeroNf;

  @NonNull
  public final TextView lbRestante;

  @NonNull
  public final TextView lbTotalNF;

  @NonNull
  public final TextView lbpagamento;

  @NonNull
  public final TextView lbrecebido;

  @NonNull
  public final TextView lbtroco;

  @NonNull
  public final TextView lbvalor;

  @NonNull
  public final RecyclerView listapagamento;

  @NonNull
  public final ConstraintLayout pnDadosVenda;

  @NonNull
  public final ConstraintLayout pnPagamento;

  @NonNull
  public final Spinner spformapagamento;

  /**
   * Held as a plain View, so a view of any class in the layout satisfies the lookup for this id.
   */
  @NonNull
  public final View vseparador;

  /**
   * Takes the root and the twenty-five views in the order bind finds them. Many parameters share a
   * type, such as the TextViews, so a swapped argument would still compile and bind a field to the
   * wrong view.
   */
  private FragmentPdvPagamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddItens, @NonNull Button btnCancelar, @NonNull Button btnFinalizar,
      @NonNull AppCompatImageButton btnSalvarPagamento, @NonNull CCabecalho cabecalho,
      @NonNull TextView edtRecebido, @NonNull TextView edtRestante, @NonNull TextView edtTroco,
      @NonNull CurrencyEditV2 edtValorPago, @NonNull EditText edtteste, @NonNull Guideline gl3,
      @NonNull Guideline gl4, @NonNull TextView lbNumeroCaixa, @NonNull TextView lbNumeroNf,
      @NonNull TextView lbRestante, @NonNull TextView lbTotalNF, @NonNull TextView lbpagamento,
      @NonNull TextView lbrecebido, @NonNull TextView lbtroco, @NonNull TextView lbvalor,
      @NonNull RecyclerView listapagamento, @NonNull ConstraintLayout pnDadosVenda,
      @NonNull ConstraintLayout pnPagamento, @NonNull Spinner spformapagamento,
      @NonNull View vseparador) {
    this.rootView = rootView;
    this.btnAddItens = btnAddItens;
    this.btnCancelar = btnCancelar;
    this.btnFinalizar = btnFinalizar;
    this.btnSalvarPagamento = btnSalvarPagamento;
    this.cabecalho = cabecalho;
    this.edtRecebido = edtRecebido;
    this.edtRestante = edtRestante;
    this.edtTroco = edtTroco;
    this.edtValorPago = edtValorPago;
    this.edtteste = edtteste;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.lbNumeroCaixa = lbNumeroCaixa;
    this.lbNumeroNf = lbNumeroNf;
    this.lbRestante = lbRestante;
    this.lbTotalNF = lbTotalNF;
    this.lbpagamento = lbpagamento;
    this.lbrecebido = lbrecebido;
    this.lbtroco = lbtroco;
    this.lbvalor = lbvalor;
    this.listapagamento = listapagamento;
    this.pnDadosVenda = pnDadosVenda;
    this.pnPagamento = pnPagamento;
    this.spformapagamento = spformapagamento;
    this.vseparador = vseparador;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdvPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdvPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only lends layout params here, and
    // the optional attach happens below.
    View root = inflater.inflate(R.layout.fragment_pdv_pagamento, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument overload
      // never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdvPagamentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order decides which id the exception reports: if btnCancelar and
      // spformapagamento were both absent, the message names btnCancelar because its check runs
      // first.
      id = R.id.btnAddItens;
      Button btnAddItens = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItens == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnFinalizar;
      Button btnFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = R.id.btnSalvarPagamento;
      // The view at this id must be an AppCompatImageButton or a subclass of it; a plain
      // ImageButton instance would throw ClassCastException on this assignment.
      AppCompatImageButton btnSalvarPagamento = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvarPagamento == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtRecebido;
      TextView edtRecebido = ViewBindings.findChildViewById(rootView, id);
      if (edtRecebido == null) {
        break missingId;
      }

      id = R.id.edtRestante;
      TextView edtRestante = ViewBindings.findChildViewById(rootView, id);
      if (edtRestante == null) {
        break missingId;
      }

      id = R.id.edtTroco;
      TextView edtTroco = ViewBindings.findChildViewById(rootView, id);
      if (edtTroco == null) {
        break missingId;
      }

      id = R.id.edtValorPago;
      CurrencyEditV2 edtValorPago = ViewBindings.findChildViewById(rootView, id);
      if (edtValorPago == null) {
        break missingId;
      }

      id = R.id.edtteste;
      EditText edtteste = ViewBindings.findChildViewById(rootView, id);
      if (edtteste == null) {
        break missingId;
      }

      id = R.id.gl3;
      // Guidelines are required like any other child, so removing either one from the layout makes
      // bind throw, even though a Guideline draws nothing.
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.lbNumeroCaixa;
      TextView lbNumeroCaixa = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroCaixa == null) {
        break missingId;
      }

      id = R.id.lbNumeroNf;
      TextView lbNumeroNf = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroNf == null) {
        break missingId;
      }

      id = R.id.lbRestante;
      TextView lbRestante = ViewBindings.findChildViewById(rootView, id);
      if (lbRestante == null) {
        break missingId;
      }

      id = R.id.lbTotalNF;
      TextView lbTotalNF = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalNF == null) {
        break missingId;
      }

      id = R.id.lbpagamento;
      TextView lbpagamento = ViewBindings.findChildViewById(rootView, id);
      if (lbpagamento == null) {
        break missingId;
      }

      id = R.id.lbrecebido;
      TextView lbrecebido = ViewBindings.findChildViewById(rootView, id);
      if (lbrecebido == null) {
        break missingId;
      }

      id = R.id.lbtroco;
      TextView lbtroco = ViewBindings.findChildViewById(rootView, id);
      if (lbtroco == null) {
        break missingId;
      }

      id = R.id.lbvalor;
      TextView lbvalor = ViewBindings.findChildViewById(rootView, id);
      if (lbvalor == null) {
        break missingId;
      }

      id = R.id.listapagamento;
      RecyclerView listapagamento = ViewBindings.findChildViewById(rootView, id);
      if (listapagamento == null) {
        break missingId;
      }

      id = R.id.pnDadosVenda;
      ConstraintLayout pnDadosVenda = ViewBindings.findChildViewById(rootView, id);
      if (pnDadosVenda == null) {
        break missingId;
      }

      id = R.id.pnPagamento;
      ConstraintLayout pnPagamento = ViewBindings.findChildViewById(rootView, id);
      if (pnPagamento == null) {
        break missingId;
      }

      id = R.id.spformapagamento;
      Spinner spformapagamento = ViewBindings.findChildViewById(rootView, id);
      if (spformapagamento == null) {
        break missingId;
      }

      id = R.id.vseparador;
      // Last check: reaching the return below means every one of the twenty-five locals is
      // non-null.
      View vseparador = ViewBindings.findChildViewById(rootView, id);
      if (vseparador == null) {
        break missingId;
      }

      // None of the lookups above checks the root's class, so this cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentPdvPagamentoBinding((ConstraintLayout) rootView, btnAddItens, btnCancelar,
          btnFinalizar, btnSalvarPagamento, cabecalho, edtRecebido, edtRestante, edtTroco,
          edtValorPago, edtteste, gl3, gl4, lbNumeroCaixa, lbNumeroNf, lbRestante, lbTotalNF,
          lbpagamento, lbrecebido, lbtroco, lbvalor, listapagamento, pnDadosVenda, pnPagamento,
          spformapagamento, vseparador);
    }
    // Reached only through break, with id still holding the constant assigned just before the
    // failed lookup. A new lookup added without first setting id would report the previous view's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
