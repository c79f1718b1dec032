/*
 * Base fragment that inflates its view binding, registers a back callback tied to the view
 * lifecycle, and then calls its setup hooks in a fixed order once the view exists.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class ListOwner<VB extends ViewBinding> extends Fragment {
    private VB binding;
    public OnBackPressedCallback backPressedCallback;

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public abstract void setupContent();

    public abstract void initListeners();

    public abstract void loadData();

    public abstract void startObservers();

    public final VB getBinding() {
        // Null until onCreateView has run.
        return binding;
    }

    /**
     * Disables the callback before dispatching back again, so the press skips this fragment and
     * reaches the next handler instead of calling handleBack again.
     */
    public void handleBack() {
        backPressedCallback.setEnabled(false);
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (VB) inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created disabled, so back presses pass over this fragment until a subclass enables the
        // callback. Tying it to the view lifecycle owner removes it when the view is destroyed.
        backPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        initViews();
        setupContent();
        initListeners();
        loadData();
        startObservers();
    }
}
