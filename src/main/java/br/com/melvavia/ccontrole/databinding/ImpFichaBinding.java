/*
 * Binds the imp_ficha layout to a typed object exposing an ImageView, a nested
 * ImpDadosEmitenteBinding and a set of TextViews under its root LinearLayout. Both inflate
 * overloads create the tree and pass its root to bind. bind looks the ids up in order, wraps the
 * included view in its own binding, and only then calls the private constructor. The first id not
 * found ends bind with a NullPointerException naming it.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the imp_ficha layout, each guaranteed non-null by bind.
 */
public final class ImpFichaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so a view of another class under this id fails in bind with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ImageView imgqrcode;

  /**
   * A child binding rather than a view: bind passes the included view to
   * ImpDadosEmitenteBinding.bind and keeps the result.
   */
  @NonNull
  public final ImpDadosEmitenteBinding incDadosEmitente;

  @NonNull
  public final TextView lbCodigo;

  @NonNull
  public final TextView lbDataHora;

  @NonNull
  public final TextView lbItem;

  @NonNull
  public final TextView lbPreco;

  @NonNull
  public final TextView lbReimpressao;

  @NonNull
  public final TextView lbRetiradaFicha;

  @NonNull
  public final TextView lbTerminal;

  @NonNull
  public final TextView lbValidade;

  @NonNull
  public final TextView lbVendedor;

  private ImpFichaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgqrcode,
      @NonNull ImpDadosEmitenteBinding incDadosEmitente, @NonNull TextView lbCodigo,
      @NonNull TextView lbDataHora, @NonNull TextView lbItem, @NonNull TextView lbPreco,
      @NonNull TextView lbReimpressao, @NonNull TextView lbRetiradaFicha,
      @NonNull TextView lbTerminal, @NonNull TextView lbValidade, @NonNull TextView lbVendedor) {
    this.rootView = rootView;
    this.imgqrcode = imgqrcode;
    this.incDadosEmitente = incDadosEmitente;
    this.lbCodigo = lbCodigo;
    this.lbDataHora = lbDataHora;
    this.lbItem = lbItem;
    this.lbPreco = lbPreco;
    this.lbReimpressao = lbReimpressao;
    this.lbRetiradaFicha = lbRetiradaFicha;
    this.lbTerminal = lbTerminal;
    this.lbValidade = lbValidade;
    this.lbVendedor = lbVendedor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpFichaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpFichaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it, not the parent; a true
    // attachToParent then adds it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.imp_ficha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpFichaBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block with id set to that lookup; imgqrcode is checked
    // first, so a root lacking all the ids reports imgqrcode.
    missingId: {
      id = R.id.imgqrcode;
      ImageView imgqrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgqrcode == null) {
        break missingId;
      }

      id = R.id.incDadosEmitente;
      View incDadosEmitente = ViewBindings.findChildViewById(rootView, id);
      if (incDadosEmitente == null) {
        break missingId;
      }
      // Runs right after the included view is found and before lbCodigo and the later ids, so
      // anything it throws comes ahead of those checks.
      ImpDadosEmitenteBinding binding_incDadosEmitente = ImpDadosEmitenteBinding.bind(incDadosEmitente);

      id = R.id.lbCodigo;
      TextView lbCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigo == null) {
        break missingId;
      }

      id = R.id.lbDataHora;
      TextView lbDataHora = ViewBindings.findChildViewById(rootView, id);
      if (lbDataHora == null) {
        break missingId;
      }

      id = R.id.lbItem;
      TextView lbItem = ViewBindings.findChildViewById(rootView, id);
      if (lbItem == null) {
        break missingId;
      }

      id = R.id.lbPreco;
      TextView lbPreco = ViewBindings.findChildViewById(rootView, id);
      if (lbPreco == null) {
        break missingId;
      }

      id = R.id.lbReimpressao;
      TextView lbReimpressao = ViewBindings.findChildViewById(rootView, id);
      if (lbReimpressao == null) {
        break missingId;
      }

      id = R.id.lbRetiradaFicha;
      TextView lbRetiradaFicha = ViewBindings.findChildViewById(rootView, id);
      if (lbRetiradaFicha == null) {
        break missingId;
      }

      id = R.id.lbTerminal;
      TextView lbTerminal = ViewBindings.findChildViewById(rootView, id);
      if (lbTerminal == null) {
        break missingId;
      }

      id = R.id.lbValidade;
      TextView lbValidade = ViewBindings.findChildViewById(rootView, id);
      if (lbValidade == null) {
        break missingId;
      }

      id = R.id.lbVendedor;
      TextView lbVendedor = ViewBindings.findChildViewById(rootView, id);
      if (lbVendedor == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the LinearLayout cast happens last, after all
      // children were resolved.
      return new ImpFichaBinding((LinearLayout) rootView, imgqrcode, binding_incDadosEmitente,
          lbCodigo, lbDataHora, lbItem, lbPreco, lbReimpressao, lbRetiradaFicha, lbTerminal,
          lbValidade, lbVendedor);
    }
    // Turns the id of the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
