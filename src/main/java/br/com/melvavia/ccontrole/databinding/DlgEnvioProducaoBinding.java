/*
 * Gives typed access to the views of the dlg_envio_producao layout. An inflate overload inflates
 * that layout, optionally attaches it to a parent, and passes the root to bind. bind looks up each
 * of the twelve required child views by id, in field order. If all twelve are found, the private
 * constructor stores them in final fields beside the root, which getRoot returns. If any is
 * absent, bind throws instead of returning a partly filled object.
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

public final class DlgEnvioProducaoBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DlgEnvioProducaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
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
  public static DlgEnvioProducaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root stands alone and the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgEnvioProducaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here and
    // the explicit addView does the attaching; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dlg_envio_producao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgEnvioProducaoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id before searching, so a break leaves id holding the id of
    // the first view not found, checked in field order.
    missingId: {
      id = R.id.btncancelar;
      // ViewBindings.findChildViewById searches the views beneath rootView and yields null when
      // none has the id, which sends control to the throw below.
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

      // Reached only when all twelve lookups returned views; a rootView that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DlgEnvioProducaoBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          btnfechar, cabecalho, clocalizacao, edtlocalizacao, lbLocalizacao, lbpergunta,
          listaproduto, pnlancados, pnlocalizacao, pnpergunta);
    }
    // getResourceName turns the saved id into a name of the form package:id/entry; for example, if
    // btnconfirmar were absent, id would still hold R.id.btnconfirmar and the message would end
    // with its name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers of bind or inflate see that type
    // when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
