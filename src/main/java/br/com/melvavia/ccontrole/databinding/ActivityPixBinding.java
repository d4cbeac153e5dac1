/*
 * View binding for the activity_pix layout. inflate builds the view tree from the layout and
 * passes its root to bind, which finds every required child by id and stops at the first one
 * missing. The private constructor then stores the root and the found views in final public
 * fields, so callers never look views up themselves. A binding only exists once all of its views
 * were found, which is why every field is non-null.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class ActivityPixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmarmanualmente;

  @NonNull
  public final Button btntentarnovamente;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView edtValor;

  @NonNull
  public final ImageView imgpix;

  @NonNull
  public final TextView lbOrientacao;

  @NonNull
  public final TextView lbValor;

  @NonNull
  public final TextView lberro;

  /**
   * Same object as the root view: bind casts the root into this field and does not look it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pnValorPix;

  @NonNull
  public final LinearLayout pnbotoes;

  private ActivityPixBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmarmanualmente, @NonNull Button btntentarnovamente,
      @NonNull CCabecalho cabecalho, @NonNull TextView edtValor, @NonNull ImageView imgpix,
      @NonNull TextView lbOrientacao, @NonNull TextView lbValor, @NonNull TextView lberro,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout pnValorPix,
      @NonNull LinearLayout pnbotoes) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmarmanualmente = btnconfirmarmanualmente;
    this.btntentarnovamente = btntentarnovamente;
    this.cabecalho = cabecalho;
    this.edtValor = edtValor;
    this.imgpix = imgpix;
    this.lbOrientacao = lbOrientacao;
    this.lbValor = lbValor;
    this.lberro = lberro;
    this.main = main;
    this.pnValorPix = pnValorPix;
    this.pnbotoes = pnbotoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but with false the
    // view is not added yet; attaching is decided just below.
    View root = inflater.inflate(R.layout.activity_pix, parent, false);
    // The one-argument inflate always passes a null parent with false, so it never reaches this
    // branch; true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: before each search, id is set to the view being looked for. On a null result,
    // break leaves the block with id still naming that view. If several views are missing, the
    // order of these searches decides which one is reported.
    missingId: {
      id = R.id.btncancelar;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btnconfirmarmanualmente;
      Button btnconfirmarmanualmente = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmarmanualmente == null) {
        break missingId;
      }

      id = R.id.btntentarnovamente;
      Button btntentarnovamente = ViewBindings.findChildViewById(rootView, id);
      if (btntentarnovamente == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtValor;
      TextView edtValor = ViewBindings.findChildViewById(rootView, id);
      if (edtValor == null) {
        break missingId;
      }

      id = R.id.imgpix;
      ImageView imgpix = ViewBindings.findChildViewById(rootView, id);
      if (imgpix == null) {
        break missingId;
      }

      id = R.id.lbOrientacao;
      TextView lbOrientacao = ViewBindings.findChildViewById(rootView, id);
      if (lbOrientacao == null) {
        break missingId;
      }

      id = R.id.lbValor;
      TextView lbValor = ViewBindings.findChildViewById(rootView, id);
      if (lbValor == null) {
        break missingId;
      }

      id = R.id.lberro;
      TextView lberro = ViewBindings.findChildViewById(rootView, id);
      if (lberro == null) {
        break missingId;
      }

      // The root is the main view, so it needs no search; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pnValorPix;
      ConstraintLayout pnValorPix = ViewBindings.findChildViewById(rootView, id);
      if (pnValorPix == null) {
        break missingId;
      }

      id = R.id.pnbotoes;
      LinearLayout pnbotoes = ViewBindings.findChildViewById(rootView, id);
      if (pnbotoes == null) {
        break missingId;
      }

      return new ActivityPixBinding((ConstraintLayout) rootView, btncancelar,
          btnconfirmarmanualmente, btntentarnovamente, cabecalho, edtValor, imgpix, lbOrientacao,
          lbValor, lberro, main, pnValorPix, pnbotoes);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, rather than later where that
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
