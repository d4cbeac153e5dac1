/*
 * Binds the msg_2botao layout, a ConstraintLayout with two buttons, an image and two text views,
 * into public fields. inflate creates the tree and delegates to bind, and bind can also wrap an
 * existing tree. bind resolves the five children one after another and builds the instance only
 * when every one was found. Otherwise it reports the first missing id through a
 * NullPointerException.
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

public final class Msg2botaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required just like btnconfirmar. The two buttons are found under separate ids, and bind checks
   * btncancelar first.
   */
  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView lbmensagem;

  @NonNull
  public final TextView lbtitulo;

  private Msg2botaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull AppCompatImageView img, @NonNull TextView lbmensagem,
      @NonNull TextView lbtitulo) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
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
  public static Msg2botaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Msg2botaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. The root
    // joins parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_2botao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Msg2botaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it names the failing view. If
    // btncancelar and btnconfirmar are both absent, only btncancelar is reported.
    missingId: {
      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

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

      // The root is cast only here, after every lookup succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException even though all its children were present.
      return new Msg2botaoBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar, img,
          lbmensagem, lbtitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
