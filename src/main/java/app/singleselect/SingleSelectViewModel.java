/*
 * Holds the single-select screen's options and builds the intent that opens a file in the PDF
 * viewer.
 */
package app.singleselect;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import app.files.FileItem;

import strings.StringDecoder;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import geometry.Anchor;

import navigation.ActivityLauncher;
import kotlin.Pair;


public final class SingleSelectViewModel extends ViewModel {
    public boolean checkEncryption;
    /**
     * Read by LoadListJob: 1 keeps only unprotected files, 2 only protected ones, and other values
     * keep all.
     */
    public int position;
    public Anchor displayMode = Anchor.DEFAULT;

    public static Intent createPdfIntent(FileItem item) {
        Intent intent = ActivityLauncher.intentFor(PDFAct.class);
        // Two extras: the item under one key and a fixed string under another.
        Pair[] extras = new Pair[2];
        String itemKey = StringDecoder.decode("");
        extras[0] = new Pair(itemKey, item);
        String sourceKey = StringDecoder.decode("");
        String sourceValue = StringDecoder.decode("");
        extras[1] = new Pair(sourceKey, sourceValue);
        ActivityLauncher.putExtras(intent, extras);
        return intent;
    }
}
