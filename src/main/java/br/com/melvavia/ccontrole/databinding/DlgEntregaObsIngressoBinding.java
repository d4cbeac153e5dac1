/*
 * Binds the dlg_entrega_obs_ingresso layout. inflate produces the views, and bind resolves the
 * button btnconfirmar, a CCabecalho, an inner ConstraintLayout and the EditText edtobservacao by
 * id, throwing if any is absent. Only one button is bound, so btnconfirmar is the only button
 * callers can reach through this object.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgEntregaObsIngressoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Typed as a ConstraintLayout here, not a CardView, so code that treats clocalizacao as a
   * CardView would fail.
   */
  @NonNull
  public final ConstraintLayout clocalizacao;

  @NonNull
  public final EditText edtobservacao;

  private DlgEntregaObsIngressoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnconfirmar,
      @NonNull CCabecalho cabecalho, @NonNull ConstraintLayout clocalizacao,
      @NonNull EditText edtobservacao) {
    this.rootView = rootView;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clocalizacao = clocalizacao;
    this.edtobservacao = edtobservacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgEntregaObsIngressoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false. Attaching happens through addView and only when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static DlgEntregaObsIngressoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_entrega_obs_ingresso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgEntregaObsIngressoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnconfirmar;
      Button btnconfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.clocalizacao;
      // Both rootView and this child are ConstraintLayouts; the lookup selects by id, so the id
      // decides which view is returned, not the type.
      ConstraintLayout clocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (clocalizacao == null) {
        break missingId;
      }

      id = R.id.edtobservacao;
      EditText edtobservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtobservacao == null) {
        break missingId;
      }

      // The root is cast as well, so the layout's top element must be a ConstraintLayout.
      return new DlgEntregaObsIngressoBinding((ConstraintLayout) rootView, btnconfirmar, cabecalho,
          clocalizacao, edtobservacao);
    }
    // Example: if edtobservacao is absent, the three earlier lookups pass and the message names
    // package:id/edtobservacao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
