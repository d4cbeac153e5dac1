package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binding do layout dlg_cardapio_add_produto.xml
 *
 * @Details:
 * Objeto para ligara ascrição xml com o  layout
 */

public final class DlgCardapioAddProdutoBinding implements ViewBinding
{
  /**
   * @Details:
   * View raiz do layout
   */

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * propriedade
   * Campo para uso de componente de rotulo de botao de comando
   */

  @NonNull
  public final Button btnCancelar;

  /**
   * propriedade
   * Campo para uso de componente de rotulo de botao de comando
   */

  @NonNull
  public final Button btnSalvar;

  /**
   * propriedade
   * Campo para uso de componente de botao de efeito (icone)
   */

  @NonNull
  public final AppCompatImageButton btnaddacrescimo;

  /**
   * propriedade
   * Campo para uso de componente de botao de efeito (icone)
   */

  @NonNull
  public final AppCompatImageButton btnaddobs;

  /**
   * propriedade
   * Campo para uso de componente de botao de efeito (icone)
   */

  @NonNull
  public final AppCompatImageButton btnaddopcoes;

  /**
   * propriedade
   * Campo para uso de componente de botao de efeito (icone)
   */

  @NonNull
  public final AppCompatImageButton btnexcluirobs;

  /**
   * propriedade
   * Campo para uso de componente de botao de efeito (icone)
   */

  @NonNull
  public final AppCompatImageButton btnmais;

  /**
   * propriedade
   * Campo para uso de componente de botao de efeito (icone)
   */

  @NonNull
  public final AppCompatImageButton btnmenos;

  /**
   * propriedade
   * Campo para uso de componente cabecalho
   */

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * propriedade
   * Campo para uso de componente que simula em caixa de texto (edit  readonly)
   */

  @NonNull
  public final TextView edtacrescimo;

  /**
   * propriedade
   *
   * @Descricao:
   * Propriedade para uso de caixa edicao edit-view
   */

  @NonNull
  public final EditText edtobservacao;

  /**
   * propriedade
   * Campo para uso de componente que simula em caixa de texto (edit  readonly)
   */

  @NonNull
  public final TextView edtopcoes;

  /**
   * propriedade
   *
   * @Descricao:
   * Campo para uso de componentes de moeda
   */

  @NonNull
  public final CurrencyEdit edtquantidade;

  /**
   * propriedade
   * Campo para uso de componente que simula em caixa de texto (edit  readonly)
   */

  @NonNull
  public final TextView edttotal;

  /**
   * propriedade
   * Campo para uso de caixa de linha de grade guia
   */

  @NonNull
  public final Guideline glcentrovalores;

  /**
   * propriedade
   * Campo para uso de caixa de controle visual (imagem)
   */

  @NonNull
  public final ImageView imgproduto;

  /**
   * propriedade
   * Campo para uso de um rotulo de titulo
   */

  @NonNull
  public final TextView lbacrescimo;

  /**
   * propriedade
   * Campo para uso de componente de rotulo de texto AppCompat
   */

  @NonNull
  public final AppCompatTextView lbdescricao;

  /**
   * propriedade
   * Campo para uso de um rotulo de titulo
   */

  @NonNull
  public final TextView lbobservacoes;

  /**
   * propriedade
   * Campo para uso de um rotulo de titulo
   */

  @NonNull
  public final TextView lbopcoes;

  /**
   * propriedade
   * Campo para uso de um rotulo de titulo
   */

  @NonNull
  public final TextView lbpreco;

  /**
   * propriedade
   * Campo para uso de um rotulo de titulo
   */

  @NonNull
  public final TextView lbquantidade;

  /**
   * propriedade
   * Campo para uso de um rotulo de titulo
   */

  @NonNull
  public final TextView lbtotal;

  /**
   * propriedade
   * Campo para uso de um rotulo de titulo
   */

  @NonNull
  public final TextView lbtotalacrescimo;

