/*
 * Binds the relatorio_venda_pos_item layout, a LinearLayout with description, quantity, separator
 * and value views, into public fields. inflate creates the tree and passes its root to bind, and
 * bind can also wrap an existing tree. bind looks the four children up in a fixed order and builds
 * the instance only if all exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class RelatorioVendaPosItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descricao;

  @NonNull
  public final TextView quantidade;

  /**
   * Held as plain View, so whatever view class the layout uses under this id is accepted.
   */
  @NonNull
  public final View separador;

  @NonNull
  public final TextView valor;

  private RelatorioVendaPosItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descricao, @NonNull TextView quantidade, @NonNull View separador,
      @NonNull TextView valor) {
    this.rootView = rootView;
    this.descricao = descricao;
    this.quantidade = quantidade;
    this.separador = separador;
    this.valor = valor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatorioVendaPosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatorioVendaPosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. addView runs
    // only when attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.relatorio_venda_pos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatorioVendaPosItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, which is how the code after this block knows
    // which view was missing.
    missingId: {
      id = R.id.descricao;
      TextView descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.quantidade;
      TextView quantidade = ViewBindings.findChildViewById(rootView, id);
      if (quantidade == null) {
        break missingId;
      }

      id = R.id.separador;
      View separador = ViewBindings.findChildViewById(rootView, id);
      if (separador == null) {
        break missingId;
      }

      id = R.id.valor;
      TextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed. A root of another
      // type therefore fails with ClassCastException rather than the missing-view message.
      return new RelatorioVendaPosItemBinding((LinearLayout) rootView, descricao, quantidade,
          separador, valor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
