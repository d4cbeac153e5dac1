/*
 * Inflates or binds the dlg_valida_ticket_sucesso layout and exposes btnConfirmar, imgproduto and
 * lbItem with the ConstraintLayout root. bind checks those three ids one after another and throws
 * on the first absent one, and every inflate call funnels into it.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the dlg_valida_ticket_sucesso layout, each guaranteed non-null by bind.
 */
public final class DlgValidaTicketSucessoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  /**
   * The only ImageView field; the layout must declare imgproduto as an ImageView or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final ImageView imgproduto;

  @NonNull
  public final TextView lbItem;

  private DlgValidaTicketSucessoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmar, @NonNull ImageView imgproduto, @NonNull TextView lbItem) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.imgproduto = imgproduto;
    this.lbItem = lbItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgValidaTicketSucessoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgValidaTicketSucessoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_valida_ticket_sucesso, parent, false);
    // Adding the view here, after inflating with attach false, keeps root pointing at the inflated
    // layout rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgValidaTicketSucessoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      // Reached only once btnConfirmar was found; setting id first keeps the error message aligned
      // with this lookup.
      id = R.id.imgproduto;
      ImageView imgproduto = ViewBindings.findChildViewById(rootView, id);
      if (imgproduto == null) {
        break missingId;
      }

      id = R.id.lbItem;
      TextView lbItem = ViewBindings.findChildViewById(rootView, id);
      if (lbItem == null) {
        break missingId;
      }

      return new DlgValidaTicketSucessoBinding((ConstraintLayout) rootView, btnConfirmar,
          imgproduto, lbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
