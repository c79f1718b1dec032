/*
 * A dialog that cannot be cancelled. It records in preferences when it was shown, displays a title
 * with one highlighted string and a subtitle, and offers an icon and an action view to close it.
 * createBinding keeps the root, one image view, a button and two text views in an InfoBinding.
 * Each time initViews runs, it writes both preference values, then builds the texts from string
 * resources. show logs an analytics event after the base show call, and each InfoClickListener
 * logs again on a click.
 */
package app.dialog;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.ads2.LazyInitSupplier;
import analytics.AnalyticsLogger;
import app.base.BaseDialog;
import app.fileinfo.PrefsStore;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import strings.StringDecoder;
import app.ui.binding.InfoBinding;
import com.prilaria.tools.all.R;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class InfoDialog extends BaseDialog<InfoBinding> {
    /**
     * A static array of two Kotlin property references with this class as owner, each built from
     * decoded name and signature strings. All instances share it.
     */
    public static final KProperty[] questions = {
            new MutablePropertyReference1Impl(InfoDialog.class, StringDecoder.decode(""), StringDecoder.decode(""), 0),
            new MutablePropertyReference1Impl(InfoDialog.class, StringDecoder.decode(""), StringDecoder.decode(""), 0)
    };

    /**
     * Runs after a click on the action view and before the dialog dismisses. It defaults to a
     * LazyInitSupplier instance unless a caller assigns another function.
     */
    public Function0 onRate = new LazyInitSupplier(18);

    @Override
    public final boolean isDialogCancelable() {
        // Not cancelable, so the icon and the action view are the shown ways to close it.
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bj, container, false);
        // The same lookup chain as the other dialogs: missingId follows each lookup, so the
        // exception names the first missing view.
        int missingId = R.id.cl;
        AppCompatImageView view1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cl);
        if (view1 != null) {
            missingId = R.id.d4;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.d4);
            if (button != null) {
                missingId = R.id.ik;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ik) != null) {
                    missingId = R.id.sp;
                    AppCompatTextView view2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sp);
                    if (view2 != null) {
                        missingId = R.id.ta;
                        AppCompatTextView view3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ta);
                        if (view3 != null) {
                            // The root must be a LinearLayout. The second image view is checked
                            // for presence but not stored.
                            return new InfoBinding((LinearLayout) view, view1, button, view2, view3);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Stores the current time and a shown flag in the preferences
        PrefsStore store = new PrefsStore(StringDecoder.decode(""), 0L);
        // Milliseconds since the epoch from the system clock, so changing the device clock shifts
        // the stored value.
        long currentTimeMillis = System.currentTimeMillis();
        KProperty[] kPropertyArr = questions;
        store.setValue(currentTimeMillis);
        // A second store, with a Boolean default, is set to true on every run of initViews, not
        // only the first.
        new PrefsStore(StringDecoder.decode(""), Boolean.FALSE).setValue(true);

        String id = getString(R.string.a9);
        // Both strings take the id string as their format argument. Only the description is
        // searched and coloured.
        String description = getString(R.string.l9, id);
        String action = getString(R.string.l8, id);

        SpannableString spannable = new SpannableString(description);
        int idStart = StringsKt.indexOf(spannable, id, 0, false);

        // When the id string is absent from the description, neither the title nor the subtitle is
        // set, and both keep their layout text.
        if (idStart != -1) {
            int idEnd = id.length() + idStart;
            int color = ContextCompat.getColor(requireContext(), R.color.qw);
            ForegroundColorSpan idSpan = new ForegroundColorSpan(color);
            // Colours only the first occurrence of the id. Flag 33 keeps both edges exclusive.
            spannable.setSpan(idSpan, idStart, idEnd, 33);
            getBinding().title.setText(spannable);
            getBinding().subtitle.setText(action);
        }
    }

    @Override
    public final void setupListeners() {
        InfoBinding binding = getBinding();
        // Id 0 on the icon logs and dismisses. Id 1 on the action view also runs onRate.
        View.OnClickListener listener = new InfoClickListener(this, 0);
        binding.icon.setOnClickListener(listener);
        InfoBinding binding2 = getBinding();
        View.OnClickListener listener2 = new InfoClickListener(this, 1);
        binding2.action.setOnClickListener(listener2);
    }

    @Override
    public final void show(FragmentManager fragmentManager) {
        // The event is logged only after super.show returns, so a show call that throws logs
        // nothing.
        super.show(fragmentManager);
        AnalyticsLogger.logEvent(StringDecoder.decode(""), null, null, 14);
    }
}
