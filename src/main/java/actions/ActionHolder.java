/*
 * Recycler view holder that keeps a two-line binding and uses the binding's root view as the row's
 * item view.
 */
package actions;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoLineBinding;

public final class ActionHolder extends RecyclerView.ViewHolder {
    public final TwoLineBinding binding;

    public ActionHolder(TwoLineBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
