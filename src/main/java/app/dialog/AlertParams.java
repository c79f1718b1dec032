/*
 * A non-cancelable dialog on a text entry layout. On setup it logs its title and message as a
 * dialog event and shows the file name and text; when confirmed it runs onConfirm and then
 * dismisses.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsLogger;
import app.base.BaseDialog;
import app.files.FileItem;
import app.ui.binding.TextEntryBinding;
import events.EventCategory;
import strings.StringDecoder;

import com.prilaria.tools.all.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class AlertParams extends BaseDialog<TextEntryBinding> {
    public String title = "";
    public String message = "";
    public String text = "";
    public FileItem item;
    /**
     * Optional; when it is null, confirm only dismisses.
     */
    public Function0 onConfirm;

    @Override
    public final boolean isDialogCancelable() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TextEntryBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initViews() {
        // The title is the event name and the message goes under a decoded parameter key; the
        // trailing 8 is passed straight to AnalyticsLogger.
        AnalyticsLogger.log(this.title, EventCategory.DIALOG, MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), this.message)}), 8);
        TextEntryBinding binding = getBinding();
        // The item is optional; without it the name view keeps its layout text.
        if (this.item != null) {
            ((TextView) binding.root.findViewById(R.id.ta)).setText(this.item.name);
        }
        // The text field, not title, fills titleView.
        binding.titleView.setText(this.text);
    }

    @Override
    public final void setupListeners() {
        getBinding().cancelButton.setOnClickListener(view -> dismiss());
        getBinding().confirmButton.setOnClickListener(view -> {
            // The callback runs first, then the dialog dismisses whether or not a callback was
            // set.
            if (this.onConfirm != null) {
                this.onConfirm.invoke();
            }
            dismiss();
        });
    }
}
