/*
 * Binds the dlg_mesa_abertura layout to seventeen typed, final view fields plus its
 * ConstraintLayout root. Callers get an instance through inflate, which inflates the layout and
 * forwards the root to bind, or by calling bind on a tree already inflated from that layout. bind
 * resolves each child id in field order and returns only if every lookup succeeds. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

import com.vicmikhailau.maskededittext.MaskedEditText;

public final class DlgMesaAberturaBinding implements ViewBinding {
  /**
   * getRoot returns this exact object, the view that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final AppCompatImageButton btnmais;

  @NonNull
  public final AppCompatImageButton btnmenos;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final CardView clNomeCliente;

  @NonNull
  public final CardView clTelefoneCliente;

  @NonNull
  public final EditText edtNomeCliente;

  /**
   * Typed as MaskedEditText from the com.vicmikhailau.maskededittext library, so the layout must
   * declare that class at this id for bind to succeed.
   */
  @NonNull
  public final MaskedEditText edtTelefoneCliente;

  @NonNull
  public final EditText edtquantidade;

  @NonNull
  public final TextView lbNomeCliente;

  @NonNull
  public final TextView lbTelefoneCliente;

  @NonNull
  public final TextView lbnumeropessoas;

  @NonNull
  public final TextView lbpergunta;

  @NonNull
  public final ConstraintLayout pnNomeClietne;

  @NonNull
  public final ConstraintLayout pnTelefoneCliente;

  @NonNull
  public final ConstraintLayout pnnumpessoas;

  /**
   * Parameters follow field order, and several share a type (four TextViews, three
   * ConstraintLayouts, two EditTexts, two Buttons, two CardViews, two AppCompatImageButtons). A
   * swapped argument in bind's call would still compile but wire the wrong view into a field.
   */
  private DlgMesaAberturaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull AppCompatImageButton btnmais,
      @NonNull AppCompatImageButton btnmenos, @NonNull CCabecalho cabecalho,
      @NonNull CardView clNomeCliente, @NonNull CardView clTelefoneCliente,
      @NonNull EditText edtNomeCliente, @NonNull MaskedEditText edtTelefoneCliente,
      @NonNull EditText edtquantidade, @NonNull TextView lbNomeCliente,
      @NonNull TextView lbTelefoneCliente, @NonNull TextView lbnumeropessoas,
      @NonNull TextView lbpergunta, @NonNull ConstraintLayout pnNomeClietne,
      @NonNull ConstraintLayout pnTelefoneCliente, @NonNull ConstraintLayout pnnumpessoas) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.btnmais = btnmais;
    this.btnmenos = btnmenos;
    this.cabecalho = cabecalho;
    this.clNomeCliente = clNomeCliente;
    this.clTelefoneCliente = clTelefoneCliente;
    this.edtNomeCliente = edtNomeCliente;
    this.edtTelefoneCliente = edtTelefoneCliente;
    this.edtquantidade = edtquantidade;
    this.lbNomeCliente = lbNomeCliente;
    this.lbTelefoneCliente = lbTelefoneCliente;
    this.lbnumeropessoas = lbnumeropessoas;
    this.lbpergunta = lbpergunta;
    this.pnNomeClietne = pnNomeClietne;
    this.pnTelefoneCliente = pnTelefoneCliente;
    this.pnnumpessoas = pnnumpessoas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMesaAberturaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMesaAberturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent only controls the later addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_mesa_abertura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMesaAberturaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view whose
    // search returned null.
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

      id = R.id.btnmais;
      // The generic lookup result is assigned to AppCompatImageButton, so a view of an unrelated
      // class at this id throws ClassCastException here rather than reaching the null check.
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

      id = R.id.clNomeCliente;
      CardView clNomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (clNomeCliente == null) {
        break missingId;
      }

      id = R.id.clTelefoneCliente;
      CardView clTelefoneCliente = ViewBindings.findChildViewById(rootView, id);
      if (clTelefoneCliente == null) {
        break missingId;
      }

      id = R.id.edtNomeCliente;
      EditText edtNomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (edtNomeCliente == null) {
        break missingId;
      }

      id = R.id.edtTelefoneCliente;
      // As with the other fields, the assignment implicitly casts to MaskedEditText; only a
      // missing id takes the null branch.
      MaskedEditText edtTelefoneCliente = ViewBindings.findChildViewById(rootView, id);
      if (edtTelefoneCliente == null) {
        break missingId;
      }

      id = R.id.edtquantidade;
      EditText edtquantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtquantidade == null) {
        break missingId;
      }

      id = R.id.lbNomeCliente;
      TextView lbNomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (lbNomeCliente == null) {
        break missingId;
      }

      id = R.id.lbTelefoneCliente;
      TextView lbTelefoneCliente = ViewBindings.findChildViewById(rootView, id);
      if (lbTelefoneCliente == null) {
        break missingId;
      }

      id = R.id.lbnumeropessoas;
      TextView lbnumeropessoas = ViewBindings.findChildViewById(rootView, id);
      if (lbnumeropessoas == null) {
        break missingId;
      }

      id = R.id.lbpergunta;
      TextView lbpergunta = ViewBindings.findChildViewById(rootView, id);
      if (lbpergunta == null) {
        break missingId;
      }

      id = R.id.pnNomeClietne;
      ConstraintLayout pnNomeClietne = ViewBindings.findChildViewById(rootView, id);
      if (pnNomeClietne == null) {
        break missingId;
      }

      id = R.id.pnTelefoneCliente;
      ConstraintLayout pnTelefoneCliente = ViewBindings.findChildViewById(rootView, id);
      if (pnTelefoneCliente == null) {
        break missingId;
      }

      // Last of seventeen lookups; it is reported missing only when all sixteen earlier views were
      // found.
      id = R.id.pnnumpessoas;
      ConstraintLayout pnnumpessoas = ViewBindings.findChildViewById(rootView, id);
      if (pnnumpessoas == null) {
        break missingId;
      }

      // All seventeen views are passed positionally in constructor order, and rootView must be a
      // ConstraintLayout for the cast to succeed.
      return new DlgMesaAberturaBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          btnmais, btnmenos, cabecalho, clNomeCliente, clTelefoneCliente, edtNomeCliente,
          edtTelefoneCliente, edtquantidade, lbNomeCliente, lbTelefoneCliente, lbnumeropessoas,
          lbpergunta, pnNomeClietne, pnTelefoneCliente, pnnumpessoas);
    }
    // For example, a layout without edtquantidade breaks out with id equal to R.id.edtquantidade,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
