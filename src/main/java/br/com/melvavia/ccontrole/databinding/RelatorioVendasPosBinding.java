/*
 * Binds the relatorio_vendas_pos layout, whose LinearLayout root holds a lancamentos container, a
 * resumo container and a consolidated-summary text view. inflate creates the tree and passes its
 * root to bind, and bind can also wrap an existing tree. bind first treats the root itself as the
 * content layout, then looks up the three children in order. It throws an exception naming the
 * first one that is missing.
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

public final class RelatorioVendasPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root cast rather than from a child lookup,
   * so it is never missing.
   */
  @NonNull
  public final LinearLayout layoutConteudoRelatorio;

  @NonNull
  public final LinearLayout layoutLancamentos;

  @NonNull
  public final LinearLayout layoutResumo;

  @NonNull
  public final TextView tvResumoConsolidado;

  private RelatorioVendasPosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutConteudoRelatorio, @NonNull LinearLayout layoutLancamentos,
      @NonNull LinearLayout layoutResumo, @NonNull TextView tvResumoConsolidado) {
    this.rootView = rootView;
    this.layoutConteudoRelatorio = layoutConteudoRelatorio;
    this.layoutLancamentos = layoutLancamentos;
    this.layoutResumo = layoutResumo;
    this.tvResumoConsolidado = tvResumoConsolidado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatorioVendasPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatorioVendasPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the root being added. The root is attached only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.relatorio_vendas_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatorioVendasPosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout layoutConteudoRelatorio = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so when a break exits this block, id holds the missing child's
    // id. The root cast above has already run by then, so a root that is not a LinearLayout fails
    // with ClassCastException before any lookup.
    missingId: {
      id = R.id.layoutLancamentos;
      LinearLayout layoutLancamentos = ViewBindings.findChildViewById(rootView, id);
      if (layoutLancamentos == null) {
        break missingId;
      }

      id = R.id.layoutResumo;
      LinearLayout layoutResumo = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumo == null) {
        break missingId;
      }

      id = R.id.tvResumoConsolidado;
      TextView tvResumoConsolidado = ViewBindings.findChildViewById(rootView, id);
      if (tvResumoConsolidado == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as layoutConteudoRelatorio.
      return new RelatorioVendasPosBinding((LinearLayout) rootView, layoutConteudoRelatorio,
          layoutLancamentos, layoutResumo, tvResumoConsolidado);
    }
    // For example, if layoutLancamentos and layoutResumo exist but tvResumoConsolidado does not,
    // the message names tvResumoConsolidado.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
