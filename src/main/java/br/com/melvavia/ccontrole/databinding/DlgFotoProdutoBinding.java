/*
 * Binds the dlg_foto_produto layout. inflate builds the view tree, and bind collects four required
 * children by id into final fields next to the ConstraintLayout root: two ImageViews and two
 * TextViews. A missing child stops bind with an exception that names its resource id, so a
 * returned instance always has every field set.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class DlgFotoProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnfechar;

  @NonNull
  public final ImageView imgfotoproduto;

  @NonNull
  public final TextView lbaplicacao;

  @NonNull
  public final TextView lbdescricao;

  private DlgFotoProdutoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnfechar,
      @NonNull ImageView imgfotoproduto, @NonNull TextView lbaplicacao,
      @NonNull TextView lbdescricao) {
    this.rootView = rootView;
    this.btnfechar = btnfechar;
    this.imgfotoproduto = imgfotoproduto;
    this.lbaplicacao = lbaplicacao;
    this.lbdescricao = lbdescricao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFotoProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFotoProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent with false lets the inflater build the root's layout params from parent
    // without adding it; the addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.dlg_foto_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFotoProdutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order btnfechar, imgfotoproduto, lbaplicacao, lbdescricao decides which id is
      // reported when several views are absent: the earliest in this sequence.
      id = R.id.btnfechar;
      ImageView btnfechar = ViewBindings.findChildViewById(rootView, id);
      if (btnfechar == null) {
        break missingId;
      }

      id = R.id.imgfotoproduto;
      ImageView imgfotoproduto = ViewBindings.findChildViewById(rootView, id);
      if (imgfotoproduto == null) {
        break missingId;
      }

      id = R.id.lbaplicacao;
      TextView lbaplicacao = ViewBindings.findChildViewById(rootView, id);
      if (lbaplicacao == null) {
        break missingId;
      }

      id = R.id.lbdescricao;
      TextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new DlgFotoProdutoBinding((ConstraintLayout) rootView, btnfechar, imgfotoproduto,
          lbaplicacao, lbdescricao);
    }
    // Only reached through a break, when id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
