/*
 * Gives typed access to a LinearLayout-rooted print layout: two included sub-layouts, wrapped in
 * their own bindings, and a period TextView. Callers either inflate the layout, which ends in
 * bind, or call bind on a view tree they already have. bind looks up each child by id in a fixed
 * order and throws on the first one it cannot find, so a returned instance never holds a null
 * field.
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
 * Holds the views of the imp_vendas_pos layout, each guaranteed non-null by bind.
 */
public final class ImpVendasPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelatorioVendasPosBinding dadosRelatorio;

  @NonNull
  public final ImpDadosEmitenteBinding incDadosEmitente;

  @NonNull
  public final TextView tvPeriodo;

  private ImpVendasPosBinding(@NonNull LinearLayout rootView,
      @NonNull RelatorioVendasPosBinding dadosRelatorio,
      @NonNull ImpDadosEmitenteBinding incDadosEmitente, @NonNull TextView tvPeriodo) {
    this.rootView = rootView;
    this.dadosRelatorio = dadosRelatorio;
    this.incDadosEmitente = incDadosEmitente;
    this.tvPeriodo = tvPeriodo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpVendasPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters; the root
   * is added by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ImpVendasPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imp_vendas_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpVendasPosBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, when a lookup returns null and the labeled block
    // is left, id still names the view that was missing.
    missingId: {
      id = R.id.dadosRelatorio;
      View dadosRelatorio = ViewBindings.findChildViewById(rootView, id);
      if (dadosRelatorio == null) {
        break missingId;
      }
      // The child found under dadosRelatorio is passed to the included layout's own bind, and
      // dadosRelatorio holds the binding that comes back.
      RelatorioVendasPosBinding binding_dadosRelatorio = RelatorioVendasPosBinding.bind(dadosRelatorio);

      id = R.id.incDadosEmitente;
      View incDadosEmitente = ViewBindings.findChildViewById(rootView, id);
      if (incDadosEmitente == null) {
        break missingId;
      }
      ImpDadosEmitenteBinding binding_incDadosEmitente = ImpDadosEmitenteBinding.bind(incDadosEmitente);

      id = R.id.tvPeriodo;
      TextView tvPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast expects a LinearLayout root and
      // throws ClassCastException for any other type.
      return new ImpVendasPosBinding((LinearLayout) rootView, binding_dadosRelatorio,
          binding_incDadosEmitente, tvPeriodo);
    }
    // Converts the numeric id into its resource name, such as
    // br.com.melvavia.ccontrole:id/tvPeriodo, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
