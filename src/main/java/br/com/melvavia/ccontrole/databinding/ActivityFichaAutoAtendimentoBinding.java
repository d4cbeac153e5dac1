/*
 * View binding for activity_ficha_auto_atendimento, holding the options image and the clickable
 * text area. bind finds each child by id in a fixed order, and the first one absent aborts with a
 * NullPointerException carrying that id's resource name.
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

public final class ActivityFichaAutoAtendimentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOpcoes;

  @NonNull
  public final TextView tvAreaClick;

  private ActivityFichaAutoAtendimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOpcoes, @NonNull TextView tvAreaClick) {
    this.rootView = rootView;
    this.btnOpcoes = btnOpcoes;
    this.tvAreaClick = tvAreaClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFichaAutoAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFichaAutoAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the view is added to the parent
    // afterwards, so attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_ficha_auto_atendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFichaAutoAtendimentoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: breaking out skips the constructor and falls through to the error, with id
    // still holding the lookup that came back null.
    missingId: {
      id = R.id.btnOpcoes;
      ImageView btnOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnOpcoes == null) {
        break missingId;
      }

      id = R.id.tvAreaClick;
      TextView tvAreaClick = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaClick == null) {
        break missingId;
      }

      return new ActivityFichaAutoAtendimentoBinding((ConstraintLayout) rootView, btnOpcoes,
          tvAreaClick);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
