/*
 * Inflates or wraps the imp_dados_emitente layout and resolves an ImageView and four TextViews
 * beneath its LinearLayout root. Both inflate overloads funnel into bind. bind returns a binding
 * only when all five views are found, otherwise throwing a NullPointerException naming the first
 * missing id.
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
 * Holds the views of the imp_dados_emitente layout, each guaranteed non-null by bind.
 */
public final class ImpDadosEmitenteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-text view in this binding. Its lookup is cast to ImageView, so a view of another
   * class with this id throws a ClassCastException in bind.
   */
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView lbCnpjEmitente;

  @NonNull
  public final TextView lbEmailEmitente;

  @NonNull
  public final TextView lbRazaoEmitente;

  @NonNull
  public final TextView lbTelefoneEmitente;

  private ImpDadosEmitenteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull TextView lbCnpjEmitente, @NonNull TextView lbEmailEmitente,
      @NonNull TextView lbRazaoEmitente, @NonNull TextView lbTelefoneEmitente) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.lbCnpjEmitente = lbCnpjEmitente;
    this.lbEmailEmitente = lbEmailEmitente;
    this.lbRazaoEmitente = lbRazaoEmitente;
    this.lbTelefoneEmitente = lbTelefoneEmitente;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpDadosEmitenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpDadosEmitenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching returns the inflated root instead of the parent, with
    // layout params fitted to that parent.
    View root = inflater.inflate(R.layout.imp_dados_emitente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpDadosEmitenteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgLogo;
      // The first lookup. If imgLogo is absent, none of the text views are searched for and the
      // error names imgLogo.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lbCnpjEmitente;
      TextView lbCnpjEmitente = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpjEmitente == null) {
        break missingId;
      }

      id = R.id.lbEmailEmitente;
      TextView lbEmailEmitente = ViewBindings.findChildViewById(rootView, id);
      if (lbEmailEmitente == null) {
        break missingId;
      }

      id = R.id.lbRazaoEmitente;
      TextView lbRazaoEmitente = ViewBindings.findChildViewById(rootView, id);
      if (lbRazaoEmitente == null) {
        break missingId;
      }

      id = R.id.lbTelefoneEmitente;
      TextView lbTelefoneEmitente = ViewBindings.findChildViewById(rootView, id);
      if (lbTelefoneEmitente == null) {
        break missingId;
      }

      return new ImpDadosEmitenteBinding((LinearLayout) rootView, imgLogo, lbCnpjEmitente,
          lbEmailEmitente, lbRazaoEmitente, lbTelefoneEmitente);
    }
    // Example: with imgLogo and lbCnpjEmitente found but lbEmailEmitente missing, id is
    // R.id.lbEmailEmitente and getResourceName supplies its "package:id/lbEmailEmitente" name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
