/*
 * Binds the item_coleta_entrada layout: a ConstraintLayout root, an ImageView and seven text views
 * exposed as final fields. inflate reads the layout and passes the root to bind, which can also be
 * called on a root inflated elsewhere. bind checks eight children by id in a fixed order and
 * returns a new binding only if all are present; otherwise it throws naming the first missing one.
 * The instance holds no other state, so it is valid as long as the view tree it wraps.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ItemColetaEntradaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOpcoes;

  /**
   * The same object as rootView; bind assigns the cast root to both, so changes through either
   * reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbChaveAcesso;

  @NonNull
  public final TextView lbCodCControle;

  @NonNull
  public final TextView lbColeta;

  @NonNull
  public final TextView lbDataInicio;

  @NonNull
  public final TextView lbFuncionario;

  @NonNull
  public final TextView lbNomeColeta;

  @NonNull
  public final TextView lbStatus;

  /**
   * Private, so instances come only from bind, which guarantees each argument was found before
   * construction.
   */
  private ItemColetaEntradaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnOpcoes,
      @NonNull ConstraintLayout item, @NonNull TextView lbChaveAcesso,
      @NonNull TextView lbCodCControle, @NonNull TextView lbColeta,
      @NonNull TextView lbDataInicio, @NonNull TextView lbFuncionario,
      @NonNull TextView lbNomeColeta, @NonNull TextView lbStatus) {
    this.rootView = rootView;
    this.btnOpcoes = btnOpcoes;
    this.item = item;
    this.lbChaveAcesso = lbChaveAcesso;
    this.lbCodCControle = lbCodCControle;
    this.lbColeta = lbColeta;
    this.lbDataInicio = lbDataInicio;
    this.lbFuncionario = lbFuncionario;
    this.lbNomeColeta = lbNomeColeta;
    this.lbStatus = lbStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColetaEntradaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColetaEntradaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned view is the item root and not the parent; the
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_coleta_entrada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColetaEntradaBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break leaves id pointing at the missing view. For
    // example, if lbColeta and lbStatus are both absent, the check stops at lbColeta and only that
    // name is reported.
    missingId: {
      id = R.id.btnOpcoes;
      ImageView btnOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnOpcoes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; because this follows the
      // btnOpcoes lookup, a missing btnOpcoes is reported before a wrong root type.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.lbChaveAcesso;
      TextView lbChaveAcesso = ViewBindings.findChildViewById(rootView, id);
      if (lbChaveAcesso == null) {
        break missingId;
      }

      id = R.id.lbCodCControle;
      TextView lbCodCControle = ViewBindings.findChildViewById(rootView, id);
      if (lbCodCControle == null) {
        break missingId;
      }

      id = R.id.lbColeta;
      TextView lbColeta = ViewBindings.findChildViewById(rootView, id);
      if (lbColeta == null) {
        break missingId;
      }

      id = R.id.lbDataInicio;
      TextView lbDataInicio = ViewBindings.findChildViewById(rootView, id);
      if (lbDataInicio == null) {
        break missingId;
      }

      id = R.id.lbFuncionario;
      TextView lbFuncionario = ViewBindings.findChildViewById(rootView, id);
      if (lbFuncionario == null) {
        break missingId;
      }

      id = R.id.lbNomeColeta;
      TextView lbNomeColeta = ViewBindings.findChildViewById(rootView, id);
      if (lbNomeColeta == null) {
        break missingId;
      }

      id = R.id.lbStatus;
      TextView lbStatus = ViewBindings.findChildViewById(rootView, id);
      if (lbStatus == null) {
        break missingId;
      }

      return new ItemColetaEntradaBinding((ConstraintLayout) rootView, btnOpcoes, item,
          lbChaveAcesso, lbCodCControle, lbColeta, lbDataInicio, lbFuncionario, lbNomeColeta,
          lbStatus);
    }
    // Resolves the recorded id to its resource name, so the message identifies the view that must
    // exist in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
