package app.anim.load;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.context.AppContext;
import app.fileinfo.FileTasks;
import app.files.FileItem;
import app.strings.StringDecoder;
import app.trash.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import bi.p_2;

import li.w;

import ph.y_2;

import th.e_2;

import uh.a_2;

import vh.g_2;

public final class ResolveLoadUriCoroutine extends g_2 implements p_2 {
    public final AnimateLoadAct activity;
    public int state;

    public ResolveLoadUriCoroutine(AnimateLoadAct animateLoadAct, e_2 continuation) {
        super(2, continuation);
        this.activity = animateLoadAct;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ResolveLoadUriCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveLoadUriCoroutine) create((w) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int label = state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ci.i_2.t(obj);
        } else {
            ci.i_2.t(obj);
            int mode = AnimateLoadAct.defaultMode;
            AnimateLoadAct animateLoadAct = activity;
            DocumentViewModel viewModel = animateLoadAct.getViewModel();
            Intent intent = animateLoadAct.getIntent();
            this.state = 1;
            Parcelable parcelableExtra = intent.getParcelableExtra(DocumentViewModel.placeholder);
            FileItem fileItem = null;
            Uri uri = parcelableExtra instanceof Uri ? (Uri) parcelableExtra : null;
            if (uri == null) {
                obj = viewModel.loadDocument(intent, this);
            } else {
                String stringExtra = intent.getStringExtra(StringDecoder.decode(""));
                if (stringExtra != null) {
                    Context context = AppContext.get();
                    File file = new File(stringExtra);
                    // Copies the shared content to the target path only when nothing is there yet
                    boolean copied = false;
                    if (!file.exists()) {
                        try {
                            InputStream stream = context.getContentResolver().openInputStream(uri);
                            try {
                                FileOutputStream output = new FileOutputStream(file);
                                try {
                                    ci.j_2.p(stream);
                                    ci.i_2.h(stream, output, 8192);
                                } catch (Throwable copyError) {
                                    th.g_2.s(output, copyError);
                                    throw copyError;
                                }
                                th.g_2.s(output, null);
                            } catch (Throwable streamError) {
                                th.g_2.s(stream, streamError);
                                throw streamError;
                            }
                            th.g_2.s(stream, null);
                            copied = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (copied) {
                        FileTasks.handleSourceUri(uri);
                        FileTasks.registerPaths(new String[]{file.getAbsolutePath()});
                        fileItem = ViewUtils.createFileItem(stringExtra);
                        if (fileItem != null) {
                            th.g_2.X(com.bumptech.glide.c_2.b0(viewModel), null, new PrefetchDocumentCoroutine(fileItem, null), 3);
                        }
                    }
                }
                obj = fileItem;
            }
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
