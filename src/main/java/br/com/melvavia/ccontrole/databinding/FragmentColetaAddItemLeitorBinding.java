/*
 * Gives typed, non-null access to the views of the fragment_coleta_add_item_leitor layout. These
 * are the Button fields btn0 to btn9, btnAdicionar, btnSubtrair and btnVirgula, three
 * ImageButtons, the CCabecalho header, TextViews, two Guidelines and the pnTeclado panel. Callers
 * get an instance only through inflate or bind. inflate builds the view tree from the layout
 * resource and passes its root to bind, which looks up each view by id in a fixed order and either
 * constructs the binding or throws. The fields are final and filled once, so each binding stays
 * tied to the one tree it was built from, and getRoot returns that tree's top-level
 * ConstraintLayout.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentColetaAddItemLeitorBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, returned by getRoot; every public field below is a
   * descendant of it, so they all belong to the same inflated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnAdicionar;

  @NonNull
  public final ImageButton btnLimpar;

  @NonNull
  public final ImageButton btnPesquisa;

  @NonNull
  public final Button btnSubtrair;

  @NonNull
  public final Button btnVirgula;

  @NonNull
  public final ImageButton btnapagar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView edtCodigo;

  @NonNull
  public final TextView edtQuantidade;

  /**
   * Guidelines are looked up and required like every other field here, so taking gl2 or glCentro
   * out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline glCentro;

  @NonNull
  public final TextView lbCodigo;

  @NonNull
  public final TextView lbDescricaoProduto;

  @NonNull
  public final TextView lbJaAdicionado;

  @NonNull
  public final TextView lbObs;

  @NonNull
  public final TextView lbQuantidade;

  @NonNull
  public final ConstraintLayout pnTeclado;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private FragmentColetaAddItemLeitorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8,
      @NonNull Button btn9, @NonNull Button btnAdicionar, @NonNull ImageButton btnLimpar,
      @NonNull ImageButton btnPesquisa, @NonNull Button btnSubtrair, @NonNull Button btnVirgula,
      @NonNull ImageButton btnapagar, @NonNull CCabecalho cabecalho, @NonNull TextView edtCodigo,
      @NonNull TextView edtQuantidade, @NonNull Guideline gl2, @NonNull Guideline glCentro,
      @NonNull TextView lbCodigo, @NonNull TextView lbDescricaoProduto,
      @NonNull TextView lbJaAdicionado, @NonNull TextView lbObs, @NonNull TextView lbQuantidade,
      @NonNull ConstraintLayout pnTeclado) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnAdicionar = btnAdicionar;
    this.btnLimpar = btnLimpar;
    this.btnPesquisa = btnPesquisa;
    this.btnSubtrair = btnSubtrair;
    this.btnVirgula = btnVirgula;
    this.btnapagar = btnapagar;
    this.cabecalho = cabecalho;
    this.edtCodigo = edtCodigo;
    this.edtQuantidade = edtQuantidade;
    this.gl2 = gl2;
    this.glCentro = glCentro;
    this.lbCodigo = lbCodigo;
    this.lbDescricaoProduto = lbDescricaoProduto;
    this.lbJaAdicionado = lbJaAdicionado;
    this.lbObs = lbObs;
    this.lbQuantidade = lbQuantidade;
    this.pnTeclado = pnTeclado;
  }

  /**
   * Returns the exact root view that was given to bind; the binding holds no other state than
   * these view references.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot create layout params for the root from the
   * layout's own layout_ attributes; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentColetaAddItemLeitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, since the attach step
   * dereferences it.
   */
  @NonNull
  public static FragmentColetaAddItemLeitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent
    // instead of the new view when it attaches; passing parent still lets the root get layout
    // params suited to that parent type.
    View root = inflater.inflate(R.layout.fragment_coleta_add_item_leitor, parent, false);
    // Attaching is done here by hand so root stays the inflated layout: inflate(inflater,
    // container, true) adds the view to container and still binds the layout root, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout; any view tree that holds all twenty-seven ids
   * under a ConstraintLayout root is accepted.
   */
  @NonNull
  public static FragmentColetaAddItemLeitorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each null check breaks straight to the code after it, and the return at its
    // end is reached only when all lookups succeeded.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      id = R.id.btn0;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast to the declared type; a view of another class under this id fails with
      // ClassCastException instead of the missing-view error.
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnAdicionar;
      Button btnAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionar == null) {
        break missingId;
      }

      id = R.id.btnLimpar;
      ImageButton btnLimpar = ViewBindings.findChildViewById(rootView, id);
      if (btnLimpar == null) {
        break missingId;
      }

      id = R.id.btnPesquisa;
      ImageButton btnPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisa == null) {
        break missingId;
      }

      id = R.id.btnSubtrair;
      Button btnSubtrair = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtrair == null) {
        break missingId;
      }

      id = R.id.btnVirgula;
      Button btnVirgula = ViewBindings.findChildViewById(rootView, id);
      if (btnVirgula == null) {
        break missingId;
      }

      id = R.id.btnapagar;
      ImageButton btnapagar = ViewBindings.findChildViewById(rootView, id);
      if (btnapagar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      // CCabecalho is a class from the app's componentes package, so the layout must declare that
      // class or a subclass under this id for the cast to pass.
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtCodigo;
      TextView edtCodigo = ViewBindings.findChildViewById(rootView, id);
      if (edtCodigo == null) {
        break missingId;
      }

      id = R.id.edtQuantidade;
      TextView edtQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantidade == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.glCentro;
      Guideline glCentro = ViewBindings.findChildViewById(rootView, id);
      if (glCentro == null) {
        break missingId;
      }

      id = R.id.lbCodigo;
      TextView lbCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigo == null) {
        break missingId;
      }

      id = R.id.lbDescricaoProduto;
      TextView lbDescricaoProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbDescricaoProduto == null) {
        break missingId;
      }

      id = R.id.lbJaAdicionado;
      TextView lbJaAdicionado = ViewBindings.findChildViewById(rootView, id);
      if (lbJaAdicionado == null) {
        break missingId;
      }

      id = R.id.lbObs;
      TextView lbObs = ViewBindings.findChildViewById(rootView, id);
      if (lbObs == null) {
        break missingId;
      }

      id = R.id.lbQuantidade;
      TextView lbQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbQuantidade == null) {
        break missingId;
      }

      id = R.id.pnTeclado;
      ConstraintLayout pnTeclado = ViewBindings.findChildViewById(rootView, id);
      if (pnTeclado == null) {
        break missingId;
      }

      // Reached only after all 27 views were found; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentColetaAddItemLeitorBinding((ConstraintLayout) rootView, btn0, btn1, btn2,
          btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnAdicionar, btnLimpar, btnPesquisa,
          btnSubtrair, btnVirgula, btnapagar, cabecalho, edtCodigo, edtQuantidade, gl2, glCentro,
          lbCodigo, lbDescricaoProduto, lbJaAdicionado, lbObs, lbQuantidade, pnTeclado);
    }
    // Turns the int id into its package:type/entry name. For example, if lbObs is absent, btn0
    // through lbJaAdicionado succeed, id equals R.id.lbObs, and the message ends in the app
    // package followed by :id/lbObs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
