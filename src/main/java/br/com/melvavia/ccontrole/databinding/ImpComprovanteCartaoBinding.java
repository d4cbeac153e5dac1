/*
 * Inflates or wraps the imp_comprovante_cartao layout and gathers fourteen TextViews from under
 * its LinearLayout root. Either inflate overload ends in bind. bind resolves the views in a fixed
 * order and stops at the first absent one, reporting its resource name in a NullPointerException.
 * A caller fills the returned text fields on the binding and uses getRoot to reach the whole view
 * tree.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the imp_comprovante_cartao layout, each guaranteed non-null by bind.
 */
public final class ImpComprovanteCartaoBinding implements ViewBinding {
  /**
   * Unlike the fragment bindings, the root here is a LinearLayout, and bind's cast depends on the
   * layout's top element being one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbAid;

  @NonNull
  public final TextView lbBandeira;

  @NonNull
  public final TextView lbCancelamento;

  @NonNull
  public final TextView lbCartao;

  @NonNull
  public final TextView lbCnpj;

  @NonNull
  public final TextView lbDataHora;

  @NonNull
  public final TextView lbEmitente;

  @NonNull
  public final TextView lbNs;

  @NonNull
  public final TextView lbNsu;

  @NonNull
  public final TextView lbOperacao;

  @NonNull
  public final TextView lbReimpressao;

  @NonNull
  public final TextView lbTipo;

  @NonNull
  public final TextView lbTipoOperacao;

  @NonNull
  public final TextView lbValor;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ImpComprovanteCartaoBinding(@NonNull LinearLayout rootView, @NonNull TextView lbAid,
      @NonNull TextView lbBandeira, @NonNull TextView lbCancelamento, @NonNull TextView lbCartao,
      @NonNull TextView lbCnpj, @NonNull TextView lbDataHora, @NonNull TextView lbEmitente,
      @NonNull TextView lbNs, @NonNull TextView lbNsu, @NonNull TextView lbOperacao,
      @NonNull TextView lbReimpressao, @NonNull TextView lbTipo, @NonNull TextView lbTipoOperacao,
      @NonNull TextView lbValor) {
    this.rootView = rootView;
    this.lbAid = lbAid;
    this.lbBandeira = lbBandeira;
    this.lbCancelamento = lbCancelamento;
    this.lbCartao = lbCartao;
    this.lbCnpj = lbCnpj;
    this.lbDataHora = lbDataHora;
    this.lbEmitente = lbEmitente;
    this.lbNs = lbNs;
    this.lbNsu = lbNsu;
    this.lbOperacao = lbOperacao;
    this.lbReimpressao = lbReimpressao;
    this.lbTipo = lbTipo;
    this.lbTipoOperacao = lbTipoOperacao;
    this.lbValor = lbValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpComprovanteCartaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpComprovanteCartaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate hands back the new LinearLayout itself. With true, it
    // would return the parent.
    View root = inflater.inflate(R.layout.imp_comprovante_cartao, parent, false);
    if (attachToParent) {
      // Attaching is done after inflation. With attachToParent true, parent must be non-null, or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpComprovanteCartaoBinding bind(@NonNull View rootView) {
    // Holds the id currently being sought, so the error path can name the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.lbAid;
      // findChildViewById searches below the root. The cast to TextView on assignment fails with a
      // ClassCastException if a view of another class carries this id.
      TextView lbAid = ViewBindings.findChildViewById(rootView, id);
      if (lbAid == null) {
        break missingId;
      }

      id = R.id.lbBandeira;
      TextView lbBandeira = ViewBindings.findChildViewById(rootView, id);
      if (lbBandeira == null) {
        break missingId;
      }

      id = R.id.lbCancelamento;
      TextView lbCancelamento = ViewBindings.findChildViewById(rootView, id);
      if (lbCancelamento == null) {
        break missingId;
      }

      id = R.id.lbCartao;
      TextView lbCartao = ViewBindings.findChildViewById(rootView, id);
      if (lbCartao == null) {
        break missingId;
      }

      id = R.id.lbCnpj;
      TextView lbCnpj = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpj == null) {
        break missingId;
      }

      id = R.id.lbDataHora;
      TextView lbDataHora = ViewBindings.findChildViewById(rootView, id);
      if (lbDataHora == null) {
        break missingId;
      }

      id = R.id.lbEmitente;
      TextView lbEmitente = ViewBindings.findChildViewById(rootView, id);
      if (lbEmitente == null) {
        break missingId;
      }

      id = R.id.lbNs;
      TextView lbNs = ViewBindings.findChildViewById(rootView, id);
      if (lbNs == null) {
        break missingId;
      }

      id = R.id.lbNsu;
      TextView lbNsu = ViewBindings.findChildViewById(rootView, id);
      if (lbNsu == null) {
        break missingId;
      }

      id = R.id.lbOperacao;
      TextView lbOperacao = ViewBindings.findChildViewById(rootView, id);
      if (lbOperacao == null) {
        break missingId;
      }

      id = R.id.lbReimpressao;
      TextView lbReimpressao = ViewBindings.findChildViewById(rootView, id);
      if (lbReimpressao == null) {
        break missingId;
      }

      id = R.id.lbTipo;
      TextView lbTipo = ViewBindings.findChildViewById(rootView, id);
      if (lbTipo == null) {
        break missingId;
      }

      id = R.id.lbTipoOperacao;
      TextView lbTipoOperacao = ViewBindings.findChildViewById(rootView, id);
      if (lbTipoOperacao == null) {
        break missingId;
      }

      id = R.id.lbValor;
      TextView lbValor = ViewBindings.findChildViewById(rootView, id);
      if (lbValor == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups returned views. A root that is not a LinearLayout
      // throws a ClassCastException here.
      return new ImpComprovanteCartaoBinding((LinearLayout) rootView, lbAid, lbBandeira,
          lbCancelamento, lbCartao, lbCnpj, lbDataHora, lbEmitente, lbNs, lbNsu, lbOperacao,
          lbReimpressao, lbTipo, lbTipoOperacao, lbValor);
    }
    // Example: with lbAid through lbCnpj present but lbDataHora missing, id is R.id.lbDataHora and
    // the message names "package:id/lbDataHora". The label and this local share a name, which Java
    // allows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
