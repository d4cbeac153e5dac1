/*
 * View binding for the activity_pix_cancelamento layout. It follows the same inflate, bind and
 * constructor path as the Pix screen binding, with fewer views: a header, two labels, the value
 * text and the value panel. bind requires each of these to exist and throws on the first one
 * missing. The root doubles as the main field.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class ActivityPixCancelamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView edtValor;

  @NonNull
  public final TextView lbOrientacao;

  @NonNull
  public final TextView lbValor;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pnValorPix;

  private ActivityPixCancelamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CCabecalho cabecalho, @NonNull TextView edtValor, @NonNull TextView lbOrientacao,
      @NonNull TextView lbValor, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout pnValorPix) {
    this.rootView = rootView;
    this.cabecalho = cabecalho;
    this.edtValor = edtValor;
    this.lbOrientacao = lbOrientacao;
    this.lbValor = lbValor;
    this.main = main;
    this.pnValorPix = pnValorPix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixCancelamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixCancelamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the next step, and only
    // when asked for.
    View root = inflater.inflate(R.layout.activity_pix_cancelamento, parent, false);
    // This must not be true with a null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixCancelamentoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the view currently being searched for, so a break leaves it naming the first
    // missing view in search order.
    missingId: {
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

      // No search is made for the root; the cast fails with ClassCastException if the layout's
      // root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pnValorPix;
      ConstraintLayout pnValorPix = ViewBindings.findChildViewById(rootView, id);
      if (pnValorPix == null) {
        break missingId;
      }

      return new ActivityPixCancelamentoBinding((ConstraintLayout) rootView, cabecalho, edtValor,
          lbOrientacao, lbValor, main, pnValorPix);
    }
    // Only reached by a break; the numeric id is turned into its resource name so the error says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
