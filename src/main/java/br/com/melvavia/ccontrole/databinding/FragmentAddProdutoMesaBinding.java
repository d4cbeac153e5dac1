/*
 * Gives typed access to 32 child views of the fragment_add_produto_mesa layout, so screen code can
 * use fields instead of looking views up by id. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves every child id in a fixed order and only then calls the
 * private constructor, so an object is never built with some views missing. A missing view makes
 * bind throw instead. The instance never changes after construction, and getRoot hands the top
 * ConstraintLayout to the host.
 */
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field is final and set exactly once there.
 */
public final class FragmentAddProdutoMesaBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it receives to ConstraintLayout, so this is
   * always that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is marked non-null, and bind enforces this by refusing to construct the
   * object while any lookup is null.
   */
  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnPrioridade;

  @NonNull
  public final Button btnSalvar;

  @NonNull
  public final AppCompatImageButton btnaddacrescimo;

  @NonNull
  public final AppCompatImageButton btnaddcliente;

  @NonNull
  public final AppCompatImageButton btnaddobs;

  @NonNull
  public final AppCompatImageButton btnaddopcoes;

  @NonNull
  public final AppCompatImageButton btnexcluirobs;

  @NonNull
  public final AppCompatImageButton btnmais;

  @NonNull
  public final AppCompatImageButton btnmenos;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * edtTotalItem and edtquantidade are both of the project's CurrencyEdit type, so any view placed
   * under these ids must be that class or a subclass.
   */
  @NonNull
  public final CurrencyEdit edtTotalItem;

  @NonNull
  public final TextView edtacrescimo;

  @NonNull
  public final EditText edtcliente;

  @NonNull
  public final EditText edtobservacao;

  @NonNull
  public final TextView edtopcoes;

  @NonNull
  public final CurrencyEdit edtquantidade;

  /**
   * A Guideline is still a View with an id, so it is required and looked up exactly like the
   * visible widgets.
   */
  @NonNull
  public final Guideline glcentrovalores;

  @NonNull
  public final ImageView imgproduto;

  @NonNull
  public final TextView lbacrescimo;

  @NonNull
  public final TextView lbcliente;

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
   * These three ConstraintLayouts are nested panels inside the root; bind finds them by id
   * anywhere under the root, not just as direct children.
   */
  @NonNull
  public final ConstraintLayout pndadosproduto;

  @NonNull
  public final ConstraintLayout pnoutros;

  @NonNull
  public final ConstraintLayout pnvalores;

  /**
   * Takes the root plus one argument per field, in the same order bind passes them; adding a view
   * means adding it here, in bind, and as a field, keeping the order aligned.
   */
  private FragmentAddProdutoMesaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnPrioridade, @NonNull Button btnSalvar,
      @NonNull AppCompatImageButton btnaddacrescimo, @NonNull AppCompatImageButton btnaddcliente,
      @NonNull AppCompatImageButton btnaddobs, @NonNull AppCompatImageButton btnaddopcoes,
      @NonNull AppCompatImageButton btnexcluirobs, @NonNull AppCompatImageButton btnmais,
      @NonNull AppCompatImageButton btnmenos, @NonNull CCabecalho cabecalho,
      @NonNull CurrencyEdit edtTotalItem, @NonNull TextView edtacrescimo, @NonNull EditText edtcliente,
      @NonNull EditText edtobservacao, @NonNull TextView edtopcoes,
      @NonNull CurrencyEdit edtquantidade, @NonNull Guideline glcentrovalores,
      @NonNull ImageView imgproduto, @NonNull TextView lbacrescimo, @NonNull TextView lbcliente,
      @NonNull AppCompatTextView lbcodigo, @NonNull AppCompatTextView lbdescricao,
      @NonNull TextView lbobservacoes, @NonNull TextView lbopcoes, @NonNull TextView lbpreco,
      @NonNull TextView lbquantidade, @NonNull TextView lbtotal, @NonNull TextView lbtotalacrescimo,
      @NonNull ConstraintLayout pndadosproduto, @NonNull ConstraintLayout pnoutros,
      @NonNull ConstraintLayout pnvalores) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnPrioridade = btnPrioridade;
    this.btnSalvar = btnSalvar;
    this.btnaddacrescimo = btnaddacrescimo;
    this.btnaddcliente = btnaddcliente;
    this.btnaddobs = btnaddobs;
    this.btnaddopcoes = btnaddopcoes;
    this.btnexcluirobs = btnexcluirobs;
    this.btnmais = btnmais;
    this.btnmenos = btnmenos;
    this.cabecalho = cabecalho;
    this.edtTotalItem = edtTotalItem;
    this.edtacrescimo = edtacrescimo;
    this.edtcliente = edtcliente;
    this.edtobservacao = edtobservacao;
    this.edtopcoes = edtopcoes;
    this.edtquantidade = edtquantidade;
    this.glcentrovalores = glcentrovalores;
    this.imgproduto = imgproduto;
    this.lbacrescimo = lbacrescimo;
    this.lbcliente = lbcliente;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
    this.lbobservacoes = lbobservacoes;
    this.lbopcoes = lbopcoes;
    this.lbpreco = lbpreco;
    this.lbquantidade = lbquantidade;
    this.lbtotal = lbtotal;
    this.lbtotalacrescimo = lbtotalacrescimo;
    this.pndadosproduto = pndadosproduto;
    this.pnoutros = pnoutros;
    this.pnvalores = pnvalores;
  }

  /**
   * Returns the narrower ConstraintLayout type rather than View, which the ViewBinding interface
   * permits through a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAddProdutoMesaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentAddProdutoMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent; that root is what bind needs and what is added below.
    View root = inflater.inflate(R.layout.fragment_add_produto_mesa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws for a missing view the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; rootView must be the layout's ConstraintLayout
   * root, otherwise the final cast fails with ClassCastException.
   */
  @NonNull
  public static FragmentAddProdutoMesaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the id that was not
    // found; the code after the block reads it to build the error.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names the view that was being
      // searched for.
      id = R.id.btnCancelar;
      // The generic lookup returns whatever type the variable declares; a view found under this id
      // but of another class causes a ClassCastException here rather than a null.
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        // Stops at the first missing view, so only that one is reported even if later ones are
        // missing too; e.g. if btnSalvar is absent, the message names btnSalvar and the rest are
        // never checked.
        break missingId;
      }

      id = R.id.btnPrioridade;
      Button btnPrioridade = ViewBindings.findChildViewById(rootView, id);
      if (btnPrioridade == null) {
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

      id = R.id.btnaddcliente;
      AppCompatImageButton btnaddcliente = ViewBindings.findChildViewById(rootView, id);
      if (btnaddcliente == null) {
        break missingId;
      }

      id = R.id.btnaddobs;
      AppCompatImageButton btnaddobs = ViewBindings.findChildViewById(rootView, id);
      if (btnaddobs == null) {
        break missingId;
      }

      id = R.id.btnaddopcoes;
      AppCompatImageButton btnaddopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnaddopcoes == null) {
        break missingId;
      }

      id = R.id.btnexcluirobs;
      AppCompatImageButton btnexcluirobs = ViewBindings.findChildViewById(rootView, id);
      if (btnexcluirobs == null) {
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

      id = R.id.edtTotalItem;
      CurrencyEdit edtTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalItem == null) {
        break missingId;
      }

      id = R.id.edtacrescimo;
      TextView edtacrescimo = ViewBindings.findChildViewById(rootView, id);
      if (edtacrescimo == null) {
        break missingId;
      }

      id = R.id.edtcliente;
      EditText edtcliente = ViewBindings.findChildViewById(rootView, id);
      if (edtcliente == null) {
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

      // The Guideline check follows the same rule: if the layout lacks glcentrovalores, bind fails
      // here even though the guideline draws nothing.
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

      id = R.id.lbcliente;
      TextView lbcliente = ViewBindings.findChildViewById(rootView, id);
      if (lbcliente == null) {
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

      // The last lookup; only after it succeeds is the binding constructed.
      id = R.id.pnvalores;
      ConstraintLayout pnvalores = ViewBindings.findChildViewById(rootView, id);
      if (pnvalores == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentAddProdutoMesaBinding((ConstraintLayout) rootView, btnCancelar,
          btnPrioridade, btnSalvar, btnaddacrescimo, btnaddcliente, btnaddobs, btnaddopcoes,
          btnexcluirobs, btnmais, btnmenos, cabecalho, edtTotalItem, edtacrescimo, edtcliente,
          edtobservacao, edtopcoes, edtquantidade, glcentrovalores, imgproduto, lbacrescimo,
          lbcliente, lbcodigo, lbdescricao, lbobservacoes, lbopcoes, lbpreco, lbquantidade, lbtotal,
          lbtotalacrescimo, pndadosproduto, pnoutros, pnvalores);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, e.g. ending in
    // id/btnSalvar, so the message is readable; the local String shares the label's name, which
    // Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
