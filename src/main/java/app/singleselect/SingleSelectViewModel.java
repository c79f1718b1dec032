package app.singleselect;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import app.files.FileItem;

import codec.StringDecoder;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import geometry.Anchor;

import helpers.ActivityLauncher;

import ph.i_2;

public final class SingleSelectViewModel extends ViewModel {
    public boolean loaded;
    public int position;
    public Anchor displayMode = Anchor.DEFAULT;

    public static Intent createPdfIntent(FileItem item) {
        Intent intent = ActivityLauncher.intentFor(PDFAct.class);
        i_2[] extras = new i_2[2];
        String itemKey = StringDecoder.decode("");
        extras[0] = new i_2(itemKey, item);
        String sourceKey = StringDecoder.decode("");
        String sourceValue = StringDecoder.decode("");
        extras[1] = new i_2(sourceKey, sourceValue);
        ActivityLauncher.putExtras(intent, extras);
        return intent;
    }
}
