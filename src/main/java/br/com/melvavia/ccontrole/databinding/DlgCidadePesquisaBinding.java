package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

/**
 * Binding do layout dlg_cidade_pesquisa.xml
 *
 * @Details:
 * DlgCidadePesquisa
 */

public final class DlgCidadePesquisaBinding implements ViewBinding
{
  /**
   * @Details:
   * View raiz do layout
   */

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * propriedade
   * Campo para uso de objeto icone de pesquisa
   */

  @NonNull
  public final ImageButton btnPesquisa;

  /**
   * propriedade
   * Campo para uso de componente da classe: ImageView
   */

  @NonNull
  public final ImageView btnfechar;

  /**
   * propriedade
   * Campo para uso de caixas de controle
   */

  @NonNull
  public final CardView cPesquisa;

  /**
   * propriedade
   * Campo para uso de componente cabecalho
   */

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * propriedade
   *
   * @Descricao:
   * Propriedade para uso de componentes de edicao de texto dinamico (controle auto)
   */

  @NonNull
  public final AutoCompleteTextView edtPesquisa;

  /**
   * propriedade
   * Campo para uso de uma lista de valores tabelado
   */

  @NonNull
  public final RecyclerView listacidade;

  /**
   * @param rootView:
   * Novo valor a ser atribuido ao campo
   * @param btnPesquisa:
   * Novo valor a ser atribuido ao campo
   * @param btnfechar:
   * Novo valor a ser atribuido ao campo
   * @param cPesquisa:
   * Novo valor a ser atribuido ao campo
   * @param cabecalho:
   * Novo valor a ser atribuido ao campo
   * @param edtPesquisa:
   * Novo valor a ser atribuido ao campo
   * @param listacidade:
   * Novo valor a ser atribuido ao campo
   */

  private DlgCidadePesquisaBinding( @NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPesquisa, @NonNull ImageView btnfechar,
      @NonNull CardView cPesquisa, @NonNull CCabecalho cabecalho,
      @NonNull AutoCompleteTextView edtPesquisa, @NonNull RecyclerView listacidade)
  {
    // Private constructor fed only by bind, which rejects null for each of the six child views.
    this.rootView = rootView;
    this.btnPesquisa = btnPesquisa;
    this.btnfechar = btnfechar;
    this.cPesquisa = cPesquisa;
    this.cabecalho = cabecalho;
    this.edtPesquisa = edtPesquisa;
    this.listacidade = listacidade;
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
    return rootView;
  }

  /**
   * @param inflater:
   * Objeto de inflacao do sistema
   * @return DlgCidadePesquisaBinding
   * parametro de retorno deste processo
   * @Details:
   * Infla o layout e liga os componentes visuais
   */

  @NonNull
  public static DlgCidadePesquisaBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Inflates without a parent and without attaching, so the caller must add the root somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater:
   * Objeto de inflacao do sistema
   * @param parent:
   * Objeto de suporte ou apontamento do objeto no sistema
   * @param attachToParent:
   * Indica se a view inflada deve ser adicionada ao parent
   * @return DlgCidadePesquisaBinding
   * parametro de retorno deste processo
   * @Details:
   * Infla o layout e liga os componentes visuais
   */

  @NonNull
  public static DlgCidadePesquisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent)
  {
    /**
     * objeto
     * Campo para uso de objeto de controle visual
     */

    @NonNull
    View root = inflater.inflate(R.layout.dlg_cidade_pesquisa, parent, false);
    // Attaching is done here, not by the inflater, so the inflater keeps returning the layout root
    // that bind expects.
    if (attachToParent)
    {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * @param rootView:
   * View raiz do layout
   * @return DlgCidadePesquisaBinding
   * parametro de retorno deste processo
   * @Details:
   * Localiza e liga os componentes visuais do layout
   */

  @NonNull
  public static DlgCidadePesquisaBinding bind(@NonNull View rootView)
  {
    /**
     * propriedade
     * Campo para uso de identificador de componente visual
     */

    int id;
    // The first null lookup breaks out to the throw. The return is reached only when all six views
    // exist.
    missingId: {
      id = R.id.btnPesquisa;

      /**
       * propriedade
       * Campo para uso de objeto icone de pesquisa
       */

      @Nullable
      ImageButton btnPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisa == null)
      {
        break missingId;
      }

      // btnfechar is declared as ImageView, not ImageButton like btnPesquisa, so the layout may
      // use either class at this id.
      id = R.id.btnfechar;

      /**
       * propriedade
       * Campo para uso de componente da classe: ImageView
       */

      @Nullable
      ImageView btnfechar = ViewBindings.findChildViewById(rootView, id);
      if (btnfechar == null)
      {
        break missingId;
      }

      // The search covers all descendants of the root, so views nested inside cPesquisa are still
      // found.
      id = R.id.cPesquisa;

      /**
       * propriedade
       * Campo para uso de caixas de controle
       */

      @Nullable
      CardView cPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (cPesquisa == null)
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

      id = R.id.edtPesquisa;

      /**
       * propriedade
       *
       * @Descricao:
       * Propriedade para uso de componentes de edicao de texto dinamico (controle auto)
       */

      @Nullable
      AutoCompleteTextView edtPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtPesquisa == null)
      {
        break missingId;
      }

      id = R.id.listacidade;

      /**
       * propriedade
       * Campo para uso de uma lista de valores tabelado
       */

      @Nullable
      RecyclerView listacidade = ViewBindings.findChildViewById(rootView, id);
      if (listacidade == null)
      {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout.
      return new DlgCidadePesquisaBinding((ConstraintLayout) rootView, btnPesquisa, btnfechar,
          cPesquisa, cabecalho, edtPesquisa, listacidade);
    }
    // id is the one that failed, and the message names it so the layout can be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
