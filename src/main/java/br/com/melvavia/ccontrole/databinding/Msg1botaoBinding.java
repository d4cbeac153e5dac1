/*
 * Binds the msg_1botao layout, a ConstraintLayout with a button, an image and two text views, into
 * public fields. inflate creates the view tree and hands its root to bind, and bind can also wrap
 * a tree that already exists. The lookups in bind run in a fixed order and stop at the first
 * missing child, so an instance exists only once all four views were found. Every field is final,
 * so a binding never changes after construction.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class Msg1botaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView lbmensagem;

  @NonNull
  public final TextView lbtitulo;

  private Msg1botaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnconfirmar,
      @NonNull AppCompatImageView img, @NonNull TextView lbmensagem, @NonNull TextView lbtitulo) {
    this.rootView = rootView;
    this.btnconfirmar = btnconfirmar;
    this.img = img;
    this.lbmensagem = lbmensagem;
    this.lbtitulo = lbtitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Msg1botaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Msg1botaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets parent shape the root's layout params. The root is
    // added only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.msg_1botao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Msg1botaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id identifies
    // the view that was missing.
    missingId: {
      id = R.id.btnconfirmar;
      Button btnconfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmar == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lbmensagem;
      TextView lbmensagem = ViewBindings.findChildViewById(rootView, id);
      if (lbmensagem == null) {
        break missingId;
      }

      id = R.id.lbtitulo;
      TextView lbtitulo = ViewBindings.findChildViewById(rootView, id);
      if (lbtitulo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all four children were found. A root of
      // another type therefore passes every lookup first and then fails with ClassCastException
      // rather than the missing-view error.
      return new Msg1botaoBinding((ConstraintLayout) rootView, btnconfirmar, img, lbmensagem,
          lbtitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
