/*
 * ViewHolder for one thumbnail: its binding, the DocumentSession it draws from, and per-holder
 * loading state. Each holder owns its own MainScope, so coroutines launched in it run on the main
 * dispatcher until that scope is cancelled. The job, bitmap and loaded fields hold the current
 * load.
 */
package ui.thumbnail;

import android.graphics.Bitmap;

import databinding.ThumbnailBinding;
import quarevel.DocumentSession;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class ThumbnailHolder extends ViewHolder {
    public final ThumbnailBinding binding;
    public final DocumentSession decoder;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public Job job;
    public Bitmap bitmap;
    public boolean loaded;

    public ThumbnailHolder(ThumbnailBinding binding, DocumentSession decoder) {
        super(binding.root);
        this.binding = binding;
        this.decoder = decoder;
    }
}