  /**
   * @param rootView:
   * Novo valor a ser atribuido ao campo
   * @param btnCancelar:
   * Novo valor a ser atribuido ao campo
   * @param btnSalvar:
   * Novo valor a ser atribuido ao campo
   * @param btnaddacrescimo:
   * Novo valor a ser atribuido ao campo
   * @param btnaddobs:
   * Novo valor a ser atribuido ao campo
   * @param btnaddopcoes:
   * Novo valor a ser atribuido ao campo
   * @param btnexcluirobs:
   * Novo valor a ser atribuido ao campo
   * @param btnmais:
   * Novo valor a ser atribuido ao campo
   * @param btnmenos:
   * Novo valor a ser atribuido ao campo
   * @param cabecalho:
   * Novo valor a ser atribuido ao campo
   * @param edtacrescimo:
   * Novo valor a ser atribuido ao campo
   * @param edtobservacao:
   * Novo valor a ser atribuido ao campo
   * @param edtopcoes:
   * Novo valor a ser atribuido ao campo
   * @param edtquantidade:
   * Novo valor a ser atribuido ao campo
   * @param edttotal:
   * Novo valor a ser atribuido ao campo
   * @param glcentrovalores:
   * Novo valor a ser atribuido ao campo
   * @param imgproduto:
   * Novo valor a ser atribuido ao campo
   * @param lbacrescimo:
   * Novo valor a ser atribuido ao campo
   * @param lbdescricao:
   * Novo valor a ser atribuido ao campo
   * @param lbobservacoes:
   * Novo valor a ser atribuido ao campo
   * @param lbopcoes:
   * Novo valor a ser atribuido ao campo
   * @param lbpreco:
   * Novo valor a ser atribuido ao campo
   * @param lbquantidade:
   * Novo valor a ser atribuido ao campo
   * @param lbtotal:
   * Novo valor a ser atribuido ao campo
   * @param lbtotalacrescimo:
   * Novo valor a ser atribuido ao campo
   */

  private DlgCardapioAddProdutoBinding( @NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnSalvar,
      @NonNull AppCompatImageButton btnaddacrescimo, @NonNull AppCompatImageButton btnaddobs,
      @NonNull AppCompatImageButton btnaddopcoes, @NonNull AppCompatImageButton btnexcluirobs,
      @NonNull AppCompatImageButton btnmais, @NonNull AppCompatImageButton btnmenos,
      @NonNull CCabecalho cabecalho, @NonNull TextView edtacrescimo,
      @NonNull EditText edtobservacao, @NonNull TextView edtopcoes,
      @NonNull CurrencyEdit edtquantidade, @NonNull TextView edttotal,
      @NonNull Guideline glcentrovalores, @NonNull ImageView imgproduto,
      @NonNull TextView lbacrescimo, @NonNull AppCompatTextView lbdescricao,
      @NonNull TextView lbobservacoes, @NonNull TextView lbopcoes, @NonNull TextView lbpreco,
      @NonNull TextView lbquantidade, @NonNull TextView lbtotal, @NonNull TextView lbtotalacrescimo)
  {
    // Every argument arrives here only after bind has checked it for null, so the fields keep
    // their @NonNull promise. The constructor is private, so bind is the only way to build this
    // object.
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnSalvar = btnSalvar;
    this.btnaddacrescimo = btnaddacrescimo;
    this.btnaddobs = btnaddobs;
    this.btnaddopcoes = btnaddopcoes;
    this.btnexcluirobs = btnexcluirobs;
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
    this.lbdescricao = lbdescricao;
    this.lbobservacoes = lbobservacoes;
    this.lbopcoes = lbopcoes;
    this.lbpreco = lbpreco;
    this.lbquantidade = lbquantidade;
    this.lbtotal = lbtotal;
    this.lbtotalacrescimo = lbtotalacrescimo;
  }

  /**
   * @return ConstraintLayout
   * parametro de retorno deste processo
   * @Details:
   * Retorna a view raiz do layout
   */

  @NonNull
  @Override
  public ConstraintLayout getRoot()
  {
    // Returns the view that was passed to bind, already cast, so a caller gets the typed root
    // without casting again. It is the same instance on every call.
    return rootView;
  }

  /**
   * @param inflater:
   * Objeto de inflacao do sistema
   * @return DlgCardapioAddProdutoBinding
   * parametro de retorno deste processo
   * @Details:
   * Infla o layout e liga os componentes visuais
   */

