package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
 * Binding do layout dlg_cardapio_pedir.xml
 *
 * @Details:
 * Objeto para ligara ascrição xml com o  layout
 */

public final class DlgCardapioPedirBinding implements ViewBinding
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
  public final Button btnLimpar;

  /**
   * propriedade
   * Campo para uso de componente de rotulo de botao de comando
   */

  @NonNull
  public final Button btnPedir;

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
   * Campo para uso de uma lista de valores tabelado
   */

  @NonNull
  public final RecyclerView listaproduto;

  /**
   * @param rootView:
   * Novo valor a ser atribuido ao campo
   * @param btnLimpar:
   * Novo valor a ser atribuido ao campo
   * @param btnPedir:
   * Novo valor a ser atribuido ao campo
   * @param btnVoltar:
   * Novo valor a ser atribuido ao campo
   * @param cabecalho:
   * Novo valor a ser atribuido ao campo
   * @param gl1:
   * Novo valor a ser atribuido ao campo
   * @param gl2:
   * Novo valor a ser atribuido ao campo
   * @param listaproduto:
   * Novo valor a ser atribuido ao campo
   */

  private DlgCardapioPedirBinding( @NonNull ConstraintLayout rootView, @NonNull Button btnLimpar,
      @NonNull Button btnPedir, @NonNull Button btnVoltar, @NonNull CCabecalho cabecalho,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull RecyclerView listaproduto)
  {
    // Private. The fields arrive already null-checked by bind, so all seven are non-null for the
    // life of the binding.
    this.rootView = rootView;
    this.btnLimpar = btnLimpar;
    this.btnPedir = btnPedir;
    this.btnVoltar = btnVoltar;
    this.cabecalho = cabecalho;
    this.gl1 = gl1;
    this.gl2 = gl2;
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
    return rootView;
  }

  /**
   * @param inflater:
   * Objeto de inflacao do sistema
   * @return DlgCardapioPedirBinding
   * parametro de retorno deste processo
   * @Details:
   * Infla o layout e liga os componentes visuais
   */

  @NonNull
  public static DlgCardapioPedirBinding inflate(@NonNull LayoutInflater inflater)
  {
    // No parent is given, so the root is inflated detached, without LayoutParams, and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater:
   * Objeto de inflacao do sistema
   * @param parent:
   * Objeto de suporte ou apontamento do objeto no sistema
   * @param attachToParent:
   * Indica se a view inflada deve ser adicionada ao parent
   * @return DlgCardapioPedirBinding
   * parametro de retorno deste processo
   * @Details:
   * Infla o layout e liga os componentes visuais
   */

  @NonNull
  public static DlgCardapioPedirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent)
  {
    /**
     * objeto
     * Campo para uso de objeto de controle visual
     */

    @NonNull
    View root = inflater.inflate(R.layout.dlg_cardapio_pedir, parent, false);
    // The inflater never attaches, because with true it would return parent instead of the
    // inflated root. Attaching is done by hand below.
    if (attachToParent)
    {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * @param rootView:
   * View raiz do layout
   * @return DlgCardapioPedirBinding
   * parametro de retorno deste processo
   * @Details:
   * Localiza e liga os componentes visuais do layout
   */

  @NonNull
  public static DlgCardapioPedirBinding bind(@NonNull View rootView)
  {
    /**
     * propriedade
     * Campo para uso de identificador de componente visual
     */

    int id;
    // Each null result breaks out of this block. Falling through to the return means btnLimpar,
    // btnPedir, btnVoltar, cabecalho, gl1, gl2 and listaproduto were all found.
    missingId: {
      id = R.id.btnLimpar;

      /**
       * propriedade
       * Campo para uso de componente de rotulo de botao de comando
       */

      @Nullable
      Button btnLimpar = ViewBindings.findChildViewById(rootView, id);
      if (btnLimpar == null)
      {
        break missingId;
      }

      id = R.id.btnPedir;

      /**
       * propriedade
       * Campo para uso de componente de rotulo de botao de comando
       */

      @Nullable
      Button btnPedir = ViewBindings.findChildViewById(rootView, id);
      if (btnPedir == null)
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

      // gl1 and gl2 are Guidelines. They must exist in the layout even though they draw nothing.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DlgCardapioPedirBinding((ConstraintLayout) rootView, btnLimpar, btnPedir, btnVoltar,
          cabecalho, gl1, gl2, listaproduto);
    }
    // id still holds the last id tried, which is the missing one. The message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
