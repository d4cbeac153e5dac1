/*
 * Binds the activity_status_terminal_recebimento_solicitacao layout, whose single required child
 * is the RecyclerView listaImagem. Inflating through either overload ends in bind, which returns
 * the binding only if that view is found below a ConstraintLayout root and throws otherwise.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ActivityStatusTerminalRecebimentoSolicitacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listaImagem;

  private ActivityStatusTerminalRecebimentoSolicitacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listaImagem) {
    this.rootView = rootView;
    this.listaImagem = listaImagem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusTerminalRecebimentoSolicitacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag: the root is returned detached, with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusTerminalRecebimentoSolicitacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below is the only attaching step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_status_terminal_recebimento_solicitacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusTerminalRecebimentoSolicitacaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listaImagem;
      // If the view under this ID is not a RecyclerView, the implicit cast on assignment throws
      // ClassCastException rather than reaching the null check.
      RecyclerView listaImagem = ViewBindings.findChildViewById(rootView, id);
      if (listaImagem == null) {
        break missingId;
      }

      return new ActivityStatusTerminalRecebimentoSolicitacaoBinding((ConstraintLayout) rootView,
          listaImagem);
    }
    // There is only one lookup, so this always reports the resource name of R.id.listaImagem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
