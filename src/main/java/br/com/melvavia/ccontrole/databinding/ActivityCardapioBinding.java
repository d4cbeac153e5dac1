/*
 * Exposes the activity_cardapio layout as ten required typed children plus the root: two Buttons,
 * two ConstraintLayouts, an EditText, a Guideline, an ImageView, a TextView and two RecyclerViews.
 * inflate creates the tree and passes it to bind. bind checks the children one by one in a fixed
 * order and builds the binding only when all are present. Because every field is final and
 * non-null, code holding a binding can use any of them without null checks.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ActivityCardapioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConta;

  @NonNull
  public final Button btnEnviarPedido;

  /**
   * Typed as a plain ConstraintLayout, unlike the CCabecalho bound under the same id name in
   * activity_adm. Methods of CCabecalho are therefore not reachable through this field without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout cabecalho;

  @NonNull
  public final EditText edtPesquisa;

  /**
   * A Guideline draws nothing and only serves as an anchor for sibling constraints. It is still
   * held here, so moving it at runtime goes through this field.
   */
  @NonNull
  public final Guideline glCentro;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final TextView lbnumeromesa;

  @NonNull
  public final RecyclerView listagrupo;

  @NonNull
  public final RecyclerView listaproduto;

  @NonNull
  public final ConstraintLayout ltRodape;

  private ActivityCardapioBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConta,
      @NonNull Button btnEnviarPedido, @NonNull ConstraintLayout cabecalho,
      @NonNull EditText edtPesquisa, @NonNull Guideline glCentro, @NonNull ImageView imglogo,
      @NonNull TextView lbnumeromesa, @NonNull RecyclerView listagrupo,
      @NonNull RecyclerView listaproduto, @NonNull ConstraintLayout ltRodape) {
    this.rootView = rootView;
    this.btnConta = btnConta;
    this.btnEnviarPedido = btnEnviarPedido;
    this.cabecalho = cabecalho;
    this.edtPesquisa = edtPesquisa;
    this.glCentro = glCentro;
    this.imglogo = imglogo;
    this.lbnumeromesa = lbnumeromesa;
    this.listagrupo = listagrupo;
    this.listaproduto = listaproduto;
    this.ltRodape = ltRodape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardapioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardapioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Adding happens below, and it
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cardapio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardapioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // Lookups run in a fixed order, and the first absent id ends the block. For example, if
    // btnConta is found but btnEnviarPedido is not, the exception names btnEnviarPedido even when
    // later views such as ltRodape are also missing.
    missingId: {
      id = R.id.btnConta;
      Button btnConta = ViewBindings.findChildViewById(rootView, id);
      if (btnConta == null) {
        break missingId;
      }

      id = R.id.btnEnviarPedido;
      Button btnEnviarPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarPedido == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      ConstraintLayout cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtPesquisa;
      EditText edtPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtPesquisa == null) {
        break missingId;
      }

      id = R.id.glCentro;
      // findChildViewById is generic. If the view carrying this id is not a Guideline, the
      // implicit cast on assignment throws ClassCastException rather than yielding null.
      Guideline glCentro = ViewBindings.findChildViewById(rootView, id);
      if (glCentro == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.lbnumeromesa;
      TextView lbnumeromesa = ViewBindings.findChildViewById(rootView, id);
      if (lbnumeromesa == null) {
        break missingId;
      }

      id = R.id.listagrupo;
      RecyclerView listagrupo = ViewBindings.findChildViewById(rootView, id);
      if (listagrupo == null) {
        break missingId;
      }

      id = R.id.listaproduto;
      RecyclerView listaproduto = ViewBindings.findChildViewById(rootView, id);
      if (listaproduto == null) {
        break missingId;
      }

      id = R.id.ltRodape;
      ConstraintLayout ltRodape = ViewBindings.findChildViewById(rootView, id);
      if (ltRodape == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a ConstraintLayout. This
      // binding keeps no separate main alias for it.
      return new ActivityCardapioBinding((ConstraintLayout) rootView, btnConta, btnEnviarPedido,
          cabecalho, edtPesquisa, glCentro, imglogo, lbnumeromesa, listagrupo, listaproduto,
          ltRodape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
