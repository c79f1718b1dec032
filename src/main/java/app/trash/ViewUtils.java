/*
 * Groups UI helpers for the trash and file screens: animated showing and hiding of views, Glide
 * image loading, building FileItem records from paths, and saving FileBean state. syncInfo and
 * refreshInfo follow the coroutine calling style: they pass on FileBeanStore's suspension marker
 * when the save suspends and return Unit otherwise. The class creates one shared Toast when it
 * loads, so the app context must already be available.
 */
package app.trash;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import anim.AnimationEndListener;

import app.filebean.FileBean;
import app.filebean.FileBeanStore;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.files.MimeTypes;
import app.pdf.loader.SettingsItemsProvider;


import com.amaze.trashbin.TrashBinFile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.context.AppContext;

import strings.StringDecoder;

import java.io.File;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.random.Random;

import app.transform.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public abstract class ViewUtils {

    /**
     * One Toast for the whole app, made once from the application context and reused by showToast
     * for every message.
     */
    public static final Toast toast = Toast.makeText(AppContext.getContext(), "", Toast.LENGTH_SHORT);

    public static final void hideWithAnimation(View view, Animation animation) {
        // Acts only on a visible view. Visibility switches to GONE at once, while the animation,
        // if one is given, runs with a listener built from SettingsItemsProvider(11).
        if (view.getVisibility() == View.VISIBLE) {
            if (animation != null) {
                SettingsItemsProvider action = new SettingsItemsProvider(11);
                view.startAnimation(animation);
                animation.setAnimationListener(new AnimationEndListener(action));
            }
            view.setVisibility(View.GONE);
        }
    }

    public static final void showWithAnimation(View view, Animation animation) {
        // Mirrors hideWithAnimation: it acts only on a GONE view, makes it VISIBLE at once, and
        // builds its listener with code 12.
        if (view.getVisibility() == View.GONE) {
            if (animation != null) {
                SettingsItemsProvider action = new SettingsItemsProvider(12);
                view.startAnimation(animation);
                animation.setAnimationListener(new AnimationEndListener(action));
            }
            view.setVisibility(View.VISIBLE);
        }
    }

    public static final String cleanFileName(TrashBinFile file) {
        String origin = file.getFileName();
        String pattern = StringDecoder.decode("");
        try {
            Matcher mc = Pattern.compile(pattern).matcher(file.getFileName());
            if (mc.find()) {
                // When the decoded pattern matches, its first group is removed from the name
                // together with the decoded text around it; with no match, the name comes back
                // unchanged.
                origin = origin.replace(StringDecoder.decode("") + mc.group(1) + StringDecoder.decode(""), "");
            }
        } catch (Exception exception) {
            // Keep the original name when the pattern cannot be applied.
        }
        return origin;
    }

    public static final void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static final void loadImage(String path, AppCompatImageView imageView) {
        BaseRequestOptions baseOptions = new RequestOptions();
        // The array holds center crop first and rounded corners second, and the two are combined
        // into one transformation.
        Transformation[] transformations = new Transformation[2];
        transformations[0] = new CenterCrop();
        // The radius is 125 dp converted to pixels for the current display, so it grows with
        // screen density.
        int radius = (int) FormatUtils.dpToPx(125.0F);
        transformations[1] = new RoundedCorners(radius);
        RequestOptions options = (RequestOptions) baseOptions.transform(new MultiTransformation(transformations));

        RequestManager requestManager = Glide.with(imageView);
        ((RequestBuilder) requestManager.asDrawable().load(path).dontAnimate())
                .apply(options)
                .into(imageView);
    }

    public static final int toVisibility(boolean isVisible) {
        return isVisible ? View.VISIBLE : View.GONE;
    }

    public static final FileItem createFileItem(String path) {
        // A null path gives a null item instead of an exception.
        if (path != null) {
            File file = new File(path);
            long current = System.currentTimeMillis();
            // The id adds a random value from 1000 up to, but not including, 10000 to the current
            // millis. For example, 1,700,000,000,000 plus 4,321 gives 1,700,000,004,321.
            long id = Random.Default.nextLong(1000L, 10000L) + current;
            String name = file.getName();
            long lastModified = file.lastModified();
            long length = file.length();
            String mime = MimeTypes.mimeTypeOf(file.getPath());
            if (mime == null) {
                mime = "";
            }
            FileItem item = new FileItem(id, name, path, lastModified, length, mime, false, 960);
            try {
                // Matching files are checked for password protection.
                if (Objects.equals(StringDecoder.decode(""), mime)) {
                    String fileMime = MimeTypes.mimeTypeOf(item.path);
                    if (Objects.equals(StringDecoder.decode(""), fileMime)) {
                        // The handle is opened only to ask needsPassword and is closed right
                        // after. The mime type is checked twice, once from the inferred value and
                        // again from item.path.
                        DocumentHandle handle = new DocumentHandle(item.path);
                        item.passwordProtected = handle.needsPassword();
                        handle.close();
                    }
                }
            } catch (Exception e) {
                // The item is returned without the password flag.
            }
            return item;
        }
        return null;
    }

    public static final Object syncInfo(FileItem item, boolean isFavorite, boolean needClone,
                                        Continuation continuation) {
        if (item.bean == null) {
            item.bean = new FileBean(item.name, item.path);
        }
        FileBean bean;
        // With needClone, the favorite flag is set on a copy, so item.bean keeps its old value and
        // only the saved record changes; otherwise item.bean itself is updated.
        if (needClone) {
            FileBean _tempBean = item.bean;
            bean = new FileBean(_tempBean.name, _tempBean.path, _tempBean.size, _tempBean.lastPage,
                    _tempBean.favorite, _tempBean.hidden);
        } else {
            bean = item.bean;
        }
        if (bean != null) {
            bean.favorite = isFavorite;
        }
        Object result = FileBeanStore.DEFAULT.saveBean(bean, continuation);
        // When the save suspends, the marker is passed up so the caller's coroutine can resume
        // later; otherwise the save has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final Object refreshInfo(FileItem item, Continuation continuation) {
        if (item.bean == null) {
            item.bean = new FileBean(item.name, item.path);
        }
        FileBean bean = item.bean;
        if (bean != null) {
            // Overwrites the bean in place: the path is synced, size is set to the current time in
            // millis, the record is marked hidden, and the name becomes the item id as text.
            bean.path = item.path;
            bean.size = Long.valueOf(System.currentTimeMillis());
            bean.hidden = Boolean.TRUE;
            bean.name = String.valueOf(item.id);
        }
        Object result = FileBeanStore.DEFAULT.saveBean(item.bean, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final void updateAnimator(ValueAnimator animator) {
        int initial = (Integer) animator.getAnimatedValue();

        // Continue to 100 with a duration derived from the current progress.
        long currentPercentage = (long) (initial / 100.0F * animator.getDuration());
        long endDuration = currentPercentage > 6000L
                ? (long) Math.abs((double) (animator.getDuration() - currentPercentage))
                : 2000L;

        animator.setIntValues(initial, 100);
        animator.setDuration(endDuration);

        // A paused animator keeps the new range and duration but is not restarted here; otherwise
        // start runs the new range from its beginning.
        if (animator.isPaused()) {
            return;
        }
        animator.pause();
        animator.start();
    }

    public static final void showToast(int message) {
        String text = AppContext.getContext().getString(message);
        Toast current = toast;
        // Cancelling first removes a toast still on screen before the shared one shows the new
        // text.
        current.cancel();
        current.setText(text);
        current.show();
    }

    public static final void setVisible(View view, boolean visible) {
        view.setVisibility(toVisibility(visible));
    }
}
