/*
 * Inflates a payment and totals screen layout and resolves its thirty-two required child views
 * into one object of public final fields. The two inflate overloads funnel into bind, which looks
 * each id up in a fixed order under the root, stops at the first one not found and otherwise
 * passes all of them to the private constructor. The fields mix buttons, text displays, a currency
 * input widget, two lists, a spinner, guidelines and nested panels, and each lookup casts to its
 * field's declared type. The caller keeps the instance while the screen lives and installs getRoot
 * as the screen's content view.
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
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

/**
 * Each instance wraps exactly one inflated hierarchy; the views are looked up once in bind, so
 * later reads of a field cost no tree search.
 */
public final class FragmentEntregaFechamentoBinding implements ViewBinding {
  /**
   * The inflated root; all other fields are found beneath it, never on it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnadicionar;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnsalvar;

  /**
   * Looked up as AppCompatImageButton, unlike the three plain Button fields, so the layout has to
   * provide that class or a subclass under this id.
   */
  @NonNull
  public final AppCompatImageButton btnsalvarpagamento;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Declared as TextView although its name shares the edt prefix with editable fields; any
   * TextView subclass in the layout satisfies the lookup, but only the TextView API is exposed.
   */
  @NonNull
  public final TextView edtrecebido;

  @NonNull
  public final TextView edtrestante;

  @NonNull
  public final TextView edttaxa;

  /**
   * The only field in this class typed as EditText; it is still required, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final EditText edtteste;

  @NonNull
  public final TextView edttotal;

  @NonNull
  public final TextView edttotalprodutos;

  @NonNull
  public final TextView edttroco;

  /**
   * Typed as the project's CurrencyEdit component; a layout that puts a different widget class
   * under this id fails with ClassCastException during bind.
   */
  @NonNull
  public final CurrencyEdit edtvalorpago;

  /**
   * Guidelines are included in the required set too, so even these layout-only helpers must exist
   * for bind to succeed.
   */
  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline glpagasmento1;

  @NonNull
  public final Guideline glpagasmento2;

  @NonNull
  public final TextView lbTaxa;

  @NonNull
  public final TextView lbpagamento;

  @NonNull
  public final TextView lbrecebido;

  @NonNull
  public final TextView lbrestante;

  @NonNull
  public final TextView lbtotalmesa;

  @NonNull
  public final TextView lbtotalprodutos;

  @NonNull
  public final TextView lbtroco;

  @NonNull
  public final TextView lbvalor;

  /**
   * Two RecyclerView fields are bound here; the binding only resolves them, and any adapter or
   * layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView listaTipoPagSimplificado;

  @NonNull
  public final RecyclerView listapagamento;

  @NonNull
  public final ConstraintLayout pnPagamentoSimplificado;

  @NonNull
  public final ConstraintLayout pnpagamento;

  @NonNull
  public final ConstraintLayout pntotais;

  /**
   * The Spinner is returned without any adapter attached by this class.
   */
  @NonNull
  public final Spinner spformapagamento;

  /**
   * Typed as plain View, so any widget class under this id passes the lookup; the cast cannot fail
   * for this field.
   */
  @NonNull
  public final View vseparador;

