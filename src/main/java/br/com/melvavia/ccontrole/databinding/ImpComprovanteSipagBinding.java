/*
 * Inflates or wraps the imp_comprovante_sipag layout and resolves five TextViews under a
 * LinearLayout root. Both inflate overloads end in bind. bind searches the ids in order and
 * returns a binding only when all five exist, throwing a NullPointerException that names the first
 * missing id otherwise.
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
 * Holds the views of the imp_comprovante_sipag layout, each guaranteed non-null by bind.
 */
public final class ImpComprovanteSipagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbCancelamento;

  @NonNull
  public final TextView lbCancelamento2;

  @NonNull
  public final TextView lbComprovante;

  @NonNull
  public final TextView lbReimpressao;

  @NonNull
  public final TextView lbReimpressao2;

  private ImpComprovanteSipagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lbCancelamento, @NonNull TextView lbCancelamento2,
      @NonNull TextView lbComprovante, @NonNull TextView lbReimpressao,
      @NonNull TextView lbReimpressao2) {
    this.rootView = rootView;
    this.lbCancelamento = lbCancelamento;
    this.lbCancelamento2 = lbCancelamento2;
    this.lbComprovante = lbComprovante;
    this.lbReimpressao = lbReimpressao;
    this.lbReimpressao2 = lbReimpressao2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpComprovanteSipagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpComprovanteSipagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new LinearLayout is returned. The parent is used only to
    // resolve the root's layout params.
    View root = inflater.inflate(R.layout.imp_comprovante_sipag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpComprovanteSipagBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block carries the current id to the error path and skips the remaining
    // lookups.
    missingId: {
      id = R.id.lbCancelamento;
      TextView lbCancelamento = ViewBindings.findChildViewById(rootView, id);
      if (lbCancelamento == null) {
        break missingId;
      }

      // lbCancelamento2 has its own id, separate from lbCancelamento, and both must be present for
      // bind to succeed.
      id = R.id.lbCancelamento2;
      TextView lbCancelamento2 = ViewBindings.findChildViewById(rootView, id);
      if (lbCancelamento2 == null) {
        break missingId;
      }

      id = R.id.lbComprovante;
      TextView lbComprovante = ViewBindings.findChildViewById(rootView, id);
      if (lbComprovante == null) {
        break missingId;
      }

      id = R.id.lbReimpressao;
      TextView lbReimpressao = ViewBindings.findChildViewById(rootView, id);
      if (lbReimpressao == null) {
        break missingId;
      }

      id = R.id.lbReimpressao2;
      TextView lbReimpressao2 = ViewBindings.findChildViewById(rootView, id);
      if (lbReimpressao2 == null) {
        break missingId;
      }

      return new ImpComprovanteSipagBinding((LinearLayout) rootView, lbCancelamento,
          lbCancelamento2, lbComprovante, lbReimpressao, lbReimpressao2);
    }
    // Example: if lbCancelamento, lbCancelamento2 and lbComprovante are found but lbReimpressao is
    // not, id is R.id.lbReimpressao and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
