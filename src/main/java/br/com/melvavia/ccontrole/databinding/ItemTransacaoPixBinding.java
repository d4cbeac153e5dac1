/*
 * Wraps the item_transacao_pix layout, a LinearLayout row holding two TextViews, in typed fields.
 * inflate builds the view tree and passes its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up each child by id and throws an exception naming the first id it cannot
 * find.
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

public final class ItemTransacaoPixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than from a child lookup,
   * so both fields point to one LinearLayout.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView lbPixID;

  @NonNull
  public final TextView lbValor;

  private ItemTransacaoPixBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView lbPixID, @NonNull TextView lbValor) {
    this.rootView = rootView;
    this.item = item;
    this.lbPixID = lbPixID;
    this.lbValor = lbValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransacaoPixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransacaoPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params.
    // addView then attaches the root only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_transacao_pix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransacaoPixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout item = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.lbPixID;
      TextView lbPixID = ViewBindings.findChildViewById(rootView, id);
      if (lbPixID == null) {
        break missingId;
      }

      id = R.id.lbValor;
      TextView lbValor = ViewBindings.findChildViewById(rootView, id);
      if (lbValor == null) {
        break missingId;
      }

      return new ItemTransacaoPixBinding((LinearLayout) rootView, item, lbPixID, lbValor);
    }
    // Reached only through a break, while id still holds the lookup that failed. For example, if
    // lbPixID is found but lbValor is not, the message names lbValor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
