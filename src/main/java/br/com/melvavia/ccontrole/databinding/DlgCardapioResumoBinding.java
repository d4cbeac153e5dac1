package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

/**
 * Binding do layout dlg_cardapio_resumo.xml
 *
 * @Details:
 * Objeto para ligara ascrição xml com o  layout
 */

public final class DlgCardapioResumoBinding implements ViewBinding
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
  public final Button btnConta;

  /**
   * propriedade
   * Campo para uso de componente de rotulo de botao de comando
   */

  @NonNull
  public final Button btnVoltar;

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
  public final TextView edtComissao;

  /**
   * propriedade
   * Campo para uso de componente que simula em caixa de texto (edit  readonly)
   */

  @NonNull
  public final TextView edtTotalMesa;

  /**
   * propriedade
   * Campo para uso de componente que simula em caixa de texto (edit  readonly)
   */

  @NonNull
  public final TextView edtTotalProdutos;

  /**
   * propriedade
   * Campo para uso de caixa de linha de grade guia
   */

  @NonNull
  public final Guideline gl1;

  /**
   * propriedade
   * Campo para uso de caixa de linha de grade guia
   */

  @NonNull
  public final Guideline gl2;

  /**
   * propriedade
   * Campo para uso de um rotulo de titulo
   */

  @NonNull
  public final TextView lbComissao;

  /**
   * propriedade
   * Campo para uso de um rotulo de titulo
   */

  @NonNull
  public final TextView lbTotalMesa;

  /**
   * propriedade
   * Campo para uso de um rotulo de titulo
   */

  @NonNull
  public final TextView lbTotalProdutos;

  /**
   * propriedade
   * Campo para uso de uma lista de valores tabelado
   */

  @NonNull
  public final RecyclerView listaproduto;

  /**
   * @param rootView:
   * Novo valor a ser atribuido ao campo
   * @param btnConta:
   * Novo valor a ser atribuido ao campo
   * @param btnVoltar:
   * Novo valor a ser atribuido ao campo
   * @param cabecalho:
   * Novo valor a ser atribuido ao campo
   * @param edtComissao:
   * Novo valor a ser atribuido ao campo
   * @param edtTotalMesa:
   * Novo valor a ser atribuido ao campo
   * @param edtTotalProdutos:
   * Novo valor a ser atribuido ao campo
   * @param gl1:
   * Novo valor a ser atribuido ao campo
   * @param gl2:
   * Novo valor a ser atribuido ao campo
   * @param lbComissao:
   * Novo valor a ser atribuido ao campo
   * @param lbTotalMesa:
   * Novo valor a ser atribuido ao campo
   * @param lbTotalProdutos:
   * Novo valor a ser atribuido ao campo
   * @param listaproduto:
   * Novo valor a ser atribuido ao campo
   */

  private DlgCardapioResumoBinding( @NonNull ConstraintLayout rootView, @NonNull Button btnConta,
      @NonNull Button btnVoltar, @NonNull CCabecalho cabecalho, @NonNull TextView edtComissao,
      @NonNull TextView edtTotalMesa, @NonNull TextView edtTotalProdutos, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull TextView lbComissao, @NonNull TextView lbTotalMesa,
      @NonNull TextView lbTotalProdutos, @NonNull RecyclerView listaproduto)
  {
    // Reached only from bind, after all twelve child views were found, so no field here is ever
    // null.
    this.rootView = rootView;
    this.btnConta = btnConta;
    this.btnVoltar = btnVoltar;
    this.cabecalho = cabecalho;
    this.edtComissao = edtComissao;
    this.edtTotalMesa = edtTotalMesa;
    this.edtTotalProdutos = edtTotalProdutos;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.lbComissao = lbComissao;
    this.lbTotalMesa = lbTotalMesa;
    this.lbTotalProdutos = lbTotalProdutos;
    this.listaproduto = listaproduto;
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
    // Always the instance given to bind. The cast to ConstraintLayout already happened there.
    return rootView;
  }

  /**
   * @param inflater:
   * Objeto de inflacao do sistema
   * @return DlgCardapioResumoBinding
   * parametro de retorno deste processo
   * @Details:
   * Infla o layout e liga os componentes visuais
   */

  @NonNull
  public static DlgCardapioResumoBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Same as the three-argument form with a null parent and no attach. The root's layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater:
   * Objeto de inflacao do sistema
   * @param parent:
   * Objeto de suporte ou apontamento do objeto no sistema
   * @param attachToParent:
   * Indica se a view inflada deve ser adicionada ao parent
   * @return DlgCardapioResumoBinding
   * parametro de retorno deste processo
   * @Details:
   * Infla o layout e liga os componentes visuais
   */

  @NonNull
  public static DlgCardapioResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent)
  {
    /**
     * objeto
     * Campo para uso de objeto de controle visual
     */

    @NonNull
    View root = inflater.inflate(R.layout.dlg_cardapio_resumo, parent, false);
    // parent is passed to the inflater only for LayoutParams. Attaching there would make the
    // inflater return parent, and bind would then search the wrong view.
    if (attachToParent)
    {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }

    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * @param rootView:
   * View raiz do layout
   * @return DlgCardapioResumoBinding
   * parametro de retorno deste processo
   * @Details:
   * Localiza e liga os componentes visuais do layout
   */

  @NonNull
  public static DlgCardapioResumoBinding bind(@NonNull View rootView)
  {
    /**
     * propriedade
     * Campo para uso de identificador de componente visual
     */

    int id;
    // Views are looked up in declaration order, and the first one not found ends the block. The
    // order only decides which missing id is reported.
    missingId: {
      id = R.id.btnConta;

      /**
       * propriedade
       * Campo para uso de componente de rotulo de botao de comando
       */

      @Nullable
      Button btnConta = ViewBindings.findChildViewById(rootView, id);
      if (btnConta == null)
      {
        break missingId;
      }

      id = R.id.btnVoltar;

      /**
       * propriedade
       * Campo para uso de componente de rotulo de botao de comando
       */

      @Nullable
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null)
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

      // edtComissao, edtTotalMesa and edtTotalProdutos are bound as plain TextView, so any
      // TextView subclass in the layout is accepted at these ids.
      id = R.id.edtComissao;

      /**
       * propriedade
       * Campo para uso de componente que simula em caixa de texto (edit  readonly)
       */

      @Nullable
      TextView edtComissao = ViewBindings.findChildViewById(rootView, id);
      if (edtComissao == null)
      {
        break missingId;
      }

      id = R.id.edtTotalMesa;

      /**
       * propriedade
       * Campo para uso de componente que simula em caixa de texto (edit  readonly)
       */

      @Nullable
      TextView edtTotalMesa = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalMesa == null)
      {
        break missingId;
      }

      id = R.id.edtTotalProdutos;

      /**
       * propriedade
       * Campo para uso de componente que simula em caixa de texto (edit  readonly)
       */

      @Nullable
      TextView edtTotalProdutos = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalProdutos == null)
      {
        break missingId;
      }

      id = R.id.gl1;

      /**
       * propriedade
       * Campo para uso de caixa de linha de grade guia
       */

      @Nullable
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null)
      {
        break missingId;
      }

      id = R.id.gl2;

      /**
       * propriedade
       * Campo para uso de caixa de linha de grade guia
       */

      @Nullable
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null)
      {
        break missingId;
      }

      id = R.id.lbComissao;

      /**
       * propriedade
       * Campo para uso de um rotulo de titulo
       */

      @Nullable
      TextView lbComissao = ViewBindings.findChildViewById(rootView, id);
      if (lbComissao == null)
      {
        break missingId;
      }

      id = R.id.lbTotalMesa;

      /**
       * propriedade
       * Campo para uso de um rotulo de titulo
       */

      @Nullable
      TextView lbTotalMesa = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalMesa == null)
      {
        break missingId;
      }

      id = R.id.lbTotalProdutos;

      /**
       * propriedade
       * Campo para uso de um rotulo de titulo
       */

      @Nullable
      TextView lbTotalProdutos = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalProdutos == null)
      {
        break missingId;
      }

      // Last required view. The RecyclerView must be present even if it will hold no rows.
      id = R.id.listaproduto;

      /**
       * propriedade
       * Campo para uso de uma lista de valores tabelado
       */

      @Nullable
      RecyclerView listaproduto = ViewBindings.findChildViewById(rootView, id);
      if (listaproduto == null)
      {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise a ClassCastException is thrown after the
      // lookups succeed.
      return new DlgCardapioResumoBinding((ConstraintLayout) rootView, btnConta, btnVoltar, cabecalho,
          edtComissao, edtTotalMesa, edtTotalProdutos, gl1, gl2, lbComissao, lbTotalMesa,
          lbTotalProdutos, listaproduto);
    }
    // Reached only by a break. getResourceName turns the failing int id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so a layout missing any of the twelve views fails
    // at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
