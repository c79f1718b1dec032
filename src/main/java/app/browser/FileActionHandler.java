/*
 * Handles the value a file dialog returns once the user confirms it. Kinds 0, 1 and 2 take a typed
 * base name and build an output path from it. If a file already exists at that path, they show an
 * error and keep the dialog open. Otherwise they start the matching processing activity and
 * dismiss the dialog. Any other kind takes a destination path and saves a copy of a FileItem's
 * document there.
 */
package app.browser;

import android.content.Intent;
import android.net.Uri;

import app.main.CacheFragment;
import app.dialog.NameInputDialog;
import app.dialog.OptionDialog;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.home.actions.MainViewModel;
import app.pdf.loader.PdfOpenCallback;
import app.split.SplitViewModel;
import app.storage.CoroutineContextHolder;
import strings.StringDecoder;
import navigation.ActivityLauncher;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.split.SplitSelectAct;
import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;
import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import quarevel.ImagePdfDocument;

import java.io.File;
import java.util.List;

public final class FileActionHandler implements Function1 {
    public final int kind;
    /**
     * The objects in fragment, payload and input have no fixed types; each case casts them to the
     * types it needs. A mismatch between kind and the objects passed throws ClassCastException.
     */
    public final Object fragment;
    public final Object payload;
    public final Object input;

    public FileActionHandler(int kind, Object fragment, Object payload, Object input) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
        this.input = input;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object input = this.input;
        Object payload = this.payload;
        Object source = this.fragment;
        switch (kind) {
            case 0: {
                NameInputDialog dialog = (NameInputDialog) source;
                TabbedFragment fragment = (TabbedFragment) payload;
                Uri uri = (Uri) input;
                String name = (String) p1;
                int nameCheckCount = TabbedFragment.DEFAULT_FLAGS;
                int appScope = ImagePdfDocument.defaultFlags;
                // The typed name plus a suffix goes through CoroutineContextHolder.resolve to get
                // the output path. The existence test below runs on that resolved path, not on the
                // raw name.
                String gen = CoroutineContextHolder.resolve(new StringBuilder().append(name).append(StringDecoder.decode("")).toString());
                File outputFile = new File(gen);
                // An existing file is never overwritten. The error is shown in the still-open
                // dialog so the user can choose another name.
                if (outputFile.exists()) {
                    dialog.showError(fragment.getString(R.string.ek));
                } else {
                    // The view model is fetched only for its side effect. The intent is built by
                    // the static MainViewModel.newAnimateIntent from the source uri and the
                    // resolved path.
                    fragment.getViewModel();
                    Intent i = MainViewModel.newAnimateIntent(uri, gen);
                    // The dialog's own activity launches the next screen, and the dialog is
                    // dismissed only after the launch call.
                    ActivityLauncher.startActivity(i, dialog.requireActivity(), false);
                    dialog.dismiss();
                }

                return unit;
            }
            case 1: {
                NameInputDialog dialog = (NameInputDialog) source;
                SplitSelectAct act = (SplitSelectAct) payload;
                List pageInfo = (List) input;
                String baseName = (String) p1;
                // Same collision check as kind 0, but for splitting: the output path is what the
                // split screen receives.
                String gen = CoroutineContextHolder.resolve(new StringBuilder().append(baseName).append(StringDecoder.decode("")).toString());
                File outputFile = new File(gen);
                if (outputFile.exists()) {
                    dialog.showError(act.getString(R.string.ek));
                } else {
                    SplitViewModel splitViewModel = act.getViewModel();
                    Intent it = ActivityLauncher.intentFor(SplitAnimateAct.class);
                    // Three extras travel to SplitAnimateAct: the page list under
                    // SplitViewModel.EXTRA_KEY, the view model state's current value, and the
                    // resolved output path.
                    ActivityLauncher.putExtras(it, new Pair(SplitViewModel.EXTRA_KEY, pageInfo));
                    // state.getValue() is read at click time, so the split screen receives the
                    // state as it is at that moment, not later updates.
                    ActivityLauncher.putExtras(it, new Pair(StringDecoder.decode(""), splitViewModel.state.getValue()));
                    ActivityLauncher.putExtras(it, new Pair(StringDecoder.decode(""), gen));
                    ActivityLauncher.startActivity(it, act, false);
                    dialog.dismiss();
                }

                return unit;
            }
            case 2: {
                NameInputDialog dialog = (NameInputDialog) source;
                CacheFragment fragment = (CacheFragment) payload;
                Uri uri = (Uri) input;
                String name = (String) p1;
                KProperty[] properties = CacheFragment.properties;
                // Same flow as kind 0, run from a CacheFragment. Its settings view model is
                // touched instead of the main one.
                String gen = CoroutineContextHolder.resolve(new StringBuilder().append(name).append(StringDecoder.decode("")).toString());
                File outputFile = new File(gen);
                if (outputFile.exists()) {
                    dialog.showError(fragment.getString(R.string.ek));
                } else {
                    fragment.getSettingsViewModel();
                    Intent i = MainViewModel.newAnimateIntent(uri, gen);
                    ActivityLauncher.startActivity(i, dialog.requireActivity(), false);
                    dialog.dismiss();
                }

                return unit;
            }
            // Here the callback's value is a destination path rather than a name, and the
            // FileItem, activity and OptionDialog take the source, payload and input slots.
            default: {
                FileItem file = (FileItem) source;
                SingleSelectAct act = (SingleSelectAct) payload;
                OptionDialog dialog = (OptionDialog) input;
                String path = (String) p1;
                int sfW = SingleSelectAct.defaultValue;
                // A null path sends nothing to saveCopy and leaves the dialog as it is.
                if (path != null) {
                    DocumentHandle dest = new DocumentHandle(file.path);
                    // The copy of the item's file is written to the chosen path. The callback
                    // receives the item, the activity, the dialog and the handle, so it can
                    // continue once the copy is done.
                    dest.saveCopy(act, path, new PdfOpenCallback(file, act, dialog, dest));
                }

                return unit;
            }
        }

    }
}
