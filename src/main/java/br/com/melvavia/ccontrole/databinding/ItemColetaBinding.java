/*
 * Binds the item_coleta layout: a ConstraintLayout root, one ImageView and six text views, held in
 * final fields. inflate reads the layout and passes the root to bind. bind finds each child by id
 * and constructs the instance, or stops at the first missing id and throws with its resource name.
 * Callers use getRoot to place the item and the fields to fill it.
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

public final class ItemColetaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnopcoes;

  /**
   * Not a child: the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbCodCControle;

  @NonNull
  public final TextView lbcoleta;

  @NonNull
  public final TextView lbdatainicio;

  @NonNull
  public final TextView lbfuncionario;

  @NonNull
  public final TextView lbnomecoleta;

  @NonNull
  public final TextView lbstatus;

  private ItemColetaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnopcoes,
      @NonNull ConstraintLayout item, @NonNull TextView lbCodCControle, @NonNull TextView lbcoleta,
      @NonNull TextView lbdatainicio, @NonNull TextView lbfuncionario,
      @NonNull TextView lbnomecoleta, @NonNull TextView lbstatus) {
    this.rootView = rootView;
    this.btnopcoes = btnopcoes;
    this.item = item;
    this.lbCodCControle = lbCodCControle;
    this.lbcoleta = lbcoleta;
    this.lbdatainicio = lbdatainicio;
    this.lbfuncionario = lbfuncionario;
    this.lbnomecoleta = lbnomecoleta;
    this.lbstatus = lbstatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the item itself; when attachToParent is
    // true it is added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_coleta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColetaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for any missing child, with id holding the id that was
    // searched last. For example, if lbdatainicio is missing, btnopcoes, lbCodCControle and
    // lbcoleta have already been found and the later three are not checked.
    missingId: {
      id = R.id.btnopcoes;
      ImageView btnopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnopcoes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this throws ClassCastException, but only
      // after btnopcoes was found.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.lbCodCControle;
      TextView lbCodCControle = ViewBindings.findChildViewById(rootView, id);
      if (lbCodCControle == null) {
        break missingId;
      }

      id = R.id.lbcoleta;
      TextView lbcoleta = ViewBindings.findChildViewById(rootView, id);
      if (lbcoleta == null) {
        break missingId;
      }

      id = R.id.lbdatainicio;
      TextView lbdatainicio = ViewBindings.findChildViewById(rootView, id);
      if (lbdatainicio == null) {
        break missingId;
      }

      id = R.id.lbfuncionario;
      TextView lbfuncionario = ViewBindings.findChildViewById(rootView, id);
      if (lbfuncionario == null) {
        break missingId;
      }

      id = R.id.lbnomecoleta;
      TextView lbnomecoleta = ViewBindings.findChildViewById(rootView, id);
      if (lbnomecoleta == null) {
        break missingId;
      }

      id = R.id.lbstatus;
      TextView lbstatus = ViewBindings.findChildViewById(rootView, id);
      if (lbstatus == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored in item.
      return new ItemColetaBinding((ConstraintLayout) rootView, btnopcoes, item, lbCodCControle,
          lbcoleta, lbdatainicio, lbfuncionario, lbnomecoleta, lbstatus);
    }
    // Reports only the first missing view in lookup order, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
