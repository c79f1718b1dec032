/*
 * Supplies the screen's fixed grid entries, a lazily built second list and screen-tagged analytics
 * logging. Each logged event carries this model's category.
 */
package app.main;

import analytics.AnalyticsLogger;

import androidx.lifecycle.ViewModel;

import app.pdf.loader.SettingsItemsProvider;

import com.prilaria.tools.all.R;

import events.EventCategory;

import geometry.Triplet;

import java.util.ArrayList;

import strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CacheViewModel extends ViewModel {

    public final String category;
    public final ArrayList items;
    public final Lazy lazyValue;

    public CacheViewModel() {
        this.category = StringDecoder.decode("");
        // The first Triplet value does not follow list position; for example, the third entry
        // carries 4 and the fifth carries 3.
        this.items = CollectionsKt.arrayListOf(new Triplet[]{new Triplet(0, R.drawable.i6, R.string.a4), new Triplet(1, R.drawable.i9, R.string.jl), new Triplet(4, R.drawable.ia, R.string.k8), new Triplet(5, R.drawable.ib, R.string.mx), new Triplet(3, R.drawable.i7, R.string.e3), new Triplet(2, R.drawable.ic, R.string.n5), new Triplet(6, R.drawable.i8, R.string.fe)});
        // SettingsItemsProvider runs only when lazyValue is first read, which happens in
        // CacheFragment.setupContent.
        this.lazyValue = LazyKt.lazy(new SettingsItemsProvider(2));
    }

    public final void logEvent(String name) {
        EventCategory category0 = EventCategory.SCREEN;
        // Each event is logged under SCREEN with a one-entry map whose value is this model's
        // category.
        AnalyticsLogger.log(name, category0, MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode(""), this.category)}), 8);
    }
}
