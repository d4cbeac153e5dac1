/*
 * Gives typed, non-null references to the twelve child views of the dlg_mesa_envio_producao
 * layout. An instance comes either from inflate, which builds the tree from the resource and hands
 * it to bind, or from bind on a tree that is already inflated. bind finds every view before it
 * calls the private constructor, so an instance exists only when all of them are present.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgMesaEnvioProducaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final ImageView btnfechar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final CardView clocalizacao;

  @NonNull
  public final AutoCompleteTextView edtlocalizacao;

  @NonNull
  public final TextView lbLocalizacao;

  @NonNull
  public final TextView lbpergunta;

  @NonNull
  public final RecyclerView listaproduto;

  @NonNull
  public final ConstraintLayout pnlancados;

  @NonNull
  public final ConstraintLayout pnlocalizacao;

  @NonNull
  public final ConstraintLayout pnpergunta;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private DlgMesaEnvioProducaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull ImageView btnfechar, @NonNull CCabecalho cabecalho,
      @NonNull CardView clocalizacao, @NonNull AutoCompleteTextView edtlocalizacao,
      @NonNull TextView lbLocalizacao, @NonNull TextView lbpergunta,
      @NonNull RecyclerView listaproduto, @NonNull ConstraintLayout pnlancados,
      @NonNull ConstraintLayout pnlocalizacao, @NonNull ConstraintLayout pnpergunta) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.btnfechar = btnfechar;
    this.cabecalho = cabecalho;
    this.clocalizacao = clocalizacao;
    this.edtlocalizacao = edtlocalizacao;
    this.lbLocalizacao = lbLocalizacao;
    this.lbpergunta = lbpergunta;
    this.listaproduto = listaproduto;
    this.pnlancados = pnlancados;
    this.pnlocalizacao = pnlocalizacao;
    this.pnpergunta = pnpergunta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMesaEnvioProducaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMesaEnvioProducaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters.
    // attachToRoot is false, so attaching is left to the step below.
    View root = inflater.inflate(R.layout.dlg_mesa_envio_producao, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMesaEnvioProducaoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's ID, which
    // skips the return. Lookups run in a fixed order, so only the first gap is reported. For
    // example, if both btnfechar and listaproduto are missing, the message names btnfechar.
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

      id = R.id.btnfechar;
      ImageView btnfechar = ViewBindings.findChildViewById(rootView, id);
      if (btnfechar == null) {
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

      id = R.id.edtlocalizacao;
      AutoCompleteTextView edtlocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (edtlocalizacao == null) {
        break missingId;
      }

      id = R.id.lbLocalizacao;
      TextView lbLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (lbLocalizacao == null) {
        break missingId;
      }

      id = R.id.lbpergunta;
      TextView lbpergunta = ViewBindings.findChildViewById(rootView, id);
      if (lbpergunta == null) {
        break missingId;
      }

      id = R.id.listaproduto;
      RecyclerView listaproduto = ViewBindings.findChildViewById(rootView, id);
      if (listaproduto == null) {
        break missingId;
      }

      id = R.id.pnlancados;
      ConstraintLayout pnlancados = ViewBindings.findChildViewById(rootView, id);
      if (pnlancados == null) {
        break missingId;
      }

      id = R.id.pnlocalizacao;
      ConstraintLayout pnlocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (pnlocalizacao == null) {
        break missingId;
      }

      id = R.id.pnpergunta;
      ConstraintLayout pnpergunta = ViewBindings.findChildViewById(rootView, id);
      if (pnpergunta == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new DlgMesaEnvioProducaoBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          btnfechar, cabecalho, clocalizacao, edtlocalizacao, lbLocalizacao, lbpergunta,
          listaproduto, pnlancados, pnlocalizacao, pnpergunta);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
