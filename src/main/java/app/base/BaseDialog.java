/*
 * Base for view-binding dialog fragments. onCreate sets cancelability from isDialogCancelable, and
 * onCreateView stores the binding returned by createBinding and returns its root. onViewCreated
 * then calls initViews before setupListeners, so subclasses can use getBinding in both.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog<VB extends ViewBinding> extends DialogFragment {
    /**
     * Null until onCreateView runs, and the shown code never clears it.
     */
    private VB binding;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public abstract void setupListeners();

    public boolean isDialogCancelable() {
        return true;
    }

    public final VB getBinding() {
        return binding;
    }

    /**
     * Does nothing if already added; the class name serves as the fragment tag.
     */
    public void show(FragmentManager fragmentManager) {
        if (!isAdded()) {
            show(fragmentManager, getClass().getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(isDialogCancelable());
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unchecked cast: createBinding must return the VB type, or callers of getBinding get a
        // ClassCastException.
        binding = (VB) createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupListeners();
    }
}