  /**
   * Only bind calls this, after all thirty-two lookups succeeded, so no argument can be null here.
   */
  private FragmentEntregaFechamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnadicionar, @NonNull Button btncancelar, @NonNull Button btnsalvar,
      @NonNull AppCompatImageButton btnsalvarpagamento, @NonNull CCabecalho cabecalho,
      @NonNull TextView edtrecebido, @NonNull TextView edtrestante, @NonNull TextView edttaxa,
      @NonNull EditText edtteste, @NonNull TextView edttotal, @NonNull TextView edttotalprodutos,
      @NonNull TextView edttroco, @NonNull CurrencyEdit edtvalorpago, @NonNull Guideline gl3,
      @NonNull Guideline gl4, @NonNull Guideline glpagasmento1, @NonNull Guideline glpagasmento2,
      @NonNull TextView lbTaxa, @NonNull TextView lbpagamento, @NonNull TextView lbrecebido,
      @NonNull TextView lbrestante, @NonNull TextView lbtotalmesa,
      @NonNull TextView lbtotalprodutos, @NonNull TextView lbtroco, @NonNull TextView lbvalor,
      @NonNull RecyclerView listaTipoPagSimplificado, @NonNull RecyclerView listapagamento,
      @NonNull ConstraintLayout pnPagamentoSimplificado, @NonNull ConstraintLayout pnpagamento,
      @NonNull ConstraintLayout pntotais, @NonNull Spinner spformapagamento,
      @NonNull View vseparador) {
    this.rootView = rootView;
    this.btnadicionar = btnadicionar;
    this.btncancelar = btncancelar;
    this.btnsalvar = btnsalvar;
    this.btnsalvarpagamento = btnsalvarpagamento;
    this.cabecalho = cabecalho;
    this.edtrecebido = edtrecebido;
    this.edtrestante = edtrestante;
    this.edttaxa = edttaxa;
    this.edtteste = edtteste;
    this.edttotal = edttotal;
    this.edttotalprodutos = edttotalprodutos;
    this.edttroco = edttroco;
    this.edtvalorpago = edtvalorpago;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.glpagasmento1 = glpagasmento1;
    this.glpagasmento2 = glpagasmento2;
    this.lbTaxa = lbTaxa;
    this.lbpagamento = lbpagamento;
    this.lbrecebido = lbrecebido;
    this.lbrestante = lbrestante;
    this.lbtotalmesa = lbtotalmesa;
    this.lbtotalprodutos = lbtotalprodutos;
    this.lbtroco = lbtroco;
    this.lbvalor = lbvalor;
    this.listaTipoPagSimplificado = listaTipoPagSimplificado;
    this.listapagamento = listapagamento;
    this.pnPagamentoSimplificado = pnPagamentoSimplificado;
    this.pnpagamento = pnpagamento;
    this.pntotais = pntotais;
    this.spformapagamento = spformapagamento;
    this.vseparador = vseparador;
  }

  /**
   * Returns the exact view given to bind, typed as ConstraintLayout because bind cast it before
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent and no attachment, so its layout parameters come only from
   * the inflater defaults.
   */
  @NonNull
  public static FragmentEntregaFechamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a non-null parent is required for the addView call.
   */
  @NonNull
  public static FragmentEntregaFechamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false for attachment supplies the root's layout
    // parameters from the container without adding it; the add, if wanted, happens just below.
    View root = inflater.inflate(R.layout.fragment_entrega_fechamento, parent, false);
    // Attaching before bind means a later missing-view failure leaves the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves all child views of the new root; see bind for the failure path.
    return bind(root);
  }

  /**
   * Lookups run in field order, so if several views are absent only the earliest in this sequence
   * appears in the exception message.
   */
  @NonNull
  public static FragmentEntregaFechamentoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btnadicionar;
      Button btnadicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnadicionar == null) {
        break missingId;
      }

      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btnsalvar;
      Button btnsalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnsalvar == null) {
        break missingId;
      }

      id = R.id.btnsalvarpagamento;
      // Each step first stores the id and then searches, so when the search returns null the id
      // variable already names the view that was missing.
      AppCompatImageButton btnsalvarpagamento = ViewBindings.findChildViewById(rootView, id);
      if (btnsalvarpagamento == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtrecebido;
      TextView edtrecebido = ViewBindings.findChildViewById(rootView, id);
      if (edtrecebido == null) {
        break missingId;
      }

      id = R.id.edtrestante;
      TextView edtrestante = ViewBindings.findChildViewById(rootView, id);
      if (edtrestante == null) {
        break missingId;
      }

      id = R.id.edttaxa;
      TextView edttaxa = ViewBindings.findChildViewById(rootView, id);
      if (edttaxa == null) {
        break missingId;
      }

      id = R.id.edtteste;
      EditText edtteste = ViewBindings.findChildViewById(rootView, id);
      if (edtteste == null) {
        break missingId;
      }

      id = R.id.edttotal;
      TextView edttotal = ViewBindings.findChildViewById(rootView, id);
      if (edttotal == null) {
        break missingId;
      }

      id = R.id.edttotalprodutos;
      TextView edttotalprodutos = ViewBindings.findChildViewById(rootView, id);
      if (edttotalprodutos == null) {
        break missingId;
      }

      id = R.id.edttroco;
      TextView edttroco = ViewBindings.findChildViewById(rootView, id);
      if (edttroco == null) {
        break missingId;
      }

      id = R.id.edtvalorpago;
      // A view of another class under this id causes ClassCastException at this assignment rather
      // than a null break, so that failure bypasses the missing-id message.
      CurrencyEdit edtvalorpago = ViewBindings.findChildViewById(rootView, id);
      if (edtvalorpago == null) {
        break missingId;
      }

      id = R.id.gl3;
      // A Guideline sits directly inside a ConstraintLayout, but the lookup still finds it because
      // the search walks the root's descendants.
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.glpagasmento1;
      Guideline glpagasmento1 = ViewBindings.findChildViewById(rootView, id);
      if (glpagasmento1 == null) {
        break missingId;
      }

      id = R.id.glpagasmento2;
      Guideline glpagasmento2 = ViewBindings.findChildViewById(rootView, id);
      if (glpagasmento2 == null) {
        break missingId;
      }

      id = R.id.lbTaxa;
      TextView lbTaxa = ViewBindings.findChildViewById(rootView, id);
      if (lbTaxa == null) {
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

      id = R.id.lbrestante;
      TextView lbrestante = ViewBindings.findChildViewById(rootView, id);
      if (lbrestante == null) {
        break missingId;
      }

      id = R.id.lbtotalmesa;
      TextView lbtotalmesa = ViewBindings.findChildViewById(rootView, id);
      if (lbtotalmesa == null) {
        break missingId;
      }

      id = R.id.lbtotalprodutos;
      TextView lbtotalprodutos = ViewBindings.findChildViewById(rootView, id);
      if (lbtotalprodutos == null) {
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

      id = R.id.listaTipoPagSimplificado;
      RecyclerView listaTipoPagSimplificado = ViewBindings.findChildViewById(rootView, id);
      if (listaTipoPagSimplificado == null) {
        break missingId;
      }

      id = R.id.listapagamento;
      RecyclerView listapagamento = ViewBindings.findChildViewById(rootView, id);
      if (listapagamento == null) {
        break missingId;
      }

      id = R.id.pnPagamentoSimplificado;
      ConstraintLayout pnPagamentoSimplificado = ViewBindings.findChildViewById(rootView, id);
      if (pnPagamentoSimplificado == null) {
        break missingId;
      }

      id = R.id.pnpagamento;
      ConstraintLayout pnpagamento = ViewBindings.findChildViewById(rootView, id);
      if (pnpagamento == null) {
        break missingId;
      }

      id = R.id.pntotais;
      ConstraintLayout pntotais = ViewBindings.findChildViewById(rootView, id);
      if (pntotais == null) {
        break missingId;
      }

      id = R.id.spformapagamento;
      Spinner spformapagamento = ViewBindings.findChildViewById(rootView, id);
      if (spformapagamento == null) {
        break missingId;
      }

      id = R.id.vseparador;
      // The final lookup; passing it means all thirty-two ids were found.
      View vseparador = ViewBindings.findChildViewById(rootView, id);
      if (vseparador == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens here, so a root of any other type throws
      // ClassCastException even though every child was found.
      return new FragmentEntregaFechamentoBinding((ConstraintLayout) rootView, btnadicionar,
          btncancelar, btnsalvar, btnsalvarpagamento, cabecalho, edtrecebido, edtrestante, edttaxa,
          edtteste, edttotal, edttotalprodutos, edttroco, edtvalorpago, gl3, gl4, glpagasmento1,
          glpagasmento2, lbTaxa, lbpagamento, lbrecebido, lbrestante, lbtotalmesa, lbtotalprodutos,
          lbtroco, lbvalor, listaTipoPagSimplificado, listapagamento, pnPagamentoSimplificado,
          pnpagamento, pntotais, spformapagamento, vseparador);
    }
    // Reports only the first missing id, for example "Missing required view with ID:
    // br.com.melvavia.ccontrole:id/gl3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
