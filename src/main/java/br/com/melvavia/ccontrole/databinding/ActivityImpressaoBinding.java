/*
 * View binding for activity_impressao: four buttons and two labels taken from the inflated layout
 * and held as final fields beside the root. bind checks the six ids one after another, in the
 * order the fields are declared, and the first one not found ends the lookup with an exception
 * naming it. A bind that returns therefore has every field set.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ActivityImpressaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnreimprimir;

  @NonNull
  public final Button btnviacliente;

  @NonNull
  public final Button btnvialoja;

  @NonNull
  public final Button btnvoltar;

  @NonNull
  public final TextView lbmensagem;

  @NonNull
  public final TextView lbstartus;

  private ActivityImpressaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnreimprimir, @NonNull Button btnviacliente, @NonNull Button btnvialoja,
      @NonNull Button btnvoltar, @NonNull TextView lbmensagem, @NonNull TextView lbstartus) {
    this.rootView = rootView;
    this.btnreimprimir = btnreimprimir;
    this.btnviacliente = btnviacliente;
    this.btnvialoja = btnvialoja;
    this.btnvoltar = btnvoltar;
    this.lbmensagem = lbmensagem;
    this.lbstartus = lbstartus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImpressaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImpressaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // addView below does the attaching, and only when asked, so a true attachToParent needs a
    // parent.
    View root = inflater.inflate(R.layout.activity_impressao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImpressaoBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each findChildViewById, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.btnreimprimir;
      Button btnreimprimir = ViewBindings.findChildViewById(rootView, id);
      if (btnreimprimir == null) {
        break missingId;
      }

      id = R.id.btnviacliente;
      Button btnviacliente = ViewBindings.findChildViewById(rootView, id);
      if (btnviacliente == null) {
        break missingId;
      }

      id = R.id.btnvialoja;
      Button btnvialoja = ViewBindings.findChildViewById(rootView, id);
      if (btnvialoja == null) {
        break missingId;
      }

      id = R.id.btnvoltar;
      Button btnvoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnvoltar == null) {
        break missingId;
      }

      id = R.id.lbmensagem;
      TextView lbmensagem = ViewBindings.findChildViewById(rootView, id);
      if (lbmensagem == null) {
        break missingId;
      }

      id = R.id.lbstartus;
      TextView lbstartus = ViewBindings.findChildViewById(rootView, id);
      if (lbstartus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityImpressaoBinding((ConstraintLayout) rootView, btnreimprimir, btnviacliente,
          btnvialoja, btnvoltar, lbmensagem, lbstartus);
    }
    // getResourceName turns the id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
