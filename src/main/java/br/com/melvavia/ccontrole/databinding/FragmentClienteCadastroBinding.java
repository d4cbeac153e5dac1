/*
 * Inflates or binds the fragment_cliente_cadastro layout and exposes twenty-two views over a
 * ConstraintLayout root: two Buttons, three ImageButtons, a CCabecalho, fifteen EditTexts and a
 * Spinner. Both inflate overloads produce the view tree and hand its root to bind, which resolves
 * the twenty-two ids in field order and either calls the private constructor with all of them or
 * throws naming the first id not found. The binding holds no other state, and this class sets no
 * text, listeners or spinner entries.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentClienteCadastroBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * inflated root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final ImageButton btnPesquisaCEP;

  @NonNull
  public final ImageButton btnPesquisaCidade;

  @NonNull
  public final ImageButton btnPesquisaCnpj;

  /**
   * CCabecalho is the project type declared under this id; bind's cast requires the view there to
   * be that type or a subclass.
   */
  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtBairro;

  @NonNull
  public final EditText edtCelular;

  @NonNull
  public final EditText edtCep;

  @NonNull
  public final EditText edtCidade;

  @NonNull
  public final EditText edtCnpj;

  @NonNull
  public final EditText edtComplemento;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFantasia;

  @NonNull
  public final EditText edtFax;

  @NonNull
  public final EditText edtIe;

  @NonNull
  public final EditText edtLogradouro;

  @NonNull
  public final EditText edtNome;

  @NonNull
  public final EditText edtNumero;

  @NonNull
  public final EditText edtRazao;

  @NonNull
  public final EditText edtTelefone;

  /**
   * Only the Spinner reference is bound; its adapter and selection are left untouched here, so it
   * shows whatever the layout provides until a caller sets them.
   */
  @NonNull
  public final Spinner spTipoPreco;

  /**
   * Private, and bind is its only caller with arguments in lookup order, so a new view needs a
   * field, a parameter, an assignment here and a lookup in bind.
   */
  private FragmentClienteCadastroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar,
      @NonNull ImageButton btnPesquisaCEP, @NonNull ImageButton btnPesquisaCidade,
      @NonNull ImageButton btnPesquisaCnpj, @NonNull CCabecalho cabecalho,
      @NonNull EditText edtBairro, @NonNull EditText edtCelular, @NonNull EditText edtCep,
      @NonNull EditText edtCidade, @NonNull EditText edtCnpj, @NonNull EditText edtComplemento,
      @NonNull EditText edtEmail, @NonNull EditText edtFantasia, @NonNull EditText edtFax,
      @NonNull EditText edtIe, @NonNull EditText edtLogradouro, @NonNull EditText edtNome,
      @NonNull EditText edtNumero, @NonNull EditText edtRazao, @NonNull EditText edtTelefone,
      @NonNull Spinner spTipoPreco) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.btnPesquisaCEP = btnPesquisaCEP;
    this.btnPesquisaCidade = btnPesquisaCidade;
    this.btnPesquisaCnpj = btnPesquisaCnpj;
    this.cabecalho = cabecalho;
    this.edtBairro = edtBairro;
    this.edtCelular = edtCelular;
    this.edtCep = edtCep;
    this.edtCidade = edtCidade;
    this.edtCnpj = edtCnpj;
    this.edtComplemento = edtComplemento;
    this.edtEmail = edtEmail;
    this.edtFantasia = edtFantasia;
    this.edtFax = edtFax;
    this.edtIe = edtIe;
    this.edtLogradouro = edtLogradouro;
    this.edtNome = edtNome;
    this.edtNumero = edtNumero;
    this.edtRazao = edtRazao;
    this.edtTelefone = edtTelefone;
    this.spTipoPreco = spTipoPreco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClienteCadastroBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClienteCadastroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated ConstraintLayout itself; with true it
    // would return parent, which is not this layout's root.
    View root = inflater.inflate(R.layout.fragment_cliente_cadastro, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClienteCadastroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below updates id first and breaks out on null, so control reaches the throw with
    // id set to the first view not found; when all are found, the return inside the block exits
    // before the throw.
    missingId: {
      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btnconfirmar;
      Button btnconfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmar == null) {
        break missingId;
      }

      id = R.id.btnPesquisaCEP;
      ImageButton btnPesquisaCEP = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisaCEP == null) {
        break missingId;
      }

      id = R.id.btnPesquisaCidade;
      ImageButton btnPesquisaCidade = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisaCidade == null) {
        break missingId;
      }

      id = R.id.btnPesquisaCnpj;
      ImageButton btnPesquisaCnpj = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisaCnpj == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree below rootView, so these views are found
      // however deeply the layout nests them.
      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtBairro;
      EditText edtBairro = ViewBindings.findChildViewById(rootView, id);
      if (edtBairro == null) {
        break missingId;
      }

      id = R.id.edtCelular;
      EditText edtCelular = ViewBindings.findChildViewById(rootView, id);
      if (edtCelular == null) {
        break missingId;
      }

      id = R.id.edtCep;
      EditText edtCep = ViewBindings.findChildViewById(rootView, id);
      if (edtCep == null) {
        break missingId;
      }

      id = R.id.edtCidade;
      EditText edtCidade = ViewBindings.findChildViewById(rootView, id);
      if (edtCidade == null) {
        break missingId;
      }

      id = R.id.edtCnpj;
      EditText edtCnpj = ViewBindings.findChildViewById(rootView, id);
      if (edtCnpj == null) {
        break missingId;
      }

      id = R.id.edtComplemento;
      EditText edtComplemento = ViewBindings.findChildViewById(rootView, id);
      if (edtComplemento == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFantasia;
      EditText edtFantasia = ViewBindings.findChildViewById(rootView, id);
      if (edtFantasia == null) {
        break missingId;
      }

      id = R.id.edtFax;
      EditText edtFax = ViewBindings.findChildViewById(rootView, id);
      if (edtFax == null) {
        break missingId;
      }

      id = R.id.edtIe;
      EditText edtIe = ViewBindings.findChildViewById(rootView, id);
      if (edtIe == null) {
        break missingId;
      }

      id = R.id.edtLogradouro;
      EditText edtLogradouro = ViewBindings.findChildViewById(rootView, id);
      if (edtLogradouro == null) {
        break missingId;
      }

      id = R.id.edtNome;
      EditText edtNome = ViewBindings.findChildViewById(rootView, id);
      if (edtNome == null) {
        break missingId;
      }

      id = R.id.edtNumero;
      EditText edtNumero = ViewBindings.findChildViewById(rootView, id);
      if (edtNumero == null) {
        break missingId;
      }

      id = R.id.edtRazao;
      EditText edtRazao = ViewBindings.findChildViewById(rootView, id);
      if (edtRazao == null) {
        break missingId;
      }

      id = R.id.edtTelefone;
      EditText edtTelefone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelefone == null) {
        break missingId;
      }

      // Last lookup; an EditText or other view carrying this id instead of a Spinner fails with
      // ClassCastException here, not with the missing-view message.
      id = R.id.spTipoPreco;
      Spinner spTipoPreco = ViewBindings.findChildViewById(rootView, id);
      if (spTipoPreco == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many share type EditText, so a
      // swap would still compile yet bind the wrong field.
      return new FragmentClienteCadastroBinding((ConstraintLayout) rootView, btncancelar,
          btnconfirmar, btnPesquisaCEP, btnPesquisaCidade, btnPesquisaCnpj, cabecalho, edtBairro,
          edtCelular, edtCep, edtCidade, edtCnpj, edtComplemento, edtEmail, edtFantasia, edtFax,
          edtIe, edtLogradouro, edtNome, edtNumero, edtRazao, edtTelefone, spTipoPreco);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/edtNome for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
