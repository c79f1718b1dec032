package app.export;

import android.animation.ValueAnimator;

import androidx.lifecycle.g1_2;

import app.anim.load.ProgressAnimatorListener;
import app.anim.load.ProgressUpdateListener;
import app.config2.ConfigLoader;
import app.files.FileItem;

import java.util.List;

import oi.t_2;
import oi.w;

import strings.StringDecoder;

public final class ExportViewModel extends g1_2 {

    public final String tag;

    public final w stateFlow = ta.d_2.a(0);

    public final t_2 eventFlow = ra.k_2.a(0, 0, 7);

    public FileItem backupFile;

    public String filePath;

    public List selectedPages;

    public FileItem sourceFile;

    public final ValueAnimator progressAnimator;

    public ExportViewModel() {
        long jDuration = ConfigLoader.INSTANCE.config.animation.duration;
        this.tag = StringDecoder.decode("");
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, 100);
        valueAnimatorOfInt.setDuration(jDuration);
        valueAnimatorOfInt.addUpdateListener(new ProgressUpdateListener(this, 2));
        valueAnimatorOfInt.addListener(new ProgressAnimatorListener(this, 2));
        this.progressAnimator = valueAnimatorOfInt;
    }

    @Override
    public final void b() {
        ValueAnimator valueAnimator = this.progressAnimator;
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.removeAllListeners();
        valueAnimator.cancel();
    }
}
