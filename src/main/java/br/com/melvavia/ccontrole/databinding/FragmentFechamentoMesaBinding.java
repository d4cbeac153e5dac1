/*
 * Inflates the fragment_fechamento_mesa layout and exposes its root ConstraintLayout and
 * thirty-five descendant views as public final fields, so calling code reaches each view without
 * its own lookups. Both inflate overloads end in bind, and bind is the only path to an instance
 * because the constructor is private. bind resolves every view by its resource id in a fixed
 * order. It either returns a fully populated binding or throws, so no field is ever left null. The
 * object holds no other state and only carries the references taken at bind time.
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
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

/**
 * Every field is final and assigned once in the constructor. A binding therefore keeps pointing at
 * the views it was bound to, even if those views are later removed from the hierarchy.
 */
public final class FragmentFechamentoMesaBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers can use ConstraintLayout methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnconta;

  @NonNull
  public final Button btnsalvar;

  @NonNull
  public final AppCompatImageButton btnsalvarpagamento;

  @NonNull
  public final ConstraintLayout cabecalho;

  /**
   * Declared as TextView, like the other edt fields except edtteste (EditText) and edtvalorpago
   * (CurrencyEdit). The declared type is what bind assigns the lookup to, so changing the widget
   * class for this id in the layout without changing it here makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView edtcomissao;

  @NonNull
  public final TextView edtnumpessoas;

  @NonNull
  public final TextView edtrecebido;

  @NonNull
  public final TextView edtrestante;

  @NonNull
  public final EditText edtteste;

  @NonNull
  public final TextView edttotalmesa;

  @NonNull
  public final TextView edttotalpessoa;

  @NonNull
  public final TextView edttotalprodutos;

  @NonNull
  public final TextView edttroco;

  /**
   * The only field of the project's own CurrencyEdit type in this binding. The layout must hold
   * that class, or a subclass, under this id for bind to succeed.
   */
  @NonNull
  public final CurrencyEdit edtvalorpago;

  /**
   * The Guideline fields gl3, gl4, glpagasmento1 and glpagasmento2 are required by bind just like
   * the visible views, so removing any of them from the layout makes bind throw.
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
  public final TextView lbcomissao;

  @NonNull
  public final TextView lbnumPessoas;

  @NonNull
  public final TextView lbnumeromesa;

  @NonNull
  public final TextView lbpagamento;

  @NonNull
  public final TextView lbrecebido;

  @NonNull
  public final TextView lbrestante;

  @NonNull
  public final TextView lbtitulo;

  @NonNull
  public final TextView lbtotalmesa;

  @NonNull
  public final TextView lbtotalpesoa;

  @NonNull
  public final TextView lbtotalprodutos;

  @NonNull
  public final TextView lbtroco;

  @NonNull
  public final TextView lbvalor;

  /**
   * Only looked up here; this class sets no adapter or layout manager, so calling code must attach
   * them before the list can show rows.
   */
  @NonNull
  public final RecyclerView listapagamento;

  @NonNull
  public final ConstraintLayout pnpagamento;

  @NonNull
  public final ConstraintLayout pntotais;

  /**
   * Likewise no adapter is set on the Spinner here.
   */
  @NonNull
  public final Spinner spformapagamento;

  @NonNull
  public final View vseparador;

  private FragmentFechamentoMesaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnconta, @NonNull Button btnsalvar,
      @NonNull AppCompatImageButton btnsalvarpagamento, @NonNull ConstraintLayout cabecalho,
      @NonNull TextView edtcomissao, @NonNull TextView edtnumpessoas, @NonNull TextView edtrecebido,
      @NonNull TextView edtrestante, @NonNull EditText edtteste, @NonNull TextView edttotalmesa,
      @NonNull TextView edttotalpessoa, @NonNull TextView edttotalprodutos,
      @NonNull TextView edttroco, @NonNull CurrencyEdit edtvalorpago, @NonNull Guideline gl3,
      @NonNull Guideline gl4, @NonNull Guideline glpagasmento1, @NonNull Guideline glpagasmento2,
      @NonNull TextView lbcomissao, @NonNull TextView lbnumPessoas, @NonNull TextView lbnumeromesa,
      @NonNull TextView lbpagamento, @NonNull TextView lbrecebido, @NonNull TextView lbrestante,
      @NonNull TextView lbtitulo, @NonNull TextView lbtotalmesa, @NonNull TextView lbtotalpesoa,
      @NonNull TextView lbtotalprodutos, @NonNull TextView lbtroco, @NonNull TextView lbvalor,
      @NonNull RecyclerView listapagamento, @NonNull ConstraintLayout pnpagamento,
      @NonNull ConstraintLayout pntotais, @NonNull Spinner spformapagamento,
      @NonNull View vseparador) {
    this.rootView = rootView;
    this.btnconta = btnconta;
    this.btnsalvar = btnsalvar;
    this.btnsalvarpagamento = btnsalvarpagamento;
    this.cabecalho = cabecalho;
    this.edtcomissao = edtcomissao;
    this.edtnumpessoas = edtnumpessoas;
    this.edtrecebido = edtrecebido;
    this.edtrestante = edtrestante;
    this.edtteste = edtteste;
    this.edttotalmesa = edttotalmesa;
    this.edttotalpessoa = edttotalpessoa;
    this.edttotalprodutos = edttotalprodutos;
    this.edttroco = edttroco;
    this.edtvalorpago = edtvalorpago;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.glpagasmento1 = glpagasmento1;
    this.glpagasmento2 = glpagasmento2;
    this.lbcomissao = lbcomissao;
    this.lbnumPessoas = lbnumPessoas;
    this.lbnumeromesa = lbnumeromesa;
    this.lbpagamento = lbpagamento;
    this.lbrecebido = lbrecebido;
    this.lbrestante = lbrestante;
    this.lbtitulo = lbtitulo;
    this.lbtotalmesa = lbtotalmesa;
    this.lbtotalpesoa = lbtotalpesoa;
    this.lbtotalprodutos = lbtotalprodutos;
    this.lbtroco = lbtroco;
    this.lbvalor = lbvalor;
    this.listapagamento = listapagamento;
    this.pnpagamento = pnpagamento;
    this.pntotais = pntotais;
    this.spformapagamento = spformapagamento;
    this.vseparador = vseparador;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the layout root's own layout
   * params are not applied and the view is attached nowhere, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentFechamentoMesaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFechamentoMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching separately means the view passed to bind is always the
    // inflated layout root. With true and a non-null parent, LayoutInflater would return parent
    // instead, and the lookups and the final cast would run against the wrong view. parent is
    // still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.fragment_fechamento_mesa, parent, false);
    // parent is @Nullable but is dereferenced in this branch. Calling with attachToParent true
    // requires a non-null parent, or a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception comes only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view already inflated from this layout elsewhere. rootView must itself be a
   * ConstraintLayout, and every listed id must be found beneath it.
   */
  @NonNull
  public static FragmentFechamentoMesaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error code. At that point id still holds the resource id of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if btnconta and
      // btnsalvar are found but btnsalvarpagamento is not, id equals R.id.btnsalvarpagamento at
      // the break, the message names that id, and no later view is searched.
      id = R.id.btnconta;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view under this id but of another class throws
      // ClassCastException here rather than the NullPointerException below.
      Button btnconta = ViewBindings.findChildViewById(rootView, id);
      if (btnconta == null) {
        break missingId;
      }

      id = R.id.btnsalvar;
      Button btnsalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnsalvar == null) {
        break missingId;
      }

      id = R.id.btnsalvarpagamento;
      AppCompatImageButton btnsalvarpagamento = ViewBindings.findChildViewById(rootView, id);
      if (btnsalvarpagamento == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      ConstraintLayout cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtcomissao;
      TextView edtcomissao = ViewBindings.findChildViewById(rootView, id);
      if (edtcomissao == null) {
        break missingId;
      }

      id = R.id.edtnumpessoas;
      TextView edtnumpessoas = ViewBindings.findChildViewById(rootView, id);
      if (edtnumpessoas == null) {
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

      id = R.id.edtteste;
      EditText edtteste = ViewBindings.findChildViewById(rootView, id);
      if (edtteste == null) {
        break missingId;
      }

      id = R.id.edttotalmesa;
      TextView edttotalmesa = ViewBindings.findChildViewById(rootView, id);
      if (edttotalmesa == null) {
        break missingId;
      }

      id = R.id.edttotalpessoa;
      TextView edttotalpessoa = ViewBindings.findChildViewById(rootView, id);
      if (edttotalpessoa == null) {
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
      CurrencyEdit edtvalorpago = ViewBindings.findChildViewById(rootView, id);
      if (edtvalorpago == null) {
        break missingId;
      }

      id = R.id.gl3;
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

      id = R.id.lbcomissao;
      TextView lbcomissao = ViewBindings.findChildViewById(rootView, id);
      if (lbcomissao == null) {
        break missingId;
      }

      id = R.id.lbnumPessoas;
      TextView lbnumPessoas = ViewBindings.findChildViewById(rootView, id);
      if (lbnumPessoas == null) {
        break missingId;
      }

      id = R.id.lbnumeromesa;
      TextView lbnumeromesa = ViewBindings.findChildViewById(rootView, id);
      if (lbnumeromesa == null) {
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

      id = R.id.lbtitulo;
      TextView lbtitulo = ViewBindings.findChildViewById(rootView, id);
      if (lbtitulo == null) {
        break missingId;
      }

      id = R.id.lbtotalmesa;
      TextView lbtotalmesa = ViewBindings.findChildViewById(rootView, id);
      if (lbtotalmesa == null) {
        break missingId;
      }

      id = R.id.lbtotalpesoa;
      TextView lbtotalpesoa = ViewBindings.findChildViewById(rootView, id);
      if (lbtotalpesoa == null) {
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

      id = R.id.listapagamento;
      RecyclerView listapagamento = ViewBindings.findChildViewById(rootView, id);
      if (listapagamento == null) {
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
      View vseparador = ViewBindings.findChildViewById(rootView, id);
      if (vseparador == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all thirty-five lookups succeed. A root of
      // another class therefore fails with ClassCastException here instead of with the
      // missing-view error.
      return new FragmentFechamentoMesaBinding((ConstraintLayout) rootView, btnconta, btnsalvar,
          btnsalvarpagamento, cabecalho, edtcomissao, edtnumpessoas, edtrecebido, edtrestante,
          edtteste, edttotalmesa, edttotalpessoa, edttotalprodutos, edttroco, edtvalorpago, gl3,
          gl4, glpagasmento1, glpagasmento2, lbcomissao, lbnumPessoas, lbnumeromesa, lbpagamento,
          lbrecebido, lbrestante, lbtitulo, lbtotalmesa, lbtotalpesoa, lbtotalprodutos, lbtroco,
          lbvalor, listapagamento, pnpagamento, pntotais, spformapagamento, vseparador);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null being returned, so callers never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
