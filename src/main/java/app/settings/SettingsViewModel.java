/*
 * Holds the settings items, built by SettingsItemsProvider on first access and cached for this
 * ViewModel's lifetime.
 */
package app.settings;

import app.pdf.loader.SettingsItemsProvider;
import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;



//------------------------------------------------
// Settings ViewModel
//------------------------------------------------
public final class SettingsViewModel extends ViewModel {
    public final Lazy settings = LazyKt.lazy(new SettingsItemsProvider(5));
}
