/*
 * Wraps one inflated item_solicitacao row and exposes its printed-status image and its five text
 * views (request, employee, status, start date and end date) as typed fields. inflate builds the
 * tree from the layout, and bind resolves each child by ID in a fixed order. The private
 * constructor runs only once every lookup has succeeded, so the fields are never null. A view tree
 * built by other code can be passed straight to bind, provided its root is a ConstraintLayout that
 * contains all six IDs.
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

/**
 * Holds the views of the item_solicitacao layout, each guaranteed non-null by bind.
 */
public final class ItemSolicitacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgimpresso;

  @NonNull
  public final TextView lbdatafim;

  @NonNull
  public final TextView lbdatainicio;

  @NonNull
  public final TextView lbfuncionario;

  @NonNull
  public final TextView lbsolicitacao;

  @NonNull
  public final TextView lbstatus;

  private ItemSolicitacaoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgimpresso,
      @NonNull TextView lbdatafim, @NonNull TextView lbdatainicio, @NonNull TextView lbfuncionario,
      @NonNull TextView lbsolicitacao, @NonNull TextView lbstatus) {
    this.rootView = rootView;
    this.imgimpresso = imgimpresso;
    this.lbdatafim = lbdatafim;
    this.lbdatainicio = lbdatainicio;
    this.lbfuncionario = lbfuncionario;
    this.lbsolicitacao = lbsolicitacao;
    this.lbstatus = lbstatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolicitacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload produces a detached row whose root layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolicitacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching, while the parent still supplies layout params;
    // the addView below does the attaching, so it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_solicitacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolicitacaoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds the ID that was
    // searched for.
    int id;
    // The first child that cannot be found jumps past the return to the exception below. For
    // example, if lbfuncionario is missing, id still equals R.id.lbfuncionario and the two lookups
    // after it never run.
    missingId: {
      id = R.id.imgimpresso;
      ImageView imgimpresso = ViewBindings.findChildViewById(rootView, id);
      if (imgimpresso == null) {
        break missingId;
      }

      id = R.id.lbdatafim;
      TextView lbdatafim = ViewBindings.findChildViewById(rootView, id);
      if (lbdatafim == null) {
        break missingId;
      }

      id = R.id.lbdatainicio;
      TextView lbdatainicio = ViewBindings.findChildViewById(rootView, id);
      if (lbdatainicio == null) {
        break missingId;
      }

      id = R.id.lbfuncionario;
      TextView lbfuncionario = ViewBindings.findChildViewById(rootView, id);
      if (lbfuncionario == null) {
        break missingId;
      }

      id = R.id.lbsolicitacao;
      TextView lbsolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (lbsolicitacao == null) {
        break missingId;
      }

      id = R.id.lbstatus;
      TextView lbstatus = ViewBindings.findChildViewById(rootView, id);
      if (lbstatus == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout, or this cast raises ClassCastException after
      // all six lookups have succeeded.
      return new ItemSolicitacaoBinding((ConstraintLayout) rootView, imgimpresso, lbdatafim,
          lbdatainicio, lbfuncionario, lbsolicitacao, lbstatus);
    }
    // The resource name of the missing ID is put into the NullPointerException message, which
    // makes a layout mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
