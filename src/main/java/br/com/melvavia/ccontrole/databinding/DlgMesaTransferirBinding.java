/*
 * Binds the dlg_mesa_transferir layout to typed fields. inflate creates the views and forwards the
 * root to bind. bind resolves nine children by id: two Buttons, a CCabecalho, a nested
 * ConstraintLayout, an EditText, three TextViews and a Spinner. If any is absent, no binding is
 * built and a NullPointerException naming the first missing id is thrown. The public fields and
 * getRoot() are the only way callers reach these views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgMesaTransferirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clocalizacao;

  @NonNull
  public final EditText edtmesadestino;

  @NonNull
  public final TextView lbGarconDestino;

  @NonNull
  public final TextView lbNomeMesa;

  @NonNull
  public final TextView lbmesadestino;

  /**
   * Bound as a plain Spinner; no adapter or selection is set in this class.
   */
  @NonNull
  public final Spinner spgarcon;

  private DlgMesaTransferirBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull ConstraintLayout clocalizacao, @NonNull EditText edtmesadestino,
      @NonNull TextView lbGarconDestino, @NonNull TextView lbNomeMesa,
      @NonNull TextView lbmesadestino, @NonNull Spinner spgarcon) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clocalizacao = clocalizacao;
    this.edtmesadestino = edtmesadestino;
    this.lbGarconDestino = lbGarconDestino;
    this.lbNomeMesa = lbNomeMesa;
    this.lbmesadestino = lbmesadestino;
    this.spgarcon = spgarcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMesaTransferirBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMesaTransferirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that bind receives the layout's root, not parent; parent,
    // if non-null, only shapes its layout params.
    View root = inflater.inflate(R.layout.dlg_mesa_transferir, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMesaTransferirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order, and each assigns id before searching, so the break leaves id
    // at the first view not found. Example: with all present except lbNomeMesa, the first six
    // succeed, id is R.id.lbNomeMesa, and lbmesadestino and spgarcon are never searched.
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
      ConstraintLayout clocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (clocalizacao == null) {
        break missingId;
      }

      id = R.id.edtmesadestino;
      EditText edtmesadestino = ViewBindings.findChildViewById(rootView, id);
      if (edtmesadestino == null) {
        break missingId;
      }

      id = R.id.lbGarconDestino;
      TextView lbGarconDestino = ViewBindings.findChildViewById(rootView, id);
      if (lbGarconDestino == null) {
        break missingId;
      }

      id = R.id.lbNomeMesa;
      TextView lbNomeMesa = ViewBindings.findChildViewById(rootView, id);
      if (lbNomeMesa == null) {
        break missingId;
      }

      id = R.id.lbmesadestino;
      TextView lbmesadestino = ViewBindings.findChildViewById(rootView, id);
      if (lbmesadestino == null) {
        break missingId;
      }

      id = R.id.spgarcon;
      Spinner spgarcon = ViewBindings.findChildViewById(rootView, id);
      if (spgarcon == null) {
        break missingId;
      }

      // All nine views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DlgMesaTransferirBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, clocalizacao, edtmesadestino, lbGarconDestino, lbNomeMesa, lbmesadestino,
          spgarcon);
    }
    // Builds a readable package:type/entry name from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
