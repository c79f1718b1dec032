/*
 * Base activity that applies the app locale to its context, records itself in ActivityStack while
 * alive, sets the content view from a lazily created binding and then runs the subclass setup
 * hooks in a fixed order.
 */
package base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.fileinfo.ActivityStack;
import app.locale.LocaleManager;

public abstract class BaseActivity extends AppCompatActivity {
    private ViewBinding binding;

    public abstract ViewBinding createViewBinding();

    public abstract void setupContent();

    public abstract void setupListeners();

    public abstract void startObservers();

    public abstract void initView();

    /**
     * Creates the binding on first use and returns that same instance afterwards.
     */
    public final ViewBinding getBinding() {
        if (binding == null) {
            binding = createViewBinding();
        }
        return binding;
    }

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public int getThemeColor() {
        // Returns the window's current status-bar color, so onCreate leaves the color unchanged
        // unless a subclass overrides this.
        return getWindow().getStatusBarColor();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inserted at index 0, so the newest activity comes first in the list.
        ActivityStack.INSTANCE.activities.add(0, this);
        getWindow().setStatusBarColor(getThemeColor());
        setContentView(getBinding().getRoot());
        setupContent();
        setupListeners();
        startObservers();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.INSTANCE.activities.remove(this);
        ActivityStack.INSTANCE.clearCaches();
    }
}
