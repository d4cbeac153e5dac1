/*
 * Binds the imp_ingresso layout to a typed object: its root LinearLayout, an ImageView, a nested
 * ImpDadosEmitenteBinding and TextViews for the remaining ids. inflate builds the tree from the
 * resource and always finishes in bind. bind resolves the ids one by one and calls the private
 * constructor only when all were found; otherwise it throws a NullPointerException naming the
 * first missing id.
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
 * Holds the views of the imp_ingresso layout, each guaranteed non-null by bind.
 */
public final class ImpIngressoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so bind accepts any ImageView subclass here, but a view of another
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final ImageView imgqrcode;

  /**
   * Holds the binding built from the included view, so callers go through ImpDadosEmitenteBinding
   * rather than a raw view.
   */
  @NonNull
  public final ImpDadosEmitenteBinding incDadosEmitente;

  @NonNull
  public final TextView lbCodigo;

  @NonNull
  public final TextView lbdadosevento;

  @NonNull
  public final TextView lbDataHora;

  @NonNull
  public final TextView lbid;

  @NonNull
  public final TextView lbnome;

  @NonNull
  public final TextView lbobservacao;

  @NonNull
  public final TextView lbreimpressao2;

  @NonNull
  public final TextView lbTerminal;

  @NonNull
  public final TextView lbVendedor;

  private ImpIngressoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgqrcode,
      @NonNull ImpDadosEmitenteBinding incDadosEmitente, @NonNull TextView lbCodigo,
      @NonNull TextView lbdadosevento, @NonNull TextView lbDataHora, @NonNull TextView lbid,
      @NonNull TextView lbnome, @NonNull TextView lbobservacao, @NonNull TextView lbreimpressao2,
      @NonNull TextView lbTerminal, @NonNull TextView lbVendedor) {
    this.rootView = rootView;
    this.imgqrcode = imgqrcode;
    this.incDadosEmitente = incDadosEmitente;
    this.lbCodigo = lbCodigo;
    this.lbdadosevento = lbdadosevento;
    this.lbDataHora = lbDataHora;
    this.lbid = lbid;
    this.lbnome = lbnome;
    this.lbobservacao = lbobservacao;
    this.lbreimpressao2 = lbreimpressao2;
    this.lbTerminal = lbTerminal;
    this.lbVendedor = lbVendedor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpIngressoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes get no LayoutParams and
    // the caller adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpIngressoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imp_ingresso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpIngressoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with one exit for failures: a break skips the return and falls into the throw
    // with id still on the lookup that failed.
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
      // The nested bind happens between the incDadosEmitente and lbCodigo lookups, so an exception
      // from it comes before lbCodigo and the ids after it are checked.
      ImpDadosEmitenteBinding binding_incDadosEmitente = ImpDadosEmitenteBinding.bind(incDadosEmitente);

      id = R.id.lbCodigo;
      TextView lbCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigo == null) {
        break missingId;
      }

      id = R.id.lbdadosevento;
      TextView lbdadosevento = ViewBindings.findChildViewById(rootView, id);
      if (lbdadosevento == null) {
        break missingId;
      }

      // Lookups follow a fixed order and stop at the first miss: with lbDataHora and lbVendedor
      // both absent, only lbDataHora is reported.
      id = R.id.lbDataHora;
      TextView lbDataHora = ViewBindings.findChildViewById(rootView, id);
      if (lbDataHora == null) {
        break missingId;
      }

      id = R.id.lbid;
      TextView lbid = ViewBindings.findChildViewById(rootView, id);
      if (lbid == null) {
        break missingId;
      }

      id = R.id.lbnome;
      TextView lbnome = ViewBindings.findChildViewById(rootView, id);
      if (lbnome == null) {
        break missingId;
      }

      id = R.id.lbobservacao;
      TextView lbobservacao = ViewBindings.findChildViewById(rootView, id);
      if (lbobservacao == null) {
        break missingId;
      }

      id = R.id.lbreimpressao2;
      TextView lbreimpressao2 = ViewBindings.findChildViewById(rootView, id);
      if (lbreimpressao2 == null) {
        break missingId;
      }

      id = R.id.lbTerminal;
      TextView lbTerminal = ViewBindings.findChildViewById(rootView, id);
      if (lbTerminal == null) {
        break missingId;
      }

      id = R.id.lbVendedor;
      TextView lbVendedor = ViewBindings.findChildViewById(rootView, id);
      if (lbVendedor == null) {
        break missingId;
      }

      // The cast to LinearLayout is the final step, so a root of another type is caught only after
      // every child lookup succeeded.
      return new ImpIngressoBinding((LinearLayout) rootView, imgqrcode, binding_incDadosEmitente,
          lbCodigo, lbdadosevento, lbDataHora, lbid, lbnome, lbobservacao, lbreimpressao2,
          lbTerminal, lbVendedor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
