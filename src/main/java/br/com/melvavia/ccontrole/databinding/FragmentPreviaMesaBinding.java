/*
 * Gives typed access to the five required child views of fragment_previa_mesa. inflate creates the
 * tree unattached, optionally adds it to a parent, and then calls bind. bind checks each id in
 * turn and builds the holder only when all five are present. Otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class FragmentPreviaMesaBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after all five lookups have passed, so none of the stored references is
   * null.
   */
  private FragmentPreviaMesaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnvoltar,
      @NonNull ConstraintLayout cabecalho, @NonNull TextView lbnumeromesa,
      @NonNull TextView lbtitulo, @NonNull RecyclerView listaproduto) {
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
  public static FragmentPreviaMesaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviaMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through: inflating with true would return parent rather than
    // the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_previa_mesa, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviaMesaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order. If both btnvoltar and lbtitulo were missing, only
      // btnvoltar would be reported.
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

      // The root cast succeeds only for a ConstraintLayout; a layout whose root changed type fails
      // here, after the child checks.
      return new FragmentPreviaMesaBinding((ConstraintLayout) rootView, btnvoltar, cabecalho,
          lbnumeromesa, lbtitulo, listaproduto);
    }
    // Maps the int id back to its package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
