/*
 * Binds R.layout.dlg_coleta_entrada_informa_nf_manual to nine typed final fields: two buttons, a
 * CCabecalho, two CardViews, a MaskedEditText, an AutoCompleteTextView and two text views. Both
 * inflate overloads inflate the layout and hand the root to bind. bind checks the nine ids in
 * declaration order and throws on the first missing one, so a returned binding never holds a null
 * field. The root must be a ConstraintLayout.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

import com.vicmikhailau.maskededittext.MaskedEditText;

public final class DlgColetaEntradaInformaNfManualBinding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot.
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
  public final CardView clCnpf;

  @NonNull
  public final CardView clNumeroNfe;

  /**
   * Typed as the library's MaskedEditText, so the layout must declare that class under this id or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MaskedEditText edtCnpj;

  @NonNull
  public final AutoCompleteTextView edtNumeroNfe;

  @NonNull
  public final TextView lbCnpj;

  @NonNull
  public final TextView lbNumeroNfe;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private DlgColetaEntradaInformaNfManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CardView clCnpf, @NonNull CardView clNumeroNfe, @NonNull MaskedEditText edtCnpj,
      @NonNull AutoCompleteTextView edtNumeroNfe, @NonNull TextView lbCnpj,
      @NonNull TextView lbNumeroNfe) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clCnpf = clCnpf;
    this.clNumeroNfe = clNumeroNfe;
    this.edtCnpj = edtCnpj;
    this.edtNumeroNfe = edtNumeroNfe;
    this.lbCnpj = lbCnpj;
    this.lbNumeroNfe = lbNumeroNfe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgColetaEntradaInformaNfManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgColetaEntradaInformaNfManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens afterwards through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_coleta_entrada_informa_nf_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgColetaEntradaInformaNfManualBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw below can name it.
    int id;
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

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.clCnpf;
      // A CardView with this id nested at any depth under the root matches, but the root itself
      // never does.
      CardView clCnpf = ViewBindings.findChildViewById(rootView, id);
      if (clCnpf == null) {
        break missingId;
      }

      id = R.id.clNumeroNfe;
      CardView clNumeroNfe = ViewBindings.findChildViewById(rootView, id);
      if (clNumeroNfe == null) {
        break missingId;
      }

      id = R.id.edtCnpj;
      MaskedEditText edtCnpj = ViewBindings.findChildViewById(rootView, id);
      if (edtCnpj == null) {
        break missingId;
      }

      id = R.id.edtNumeroNfe;
      AutoCompleteTextView edtNumeroNfe = ViewBindings.findChildViewById(rootView, id);
      if (edtNumeroNfe == null) {
        break missingId;
      }

      id = R.id.lbCnpj;
      TextView lbCnpj = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpj == null) {
        break missingId;
      }

      id = R.id.lbNumeroNfe;
      TextView lbNumeroNfe = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroNfe == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DlgColetaEntradaInformaNfManualBinding((ConstraintLayout) rootView, btncancelar,
          btnconfirmar, cabecalho, clCnpf, clNumeroNfe, edtCnpj, edtNumeroNfe, lbCnpj, lbNumeroNfe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that lacks lbCnpj but has every earlier id gets seven successful lookups
    // and then fails here with lbCnpj's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
