/*
 * Binds the relatorio_venda_pos_item_2colunas layout, a LinearLayout with a description, a
 * separator and a value, into public fields. inflate creates the tree and passes its root to bind,
 * and bind can also wrap a tree that already exists. bind needs all three children and throws an
 * exception naming the first one it cannot find.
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

public final class RelatorioVendaPosItem2colunasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descricao;

  /**
   * Typed as plain View, so the element under this id may be of any view class without failing a
   * cast.
   */
  @NonNull
  public final View separador;

  @NonNull
  public final TextView valor;

  private RelatorioVendaPosItem2colunasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descricao, @NonNull View separador, @NonNull TextView valor) {
    this.rootView = rootView;
    this.descricao = descricao;
    this.separador = separador;
    this.valor = valor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatorioVendaPosItem2colunasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatorioVendaPosItem2colunasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached afterwards, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.relatorio_venda_pos_item_2colunas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatorioVendaPosItem2colunasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.descricao;
      TextView descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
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

      // The LinearLayout cast happens after the three lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new RelatorioVendaPosItem2colunasBinding((LinearLayout) rootView, descricao, separador,
          valor);
    }
    // id still holds the last lookup attempted. For example, with descricao and separador present
    // but valor absent, the message names valor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
