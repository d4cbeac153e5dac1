/*
 * Holds typed references to the thirty child views of the fragment_pdv_add_produto layout plus its
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each child by id in constructor-argument order and stops at the first one it cannot
 * find. The views include six CurrencyEdit fields, one plain EditText, text labels, buttons, an
 * image, a ScrollView and three nested ConstraintLayout panels. Callers reach them all through the
 * public final fields and never look them up again.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

public final class FragmentPdvAddProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnSalvar;

  /**
   * Typed as AppCompatImageButton rather than the ImageButton used elsewhere, so the XML element
   * must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatImageButton btnmais;

  @NonNull
  public final AppCompatImageButton btnmenos;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * CurrencyEdit is the project's own view class. Code reading these fields gets whatever API that
   * class offers, not just EditText methods.
   */
  @NonNull
  public final CurrencyEdit edtAcrescPorcentagem;

  @NonNull
  public final CurrencyEdit edtAcrescValor;

  @NonNull
  public final CurrencyEdit edtDescPorcentagem;

  @NonNull
  public final CurrencyEdit edtDescValor;

  @NonNull
  public final CurrencyEdit edtPreco;

  /**
   * Declared as AppCompatTextView despite its edt prefix, so code using it gets TextView methods
   * only, not an EditText.
   */
  @NonNull
  public final AppCompatTextView edtUnidade;

  @NonNull
  public final EditText edtobservacao;

  @NonNull
  public final CurrencyEdit edtquantidade;

  /**
   * A TextView, not an editable field, despite the edt prefix.
   */
  @NonNull
  public final TextView edttotal;

  /**
   * A Guideline is bound like any other view, so removing it from the layout also makes bind fail.
   */
  @NonNull
  public final Guideline glcentrovalores;

  @NonNull
  public final ImageView imgproduto;

  @NonNull
  public final TextView lbAcrescimo;

  @NonNull
  public final AppCompatTextView lbAplicacao;

  @NonNull
  public final AppCompatTextView lbCodBarra;

  @NonNull
  public final TextView lbDesconto;

  @NonNull
  public final AppCompatTextView lbUnidade;

  @NonNull
  public final AppCompatTextView lbcodigo;

  @NonNull
  public final AppCompatTextView lbdescricao;

  @NonNull
  public final TextView lbobservacoes;

  @NonNull
  public final TextView lbquantidade;

  @NonNull
  public final TextView lbtotal;

  /**
   * A ScrollView holds at most one direct child, so views under it are reached through nested
   * layouts. bind still finds them from rootView.
   */
  @NonNull
  public final ScrollView pnListaOutros;

  @NonNull
  public final ConstraintLayout pndadosproduto;

  @NonNull
  public final ConstraintLayout pnoutros;

  @NonNull
  public final ConstraintLayout pnvalores;

  /**
   * Private; bind is the only caller and passes the views in this exact parameter order, so
   * reordering parameters here means reordering the arguments in bind too.
   */
  private FragmentPdvAddProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnSalvar, @NonNull AppCompatImageButton btnmais,
      @NonNull AppCompatImageButton btnmenos, @NonNull CCabecalho cabecalho,
      @NonNull CurrencyEdit edtAcrescPorcentagem, @NonNull CurrencyEdit edtAcrescValor,
      @NonNull CurrencyEdit edtDescPorcentagem, @NonNull CurrencyEdit edtDescValor,
      @NonNull CurrencyEdit edtPreco, @NonNull AppCompatTextView edtUnidade,
      @NonNull EditText edtobservacao, @NonNull CurrencyEdit edtquantidade,
      @NonNull TextView edttotal, @NonNull Guideline glcentrovalores, @NonNull ImageView imgproduto,
      @NonNull TextView lbAcrescimo, @NonNull AppCompatTextView lbAplicacao,
      @NonNull AppCompatTextView lbCodBarra, @NonNull TextView lbDesconto,
      @NonNull AppCompatTextView lbUnidade, @NonNull AppCompatTextView lbcodigo,
      @NonNull AppCompatTextView lbdescricao, @NonNull TextView lbobservacoes,
      @NonNull TextView lbquantidade, @NonNull TextView lbtotal, @NonNull ScrollView pnListaOutros,
      @NonNull ConstraintLayout pndadosproduto, @NonNull ConstraintLayout pnoutros,
      @NonNull ConstraintLayout pnvalores) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnSalvar = btnSalvar;
    this.btnmais = btnmais;
    this.btnmenos = btnmenos;
    this.cabecalho = cabecalho;
    this.edtAcrescPorcentagem = edtAcrescPorcentagem;
    this.edtAcrescValor = edtAcrescValor;
    this.edtDescPorcentagem = edtDescPorcentagem;
    this.edtDescValor = edtDescValor;
    this.edtPreco = edtPreco;
    this.edtUnidade = edtUnidade;
    this.edtobservacao = edtobservacao;
    this.edtquantidade = edtquantidade;
    this.edttotal = edttotal;
    this.glcentrovalores = glcentrovalores;
    this.imgproduto = imgproduto;
    this.lbAcrescimo = lbAcrescimo;
    this.lbAplicacao = lbAplicacao;
    this.lbCodBarra = lbCodBarra;
    this.lbDesconto = lbDesconto;
    this.lbUnidade = lbUnidade;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
    this.lbobservacoes = lbobservacoes;
    this.lbquantidade = lbquantidade;
    this.lbtotal = lbtotal;
    this.pnListaOutros = pnListaOutros;
    this.pndadosproduto = pndadosproduto;
    this.pnoutros = pnoutros;
    this.pnvalores = pnvalores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdvAddProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root keeps no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdvAddProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout params
    // on the root while the attach happens only when asked. Either way bind receives the layout
    // root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_pdv_add_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any of the thirty views is missing, so a layout edit that drops or renames an
    // id fails here when the screen is first built.
    return bind(root);
  }

  @NonNull
  public static FragmentPdvAddProdutoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching. A break therefore leaves id set to the view that
    // was not found, which the code after the block reports.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnSalvar;
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
        break missingId;
      }

      id = R.id.btnmais;
      AppCompatImageButton btnmais = ViewBindings.findChildViewById(rootView, id);
      if (btnmais == null) {
        break missingId;
      }

      id = R.id.btnmenos;
      AppCompatImageButton btnmenos = ViewBindings.findChildViewById(rootView, id);
      if (btnmenos == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtAcrescPorcentagem;
      // findChildViewById returns whatever type the variable asks for. If the XML element at this
      // id is not a CurrencyEdit, the assignment throws ClassCastException rather than reaching
      // the missing-view path.
      CurrencyEdit edtAcrescPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (edtAcrescPorcentagem == null) {
        break missingId;
      }

      id = R.id.edtAcrescValor;
      CurrencyEdit edtAcrescValor = ViewBindings.findChildViewById(rootView, id);
      if (edtAcrescValor == null) {
        break missingId;
      }

      id = R.id.edtDescPorcentagem;
      CurrencyEdit edtDescPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (edtDescPorcentagem == null) {
        break missingId;
      }

      id = R.id.edtDescValor;
      CurrencyEdit edtDescValor = ViewBindings.findChildViewById(rootView, id);
      if (edtDescValor == null) {
        break missingId;
      }

      id = R.id.edtPreco;
      CurrencyEdit edtPreco = ViewBindings.findChildViewById(rootView, id);
      if (edtPreco == null) {
        break missingId;
      }

      id = R.id.edtUnidade;
      // The XML element must be an AppCompatTextView or subclass here. A plain EditText would fail
      // the assignment even though the field name suggests an edit box.
      AppCompatTextView edtUnidade = ViewBindings.findChildViewById(rootView, id);
      if (edtUnidade == null) {
        break missingId;
      }

      id = R.id.edtobservacao;
      EditText edtobservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtobservacao == null) {
        break missingId;
      }

      id = R.id.edtquantidade;
      CurrencyEdit edtquantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtquantidade == null) {
        break missingId;
      }

      id = R.id.edttotal;
      TextView edttotal = ViewBindings.findChildViewById(rootView, id);
      if (edttotal == null) {
        break missingId;
      }

      id = R.id.glcentrovalores;
      Guideline glcentrovalores = ViewBindings.findChildViewById(rootView, id);
      if (glcentrovalores == null) {
        break missingId;
      }

      id = R.id.imgproduto;
      ImageView imgproduto = ViewBindings.findChildViewById(rootView, id);
      if (imgproduto == null) {
        break missingId;
      }

      id = R.id.lbAcrescimo;
      TextView lbAcrescimo = ViewBindings.findChildViewById(rootView, id);
      if (lbAcrescimo == null) {
        break missingId;
      }

      id = R.id.lbAplicacao;
      AppCompatTextView lbAplicacao = ViewBindings.findChildViewById(rootView, id);
      if (lbAplicacao == null) {
        break missingId;
      }

      id = R.id.lbCodBarra;
      AppCompatTextView lbCodBarra = ViewBindings.findChildViewById(rootView, id);
      if (lbCodBarra == null) {
        break missingId;
      }

      id = R.id.lbDesconto;
      TextView lbDesconto = ViewBindings.findChildViewById(rootView, id);
      if (lbDesconto == null) {
        break missingId;
      }

      id = R.id.lbUnidade;
      AppCompatTextView lbUnidade = ViewBindings.findChildViewById(rootView, id);
      if (lbUnidade == null) {
        break missingId;
      }

      id = R.id.lbcodigo;
      AppCompatTextView lbcodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbcodigo == null) {
        break missingId;
      }

      id = R.id.lbdescricao;
      AppCompatTextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      id = R.id.lbobservacoes;
      TextView lbobservacoes = ViewBindings.findChildViewById(rootView, id);
      if (lbobservacoes == null) {
        break missingId;
      }

      id = R.id.lbquantidade;
      TextView lbquantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbquantidade == null) {
        break missingId;
      }

      id = R.id.lbtotal;
      TextView lbtotal = ViewBindings.findChildViewById(rootView, id);
      if (lbtotal == null) {
        break missingId;
      }

      id = R.id.pnListaOutros;
      ScrollView pnListaOutros = ViewBindings.findChildViewById(rootView, id);
      if (pnListaOutros == null) {
        break missingId;
      }

      // Panels are looked up like any other view. Views nested inside them were already found from
      // rootView, because the search goes through descendants, not only direct children.
      id = R.id.pndadosproduto;
      ConstraintLayout pndadosproduto = ViewBindings.findChildViewById(rootView, id);
      if (pndadosproduto == null) {
        break missingId;
      }

      id = R.id.pnoutros;
      ConstraintLayout pnoutros = ViewBindings.findChildViewById(rootView, id);
      if (pnoutros == null) {
        break missingId;
      }

      id = R.id.pnvalores;
      ConstraintLayout pnvalores = ViewBindings.findChildViewById(rootView, id);
      if (pnvalores == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; if the root element changes
      // type, this throws ClassCastException after all thirty lookups have succeeded.
      return new FragmentPdvAddProdutoBinding((ConstraintLayout) rootView, btnCancelar, btnSalvar,
          btnmais, btnmenos, cabecalho, edtAcrescPorcentagem, edtAcrescValor, edtDescPorcentagem,
          edtDescValor, edtPreco, edtUnidade, edtobservacao, edtquantidade, edttotal,
          glcentrovalores, imgproduto, lbAcrescimo, lbAplicacao, lbCodBarra, lbDesconto, lbUnidade,
          lbcodigo, lbdescricao, lbobservacoes, lbquantidade, lbtotal, pnListaOutros,
          pndadosproduto, pnoutros, pnvalores);
    }
    // Only reached by a break, with id pointing at the first absent view. getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name, such as "br.com.melvavia.ccontrole:id/pnvalores",
    // which points straight at the XML entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
