/*
 * Wraps the views of the fragment_pedido_venda_lancados layout in one object, so callers read them
 * as typed fields instead of looking each one up by id. Both inflate paths build the layout and
 * hand its root to bind. bind looks up every required child and throws a NullPointerException
 * naming the first id it cannot find; otherwise it passes all six views to the private
 * constructor. The instance holds no other state, and getRoot returns the same top-level
 * ConstraintLayout that the lookups searched.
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
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentPedidoVendaLancadosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnvoltar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView edttotalprodutos;

  @NonNull
  public final TextView lbtotalprodutos;

  @NonNull
  public final RecyclerView listaproduto;

  @NonNull
  public final ConstraintLayout pntotais;

  private FragmentPedidoVendaLancadosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnvoltar, @NonNull CCabecalho cabecalho,
      @NonNull TextView edttotalprodutos, @NonNull TextView lbtotalprodutos,
      @NonNull RecyclerView listaproduto, @NonNull ConstraintLayout pntotais) {
    this.rootView = rootView;
    this.btnvoltar = btnvoltar;
    this.cabecalho = cabecalho;
    this.edttotalprodutos = edttotalprodutos;
    this.lbtotalprodutos = lbtotalprodutos;
    this.listaproduto = listaproduto;
    this.pntotais = pntotais;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidoVendaLancadosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from.
    // The root stays detached until something adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidoVendaLancadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout parameters for the root.
    // attachToRoot stays false, and the root is added just below and only on request, so both
    // overloads reach bind with the same detached-or-added root.
    View root = inflater.inflate(R.layout.fragment_pedido_venda_lancados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidoVendaLancadosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnvoltar;
      Button btnvoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnvoltar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edttotalprodutos;
      TextView edttotalprodutos = ViewBindings.findChildViewById(rootView, id);
      if (edttotalprodutos == null) {
        break missingId;
      }

      id = R.id.lbtotalprodutos;
      TextView lbtotalprodutos = ViewBindings.findChildViewById(rootView, id);
      if (lbtotalprodutos == null) {
        break missingId;
      }

      id = R.id.listaproduto;
      RecyclerView listaproduto = ViewBindings.findChildViewById(rootView, id);
      if (listaproduto == null) {
        break missingId;
      }

      id = R.id.pntotais;
      ConstraintLayout pntotais = ViewBindings.findChildViewById(rootView, id);
      if (pntotais == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every field of the new binding is
      // non-null. The cast requires the layout's top-level view to be a ConstraintLayout.
      return new FragmentPedidoVendaLancadosBinding((ConstraintLayout) rootView, btnvoltar,
          cabecalho, edttotalprodutos, lbtotalprodutos, listaproduto, pntotais);
    }
    // Example: if btnvoltar is found but cabecalho is not, id still holds R.id.cabecalho here. The
    // message then ends with that id's full resource name, in the package:id/cabecalho form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
