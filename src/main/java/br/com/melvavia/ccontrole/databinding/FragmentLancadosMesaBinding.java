/*
 * Inflates the fragment_lancados_mesa layout and exposes its root ConstraintLayout plus five
 * descendant views as final fields: a button, a header ConstraintLayout, two TextViews and a
 * RecyclerView. Both inflate overloads funnel into bind, the only caller of the private
 * constructor. Every instance therefore carries non-null references, or bind throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class FragmentLancadosMesaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnvoltar;

  @NonNull
  public final ConstraintLayout cabecalho;

  @NonNull
  public final TextView lbnumeromesa;

  @NonNull
  public final TextView lbtitulo;

  @NonNull
  public final RecyclerView listaproduto;

  private FragmentLancadosMesaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnvoltar, @NonNull ConstraintLayout cabecalho,
      @NonNull TextView lbnumeromesa, @NonNull TextView lbtitulo,
      @NonNull RecyclerView listaproduto) {
    this.rootView = rootView;
    this.btnvoltar = btnvoltar;
    this.cabecalho = cabecalho;
    this.lbnumeromesa = lbnumeromesa;
    this.lbtitulo = lbtitulo;
    this.listaproduto = listaproduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLancadosMesaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLancadosMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view stays the layout root that bind expects. parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_lancados_mesa, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLancadosMesaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, the break leaves id set to that view's id. For example, if
    // btnvoltar is found but cabecalho is not, the message names cabecalho, and lbnumeromesa,
    // lbtitulo and listaproduto are never searched.
    missingId: {
      id = R.id.btnvoltar;
      Button btnvoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnvoltar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      ConstraintLayout cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.lbnumeromesa;
      TextView lbnumeromesa = ViewBindings.findChildViewById(rootView, id);
      if (lbnumeromesa == null) {
        break missingId;
      }

      id = R.id.lbtitulo;
      TextView lbtitulo = ViewBindings.findChildViewById(rootView, id);
      if (lbtitulo == null) {
        break missingId;
      }

      id = R.id.listaproduto;
      RecyclerView listaproduto = ViewBindings.findChildViewById(rootView, id);
      if (listaproduto == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all five lookups succeed.
      return new FragmentLancadosMesaBinding((ConstraintLayout) rootView, btnvoltar, cabecalho,
          lbnumeromesa, lbtitulo, listaproduto);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
