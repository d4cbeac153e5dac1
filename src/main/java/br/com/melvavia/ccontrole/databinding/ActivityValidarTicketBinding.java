/*
 * Wraps the inflated validation-ticket screen layout, giving typed access to its ComposeView child
 * and its ConstraintLayout root. Both inflate overloads end in bind, which looks up and checks the
 * required child before building the binding.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ActivityValidarTicketBinding implements ViewBinding {
    public final ComposeView composeView;
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;

    private ActivityValidarTicketBinding(ConstraintLayout rootView, ComposeView composeView, ConstraintLayout main) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.main = main;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityValidarTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityValidarTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added below when
        // attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_validar_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityValidarTicketBinding bind(View rootView) {
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.compose_view);
        // A missing compose_view fails at once, naming the resource, rather than yielding a
        // binding with a null field.
        if (composeView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.compose_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // main and rootView are the same object, the root cast to ConstraintLayout; any other root
        // type throws ClassCastException.
        ConstraintLayout main = (ConstraintLayout) rootView;
        return new ActivityValidarTicketBinding((ConstraintLayout) rootView, composeView, main);
    }
}
