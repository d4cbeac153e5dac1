/*
 * Inflates a customer-data form layout and resolves its thirteen required child views into one
 * object whose fields the caller reads directly. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and only calls the private constructor once every lookup
 * has succeeded. As a result, every public field of an instance is non-null, and getRoot hands
 * back the inflated root that the caller installs as the screen's view. The first id that cannot
 * be found stops the lookup, and bind throws a NullPointerException naming that id.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

import com.vicmikhailau.maskededittext.MaskedEditText;

/**
 * Holds the views of one inflated layout; the instance has no state beyond these final references,
 * which are set once and never reassigned.
 */
public final class FragmentEntregaCadastroClienteBinding implements ViewBinding {
  /**
   * The top-level view passed to bind; getRoot exposes it, while the other fields are descendants
   * of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtbairro;

  @NonNull
  public final EditText edtcelular;

  @NonNull
  public final EditText edtcomplemento;

  /**
   * Typed as the masked-input widget from the external library, so the layout must declare that
   * exact class (or a subclass) under this id or the lookup's implicit cast fails with
   * ClassCastException.
   */
  @NonNull
  public final MaskedEditText edtdatanascimento;

  @NonNull
  public final EditText edtlogradouro;

  @NonNull
  public final EditText edtnome;

  @NonNull
  public final EditText edtnumero;

  @NonNull
  public final EditText edtobservacao;

  @NonNull
  public final EditText edttelefone;

  /**
   * A nested ConstraintLayout distinct from rootView; bind finds it by id among the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout pndadoscliente;

  /**
   * Private so that bind is the only way to create an instance, which is what makes the non-null
   * fields hold: bind reaches this call only after all thirteen lookups returned a view.
   */
  private FragmentEntregaCadastroClienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull EditText edtbairro, @NonNull EditText edtcelular, @NonNull EditText edtcomplemento,
      @NonNull MaskedEditText edtdatanascimento, @NonNull EditText edtlogradouro,
      @NonNull EditText edtnome, @NonNull EditText edtnumero, @NonNull EditText edtobservacao,
      @NonNull EditText edttelefone, @NonNull ConstraintLayout pndadoscliente) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.edtbairro = edtbairro;
    this.edtcelular = edtcelular;
    this.edtcomplemento = edtcomplemento;
    this.edtdatanascimento = edtdatanascimento;
    this.edtlogradouro = edtlogradouro;
    this.edtnome = edtnome;
    this.edtnumero = edtnumero;
    this.edtobservacao = edtobservacao;
    this.edttelefone = edttelefone;
    this.pndadoscliente = pndadoscliente;
  }

  /**
   * Returns the same root reference on every call; callers typically hand it to the fragment as
   * its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view hierarchy with no parent, so the root gets no layout parameters from a
   * container until someone adds it to one.
   */
  @NonNull
  public static FragmentEntregaCadastroClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the new root through
   * addView.
   */
  @NonNull
  public static FragmentEntregaCadastroClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from that container,
    // while the literal false keeps the inflater from attaching it; attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_entrega_cadastro_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view throws only once the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the final cast requires the root to be a ConstraintLayout; any other
   * root type throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentEntregaCadastroClienteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btncancelar;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // the generic result is cast to the declared type at assignment.
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btnconfirmar;
      Button btnconfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtbairro;
      EditText edtbairro = ViewBindings.findChildViewById(rootView, id);
      if (edtbairro == null) {
        break missingId;
      }

      id = R.id.edtcelular;
      EditText edtcelular = ViewBindings.findChildViewById(rootView, id);
      if (edtcelular == null) {
        break missingId;
      }

      id = R.id.edtcomplemento;
      EditText edtcomplemento = ViewBindings.findChildViewById(rootView, id);
      if (edtcomplemento == null) {
        break missingId;
      }

      id = R.id.edtdatanascimento;
      MaskedEditText edtdatanascimento = ViewBindings.findChildViewById(rootView, id);
      if (edtdatanascimento == null) {
        break missingId;
      }

      id = R.id.edtlogradouro;
      EditText edtlogradouro = ViewBindings.findChildViewById(rootView, id);
      if (edtlogradouro == null) {
        break missingId;
      }

      id = R.id.edtnome;
      EditText edtnome = ViewBindings.findChildViewById(rootView, id);
      if (edtnome == null) {
        break missingId;
      }

      id = R.id.edtnumero;
      EditText edtnumero = ViewBindings.findChildViewById(rootView, id);
      if (edtnumero == null) {
        break missingId;
      }

      id = R.id.edtobservacao;
      EditText edtobservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtobservacao == null) {
        break missingId;
      }

      id = R.id.edttelefone;
      EditText edttelefone = ViewBindings.findChildViewById(rootView, id);
      if (edttelefone == null) {
        break missingId;
      }

      id = R.id.pndadoscliente;
      ConstraintLayout pndadoscliente = ViewBindings.findChildViewById(rootView, id);
      if (pndadoscliente == null) {
        break missingId;
      }

      // Reached only when no break ran, so every argument here is non-null.
      return new FragmentEntregaCadastroClienteBinding((ConstraintLayout) rootView, btncancelar,
          btnconfirmar, cabecalho, edtbairro, edtcelular, edtcomplemento, edtdatanascimento,
          edtlogradouro, edtnome, edtnumero, edtobservacao, edttelefone, pndadoscliente);
    }
    // Only the first missing id in lookup order is reported, for example "Missing required view
    // with ID: br.com.melvavia.ccontrole:id/btncancelar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
