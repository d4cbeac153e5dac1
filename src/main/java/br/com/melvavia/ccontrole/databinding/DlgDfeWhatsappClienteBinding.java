/*
 * Binds the dlg_dfe_whatsapp_cliente layout. inflate creates the view tree, then bind finds two
 * buttons, a CCabecalho, a CardView and a MaskedEditText from the com.vicmikhailau.maskededittext
 * library, and stores them in final fields. A required view that is absent from the layout makes
 * bind throw with the missing id's resource name instead of returning a partial object.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

import com.vicmikhailau.maskededittext.MaskedEditText;

public final class DlgDfeWhatsappClienteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final CardView clocalizacao;

  /**
   * Typed as the library's MaskedEditText, so callers get that type directly without casting.
   */
  @NonNull
  public final MaskedEditText edtWhatsApp;

  private DlgDfeWhatsappClienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CardView clocalizacao, @NonNull MaskedEditText edtWhatsApp) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clocalizacao = clocalizacao;
    this.edtWhatsApp = edtWhatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied for any container.
   */
  @NonNull
  public static DlgDfeWhatsappClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDfeWhatsappClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the arguments. When attachToParent is true, attaching
    // happens through addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dlg_dfe_whatsapp_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDfeWhatsappClienteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      id = R.id.clocalizacao;
      CardView clocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (clocalizacao == null) {
        break missingId;
      }

      id = R.id.edtWhatsApp;
      // If the view with id edtWhatsApp is not a MaskedEditText, this assignment fails with
      // ClassCastException rather than the missing-view exception.
      MaskedEditText edtWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (edtWhatsApp == null) {
        break missingId;
      }

      return new DlgDfeWhatsappClienteBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, clocalizacao, edtWhatsApp);
    }
    // Example: with both buttons present and cabecalho missing, id is R.id.cabecalho at the break,
    // so the thrown message names package:id/cabecalho.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