  @NonNull
  public static DlgCardapioAddProdutoBinding inflate(@NonNull LayoutInflater inflater)
  {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the returned root has no LayoutParams until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater:
   * Objeto de inflacao do sistema
   * @param parent:
   * Objeto de suporte ou apontamento do objeto no sistema
   * @param attachToParent:
   * Indica se a view inflada deve ser adicionada ao parent
   * @return DlgCardapioAddProdutoBinding
   * parametro de retorno deste processo
   * @Details:
   * Infla o layout e liga os componentes visuais
   */

  @NonNull
  public static DlgCardapioAddProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent)
  {
    /**
     * objeto
     * Campo para uso de objeto de controle visual
     */

    @NonNull
    View root = inflater.inflate(R.layout.dlg_cardapio_add_produto, parent, false);
    // The inflater is always told false, and the view is attached here by hand. Parent still goes
    // to the inflater so the root gets LayoutParams built by that parent. Passing true to the
    // inflater would make it return the parent instead of the layout root, and bind would then
    // search the wrong view.
    if (attachToParent)
    {
      // When attachToParent is true and parent is null, this throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }

    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * @param rootView:
   * View raiz do layout
   * @return DlgCardapioAddProdutoBinding
   * parametro de retorno deste processo
   * @Details:
   * Localiza e liga os componentes visuais do layout
   */

  @NonNull
  public static DlgCardapioAddProdutoBinding bind(@NonNull View rootView)
  {
    /**
     * propriedade
     * Campo para uso de identificador de componente visual
     */

    int id;
    // The labeled block stands in for a chain of nested checks. Any lookup that returns null
    // breaks out to the throw below, and reaching the return means all 24 views were found.
    // Lookups run in field order, so the first absent id is the one reported.
    missingId: {
      // id is set before each lookup and never cleared. After a break it still holds the id that
      // failed, which the message below turns into a resource name.
      id = R.id.btnCancelar;

      /**
       * propriedade
       * Campo para uso de componente de rotulo de botao de comando
       */

      @Nullable
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches the descendants of rootView, not rootView itself. A view with
      // this id elsewhere in the window is not found.
      if (btnCancelar == null)
      {
        break missingId;
      }

      id = R.id.btnSalvar;

      /**
       * propriedade
       * Campo para uso de componente de rotulo de botao de comando
       */

      @Nullable
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null)
      {
        break missingId;
      }

      id = R.id.btnaddacrescimo;

      /**
       * propriedade
       * Campo para uso de componente de botao de efeito (icone)
       */

      @Nullable
      AppCompatImageButton btnaddacrescimo = ViewBindings.findChildViewById(rootView, id);
      if (btnaddacrescimo == null)
      {
        break missingId;
      }

      id = R.id.btnaddobs;

      /**
       * propriedade
       * Campo para uso de componente de botao de efeito (icone)
       */

      @Nullable
      AppCompatImageButton btnaddobs = ViewBindings.findChildViewById(rootView, id);
      if (btnaddobs == null)
      {
        break missingId;
      }

      id = R.id.btnaddopcoes;

      /**
       * propriedade
       * Campo para uso de componente de botao de efeito (icone)
       */

      @Nullable
      AppCompatImageButton btnaddopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnaddopcoes == null)
      {
        break missingId;
      }

      id = R.id.btnexcluirobs;

      /**
       * propriedade
       * Campo para uso de componente de botao de efeito (icone)
       */

      @Nullable
      AppCompatImageButton btnexcluirobs = ViewBindings.findChildViewById(rootView, id);
      if (btnexcluirobs == null)
      {
        break missingId;
      }

      id = R.id.btnmais;

      /**
       * propriedade
       * Campo para uso de componente de botao de efeito (icone)
       */

      @Nullable
      AppCompatImageButton btnmais = ViewBindings.findChildViewById(rootView, id);
      if (btnmais == null)
      {
        break missingId;
      }

      id = R.id.btnmenos;

      /**
       * propriedade
       * Campo para uso de componente de botao de efeito (icone)
       */

      @Nullable
      AppCompatImageButton btnmenos = ViewBindings.findChildViewById(rootView, id);
      if (btnmenos == null)
      {
        break missingId;
      }

      id = R.id.cabecalho;

      /**
       * propriedade
       * Campo para uso de componente cabecalho
       */

      @Nullable
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null)
      {
        break missingId;
      }

      id = R.id.edtacrescimo;

      /**
       * propriedade
       * Campo para uso de componente que simula em caixa de texto (edit  readonly)
       */

      @Nullable
      TextView edtacrescimo = ViewBindings.findChildViewById(rootView, id);
      if (edtacrescimo == null)
      {
        break missingId;
      }

      id = R.id.edtobservacao;

      /**
       * propriedade
       *
       * @Descricao:
       * Propriedade para uso de caixa edicao edit-view
       */

      @Nullable
      EditText edtobservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtobservacao == null)
      {
        break missingId;
      }

      id = R.id.edtopcoes;

      /**
       * propriedade
       * Campo para uso de componente que simula em caixa de texto (edit  readonly)
       */

      @Nullable
      TextView edtopcoes = ViewBindings.findChildViewById(rootView, id);
      if (edtopcoes == null)
      {
        break missingId;
      }

