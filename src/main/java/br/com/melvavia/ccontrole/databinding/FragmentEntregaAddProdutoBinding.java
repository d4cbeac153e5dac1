/*
 * Binds the fragment_entrega_add_produto layout to twenty-seven public typed fields for its
 * required child views: buttons, image buttons, text and edit views, a CurrencyEdit, a Guideline,
 * a ScrollView and nested ConstraintLayouts. inflate produces the view tree and passes its root to
 * bind. bind resolves every id in declaration order and builds the instance only when none is
 * absent; the first missing id ends the scan with a NullPointerException that names it. The
 * constructor stores each reference once.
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

/**
 * Implementing ViewBinding exposes the root through the interface's getRoot, here narrowed to
 * ConstraintLayout.
 */
public final class FragmentEntregaAddProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnSalvar;

  /**
   * The four image buttons are typed AppCompatImageButton, so bind throws a ClassCastException if
   * a view found under these ids is not an AppCompatImageButton.
   */
  @NonNull
  public final AppCompatImageButton btnaddacrescimo;

  @NonNull
  public final AppCompatImageButton btnaddopcoes;

  @NonNull
  public final AppCompatImageButton btnmais;

  @NonNull
  public final AppCompatImageButton btnmenos;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * edtacrescimo, edtopcoes and edttotal are typed TextView, while edtobservacao is an EditText;
   * only the members of each declared type are reachable without a cast.
   */
  @NonNull
  public final TextView edtacrescimo;

  @NonNull
  public final EditText edtobservacao;

  @NonNull
  public final TextView edtopcoes;

  /**
   * bind fails unless the view under this id is a CurrencyEdit or a subclass of it.
   */
  @NonNull
  public final CurrencyEdit edtquantidade;

  @NonNull
  public final TextView edttotal;

  /**
   * The Guideline is required like any other view, so removing it from the layout makes bind throw
   * even though it draws nothing on screen.
   */
  @NonNull
  public final Guideline glcentrovalores;

  @NonNull
  public final ImageView imgproduto;

  @NonNull
  public final TextView lbacrescimo;

  /**
   * lbcodigo and lbdescricao are declared AppCompatTextView, narrower than the plain TextView
   * labels around them, so the views found must be AppCompatTextView instances.
   */
  @NonNull
  public final AppCompatTextView lbcodigo;

  @NonNull
  public final AppCompatTextView lbdescricao;

  @NonNull
  public final TextView lbobservacoes;

  @NonNull
  public final TextView lbopcoes;

  @NonNull
  public final TextView lbpreco;

  @NonNull
  public final TextView lbquantidade;

  @NonNull
  public final TextView lbtotal;

  @NonNull
  public final TextView lbtotalacrescimo;

  /**
   * A ScrollView holds at most one direct child, so any content under pnListaOutros sits inside a
   * single container.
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
   * Takes the views in the same order bind looks them up; every argument has already passed that
   * method's null check.
   */
  private FragmentEntregaAddProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnSalvar,
      @NonNull AppCompatImageButton btnaddacrescimo, @NonNull AppCompatImageButton btnaddopcoes,
      @NonNull AppCompatImageButton btnmais, @NonNull AppCompatImageButton btnmenos,
      @NonNull CCabecalho cabecalho, @NonNull TextView edtacrescimo,
      @NonNull EditText edtobservacao, @NonNull TextView edtopcoes,
      @NonNull CurrencyEdit edtquantidade, @NonNull TextView edttotal,
      @NonNull Guideline glcentrovalores, @NonNull ImageView imgproduto,
      @NonNull TextView lbacrescimo, @NonNull AppCompatTextView lbcodigo,
      @NonNull AppCompatTextView lbdescricao, @NonNull TextView lbobservacoes,
      @NonNull TextView lbopcoes, @NonNull TextView lbpreco, @NonNull TextView lbquantidade,
      @NonNull TextView lbtotal, @NonNull TextView lbtotalacrescimo,
      @NonNull ScrollView pnListaOutros, @NonNull ConstraintLayout pndadosproduto,
      @NonNull ConstraintLayout pnoutros, @NonNull ConstraintLayout pnvalores) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnSalvar = btnSalvar;
    this.btnaddacrescimo = btnaddacrescimo;
    this.btnaddopcoes = btnaddopcoes;
    this.btnmais = btnmais;
    this.btnmenos = btnmenos;
    this.cabecalho = cabecalho;
    this.edtacrescimo = edtacrescimo;
    this.edtobservacao = edtobservacao;
    this.edtopcoes = edtopcoes;
    this.edtquantidade = edtquantidade;
    this.edttotal = edttotal;
    this.glcentrovalores = glcentrovalores;
    this.imgproduto = imgproduto;
    this.lbacrescimo = lbacrescimo;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
    this.lbobservacoes = lbobservacoes;
    this.lbopcoes = lbopcoes;
    this.lbpreco = lbpreco;
    this.lbquantidade = lbquantidade;
    this.lbtotal = lbtotal;
    this.lbtotalacrescimo = lbtotalacrescimo;
    this.pnListaOutros = pnListaOutros;
    this.pndadosproduto = pndadosproduto;
    this.pnoutros = pnoutros;
    this.pnvalores = pnvalores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentEntregaAddProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes are not applied, since no parent
    // exists to generate layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregaAddProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent, which is
    // what bind expects; parent is still passed so its layout parameters are generated for the
    // root.
    View root = inflater.inflate(R.layout.fragment_entrega_add_produto, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation; parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregaAddProdutoBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // The first null lookup breaks out with id set; if only pnoutros and pnvalores are missing,
    // the twenty-five earlier lookups succeed and the message names pnoutros.
    missingId: {
      id = R.id.btnCancelar;
      // Each call searches beneath rootView for the id and returns null when it is absent; the
      // target type comes from the local variable's declaration.
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnSalvar;
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
        break missingId;
      }

      id = R.id.btnaddacrescimo;
      AppCompatImageButton btnaddacrescimo = ViewBindings.findChildViewById(rootView, id);
      if (btnaddacrescimo == null) {
        break missingId;
      }

      id = R.id.btnaddopcoes;
      AppCompatImageButton btnaddopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnaddopcoes == null) {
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

      id = R.id.edtacrescimo;
      TextView edtacrescimo = ViewBindings.findChildViewById(rootView, id);
      if (edtacrescimo == null) {
        break missingId;
      }

      id = R.id.edtobservacao;
      EditText edtobservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtobservacao == null) {
        break missingId;
      }

      id = R.id.edtopcoes;
      TextView edtopcoes = ViewBindings.findChildViewById(rootView, id);
      if (edtopcoes == null) {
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

      id = R.id.lbacrescimo;
      TextView lbacrescimo = ViewBindings.findChildViewById(rootView, id);
      if (lbacrescimo == null) {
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

      id = R.id.lbopcoes;
      TextView lbopcoes = ViewBindings.findChildViewById(rootView, id);
      if (lbopcoes == null) {
        break missingId;
      }

      id = R.id.lbpreco;
      TextView lbpreco = ViewBindings.findChildViewById(rootView, id);
      if (lbpreco == null) {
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

      id = R.id.lbtotalacrescimo;
      TextView lbtotalacrescimo = ViewBindings.findChildViewById(rootView, id);
      if (lbtotalacrescimo == null) {
        break missingId;
      }

      id = R.id.pnListaOutros;
      ScrollView pnListaOutros = ViewBindings.findChildViewById(rootView, id);
      if (pnListaOutros == null) {
        break missingId;
      }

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

      // Reached only after all twenty-seven lookups returned non-null; the cast then needs the
      // root passed to bind to be a ConstraintLayout, or it throws a ClassCastException.
      return new FragmentEntregaAddProdutoBinding((ConstraintLayout) rootView, btnCancelar,
          btnSalvar, btnaddacrescimo, btnaddopcoes, btnmais, btnmenos, cabecalho, edtacrescimo,
          edtobservacao, edtopcoes, edtquantidade, edttotal, glcentrovalores, imgproduto,
          lbacrescimo, lbcodigo, lbdescricao, lbobservacoes, lbopcoes, lbpreco, lbquantidade,
          lbtotal, lbtotalacrescimo, pnListaOutros, pndadosproduto, pnoutros, pnvalores);
    }
    // getResourceName gives the full name, e.g. "br.com.melvavia.ccontrole:id/pnvalores", so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, because the labeled block otherwise ends in a return, so id here is
    // always one of the ids checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