      // The lookup result is cast to the declared type when it is assigned. If the layout puts a
      // different view class at this id, bind fails with a ClassCastException instead of the
      // missing-view exception.
      id = R.id.edtquantidade;

      /**
       * propriedade
       *
       * @Descricao:
       * Campo para uso de componentes de moeda
       */

      @Nullable
      CurrencyEdit edtquantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtquantidade == null)
      {
        break missingId;
      }

      id = R.id.edttotal;

      /**
       * propriedade
       * Campo para uso de componente que simula em caixa de texto (edit  readonly)
       */

      @Nullable
      TextView edttotal = ViewBindings.findChildViewById(rootView, id);
      if (edttotal == null)
      {
        break missingId;
      }

      // A Guideline draws nothing but is still a child view with an id. Removing it from the
      // layout makes bind throw even though nothing on screen changes.
      id = R.id.glcentrovalores;

      /**
       * propriedade
       * Campo para uso de caixa de linha de grade guia
       */

      @Nullable
      Guideline glcentrovalores = ViewBindings.findChildViewById(rootView, id);
      if (glcentrovalores == null)
      {
        break missingId;
      }

      id = R.id.imgproduto;

      /**
       * propriedade
       * Campo para uso de caixa de controle visual (imagem)
       */

      @Nullable
      ImageView imgproduto = ViewBindings.findChildViewById(rootView, id);
      if (imgproduto == null)
      {
        break missingId;
      }

      id = R.id.lbacrescimo;

      /**
       * propriedade
       * Campo para uso de um rotulo de titulo
       */

      @Nullable
      TextView lbacrescimo = ViewBindings.findChildViewById(rootView, id);
      if (lbacrescimo == null)
      {
        break missingId;
      }

      // Declared narrower than the other labels, so the view at this id must be an
      // AppCompatTextView or a subclass of it.
      id = R.id.lbdescricao;

      /**
       * propriedade
       * Campo para uso de componente de rotulo de texto AppCompat
       */

      @Nullable
      AppCompatTextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null)
      {
        break missingId;
      }

      id = R.id.lbobservacoes;

      /**
       * propriedade
       * Campo para uso de um rotulo de titulo
       */

      @Nullable
      TextView lbobservacoes = ViewBindings.findChildViewById(rootView, id);
      if (lbobservacoes == null)
      {
        break missingId;
      }

      id = R.id.lbopcoes;

      /**
       * propriedade
       * Campo para uso de um rotulo de titulo
       */

      @Nullable
      TextView lbopcoes = ViewBindings.findChildViewById(rootView, id);
      if (lbopcoes == null)
      {
        break missingId;
      }

      id = R.id.lbpreco;

      /**
       * propriedade
       * Campo para uso de um rotulo de titulo
       */

      @Nullable
      TextView lbpreco = ViewBindings.findChildViewById(rootView, id);
      if (lbpreco == null)
      {
        break missingId;
      }

      id = R.id.lbquantidade;

      /**
       * propriedade
       * Campo para uso de um rotulo de titulo
       */

      @Nullable
      TextView lbquantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbquantidade == null)
      {
        break missingId;
      }

      id = R.id.lbtotal;

      /**
       * propriedade
       * Campo para uso de um rotulo de titulo
       */

      @Nullable
      TextView lbtotal = ViewBindings.findChildViewById(rootView, id);
      if (lbtotal == null)
      {
        break missingId;
      }

      // Last lookup. Control reaches the constructor call only when this one also succeeds.
      id = R.id.lbtotalacrescimo;

      /**
       * propriedade
       * Campo para uso de um rotulo de titulo
       */

      @Nullable
      TextView lbtotalacrescimo = ViewBindings.findChildViewById(rootView, id);
      if (lbtotalacrescimo == null)
      {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new DlgCardapioAddProdutoBinding((ConstraintLayout) rootView, btnCancelar, btnSalvar,
          btnaddacrescimo, btnaddobs, btnaddopcoes, btnexcluirobs, btnmais, btnmenos, cabecalho,
          edtacrescimo, edtobservacao, edtopcoes, edtquantidade, edttotal, glcentrovalores,
          imgproduto, lbacrescimo, lbdescricao, lbobservacoes, lbopcoes, lbpreco, lbquantidade,
          lbtotal, lbtotalacrescimo);
    }
    // Only reached through a break. getResourceName gives the package:type/entry form, for example
    // ending in :id/btnSalvar, so the message names the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers get no compile-time prompt to handle a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
