package app.files;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.v0_2;
import androidx.work.Operation;

import app.io.limit.ByteBufferUtil;
import app.trash2.TrashManager;

import bitmap.BitmapResource;
import bitmap.DrawableHolder;
import bitmap.RecyclableBufferedInputStream;

import bytes.ByteBuilder;
import bytes.ByteSequence;

import cache.DigestContainer;
import cache.WriteLock;

import callables.TaskCallable;

import callbacks.FontCallback;
import callbacks.OperationState;

import checks.Preconditions;

import codec.StringDecoder;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.facebook.FacebookSdk;
import com.facebook.u_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.consent.ConsentUnitAction;

import crash.CrashController;

import decode.HeaderListener;

import deps.ComponentConfig;
import deps.ContextComponent;

import emoji.EmojiEditHelper;

import factory.PoolFactory;

import fonts.ResultRunnable;
import fonts.TypefaceResult;

import format.TextBuilders;

import helper.InputHelper;

import inject.Factory;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import jobs.JobEntry;

import json.JsonEscapes;

import keypool.KeyPool;

import locks.LockPool;

import objpool.BaseKeyPool;

import pool.PoolStrategy;
import pool.SizeKey;

import pooling.Pool;

import prefs.BooleanPrefCollector;

import provide.Provider;

import report.AttributeEntry;

import res.Styleables;

import runnables.CallbackTask;

import settings.AppSettings;

import tasks.ContinuationHolder;
import tasks.TaskEntry;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.collection.ArrayMap;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.Operation.State.FAILURE;
import androidx.work.Operation.State.SUCCESS;
import androidx.work.impl.utils.futures.SettableFuture;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.GroupedLinkedMap;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.util.Util;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;



// Multi-purpose holder: what primary and secondary contain depends on kind.
public final class StateHolder implements Operation, PoolStrategy, ResourceEncoder, Factory, OnApplyWindowInsetsListener, SuccessContinuation {
    public final int kind;
    public Object primary;
    public Object secondary;

    public StateHolder(int kind, int ignored) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                break;
            case 11:
                this.primary = new KeyPool(0);
                this.secondary = new GroupedLinkedMap(11);
                break;
            case 12:
                this.primary = new HashMap();
                this.secondary = new LockPool(10);
                break;
            case 13:
                this.primary = new LruCache(1000L);
                this.secondary = com.facebook.internal.i_2.m(10, new PoolFactory(this, 9));
                break;
            case 6:
                this.primary = new MutableLiveData();
                this.secondary = new SettableFuture();
                setState(Operation.IN_PROGRESS);
                break;
            case 16:
                this.primary = new AtomicReference();
                this.secondary = new ArrayMap();
                break;
            case 17:
                this.secondary = new ConsentUnitAction();
                break;
            case 18:
                this.primary = new Paint();
                this.secondary = new Path();
                break;
            case 20:
                break;
            case 21:
                break;
            case 23:
                this.secondary = new HashMap();
                break;
            case 29:
                break;
            default:
                this.primary = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
                this.secondary = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
                break;
        }
    }

    public static final String joinEntries(StateHolder stateHolder) {
        StringBuilder builder = new StringBuilder();
        int length = ((String[]) stateHolder.secondary).length;
        String result;
        if (length <= 0) {
            result = "";
        } else {
            for (int i = 0; i < length; i++) {
                String entry = ((String[]) stateHolder.secondary)[i];
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(StringDecoder.decode(""));
                builder.append(entry);
                builder.append(StringDecoder.decode(""));
                // Separator between entries, not after the last one.
                if (i != length - 1) {
                    builder.append(StringDecoder.decode(""));
                    builder.append(StringDecoder.decode(""));
                    builder.append(StringDecoder.decode(""));
                }
            }
            result = builder.toString();
        }
        return result;
    }

    public static StateHolder encodeJsonStrings(String... strArr) {
        try {
            ByteSequence[] sequences = new ByteSequence[strArr.length];
            ByteBuilder byteBuilder = new ByteBuilder();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
                byteBuilder.writeByte(34);
                int length = str.length();
                int start = 0;
                for (int index = 0; index < length; index++) {
                    char charAt = str.charAt(index);
                    String replacement;
                    if (charAt < 128) {
                        replacement = replacements[charAt];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (charAt == 8232) {
                        replacement = "";
                    } else {
                        if (charAt != 8233) {
                            continue;
                        }
                        replacement = "";
                    }
                    if (start < index) {
                        byteBuilder.writeRange(start, index, str);
                    }
                    byteBuilder.writeString(replacement);
                    start = index + 1;
                }
                if (start < length) {
                    byteBuilder.writeRange(start, length, str);
                }
                byteBuilder.writeByte(34);
                byteBuilder.readByte();
                sequences[i] = byteBuilder.readBytes();
            }
            return new StateHolder(7, (String[]) strArr.clone(), InputHelper.toOptions(sequences));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public final void setState(OperationState state) {
        boolean z;
        LiveData liveData = (MutableLiveData) this.primary;
        synchronized (liveData.mDataLock) {
            z = liveData.mPendingData == LiveData.NOT_SET;
            liveData.mPendingData = state;
        }
        if (z) {
            ArchTaskExecutor.getInstance().postToMainThread(liveData.mPostValueRunnable);
        }
        if (state instanceof SUCCESS) {
            ((SettableFuture) this.secondary).set((SUCCESS) state);
        } else if (state instanceof FAILURE) {
            FAILURE failure = (FAILURE) state;
            ((SettableFuture) this.secondary).setException(failure.a);
        }
    }

    @Override
    public final void put(Bitmap bitmap) {
        BaseKeyPool keyPool = (KeyPool) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        SizeKey key = (SizeKey) keyPool.obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        ((GroupedLinkedMap) this.secondary).put(key, bitmap);
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        SizeKey key = (SizeKey) ((KeyPool) this.primary).obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((GroupedLinkedMap) this.secondary).get(key);
    }

    @Override
    public final String logBitmap(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final int getEncodeStrategy(Options options) {
        return ((ResourceEncoder) this.secondary).getEncodeStrategy(options);
    }

    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        StringBuilder builder = TextBuilders.of("[", width, "", height, "], ");
        builder.append(config);
        return builder.toString();
    }

    @Override
    public final String logBitmap(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ((BooleanPrefCollector) this.primary).applyInsets(view, insets, new v0_2((v0_2) this.secondary));
    }

    @Override
    public final Object get() {
        return new ContextComponent((Context) ((Provider) this.primary).get(), (ComponentConfig) ((Provider) this.secondary).get());
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        Resource resource = (Resource) obj;
        return ((ResourceEncoder) this.secondary).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.primary), file, options);
    }

    public final AttributeEntry build() {
        String str;
        Object obj = this.primary;
        if (obj == null) {
            str = " key";
        } else {
            str = "";
        }
        if (this.secondary == null) {
            str = str + " value";
        }
        if (str.isEmpty()) {
            return new AttributeEntry((String) this.primary, (String) this.secondary);
        }
        throw new IllegalStateException("Missing required properties:" + str);
    }

    // Hex-encodes the digest of the key.
    public final String hashKey(Key key) {
        String str;
        Object acquired = ((Pool) this.secondary).acquire();
        Preconditions.checkNotNull(acquired);
        DigestContainer container = (DigestContainer) acquired;
        try {
            key.updateDiskCacheKey(container.messageDigest);
            byte[] digest = container.messageDigest.digest();
            char[] chars = Util.DIGEST_CHARS;
            synchronized (chars) {
                for (int i = 0; i < digest.length; i++) {
                    int value = digest[i] & 255;
                    int offset = i * 2;
                    char[] hexChars = Util.HEX_CHARS;
                    chars[offset] = hexChars[value >>> 4];
                    chars[offset + 1] = hexChars[value & 15];
                }
                str = new String(chars);
            }
            return str;
        } finally {
            ((Pool) this.secondary).release(container);
        }
    }

    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return ((InputHelper) ((EmojiEditHelper) this.secondary).helper).getKeyListener(keyListener);
    }

    public final int decodeWith(ImageHeaderParser parser) throws IOException {
        switch (this.kind) {
            case 8:
                try {
                    return parser.getOrientation((ByteBuffer) this.primary, (ArrayPool) this.secondary);
                } finally {
                    ByteBufferUtil.rewind((ByteBuffer) this.primary);
                }
            default:
                RecyclableBufferedInputStream stream = null;
                int orientation;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(((ParcelFileDescriptorRewinder) this.primary).rewindAndGet().getFileDescriptor()), (ArrayPool) this.secondary);
                    orientation = parser.getOrientation(stream, (ArrayPool) this.secondary);
                } catch (Throwable error) {
                    if (stream != null) {
                        stream.release();
                    }
                    ((ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
                    throw error;
                }
                stream.release();
                ((ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
                return orientation;
        }
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((GroupedLinkedMap) this.secondary).removeLast();
    }

    public static String fallbackName(String str, String str2) {
        if (str == null || StringsKt.isBlank(str)) {
            str = str2.substring(StringsKt.lastIndexOf(str2, File.separator, 6) + 1);
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
        }
        return str;
    }

    public static DrawableHolder decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderListener(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new DrawableHolder((AnimatedImageDrawable) decodeDrawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    public final String getCachedString(Key key) {
        String str;
        LruCache cache = (LruCache) this.primary;
        synchronized (cache) {
            str = (String) ((LruCache) this.primary).get(key);
        }
        if (str == null) {
            str = hashKey(key);
        }
        LruCache sameCache = (LruCache) this.primary;
        synchronized (sameCache) {
            ((LruCache) this.primary).put(key, str);
        }
        return str;
    }

    public static void checkUniqueViolation(SQLiteConstraintException e) {
        String message = e.getMessage();
        if (message != null) {
            if (!StringsKt.contains(message, "unique", true) && !StringsKt.contains(message, "2067", false) && !StringsKt.contains(message, "1555", false)) {
                throw e;
            }
            return;
        }
        throw e;
    }

    public final void readEnabledAttr(AttributeSet attributeSet, int defStyleAttr) {
        boolean z;
        TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, Styleables.TEXT_VIEW, defStyleAttr, 0);
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            } else {
                z = true;
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        ((InputHelper) ((EmojiEditHelper) this.secondary).helper).setEnabled(z);
    }

    @Override
    public final Task then(Object obj) {
        if (((AppSettings) obj) != null) {
            CrashController.logAnalyticsEvents((CrashController) ((GroupedLinkedMap) ((ContinuationHolder) this.secondary).owner).value);
            ((CrashController) ((GroupedLinkedMap) ((ContinuationHolder) this.secondary).owner).value).reportingCoordinator.sendReports(null, (Executor) this.primary);
            ((CrashController) ((GroupedLinkedMap) ((ContinuationHolder) this.secondary).owner).value).unsentReportsHandled.trySetResult(null);
        }
        return Tasks.forResult(null);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 11:
                return "AttributeStrategy:\n  " + ((GroupedLinkedMap) this.secondary);
            default:
                return super.toString();
        }
    }

    public StateHolder(JobEntry jobEntry, TaskEntry taskEntry) {
        this(5, jobEntry, taskEntry);
    }

    public StateHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Note the argument order: the second argument becomes primary, the first secondary.
    public StateHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj2;
        this.secondary = obj;
    }

    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditHelper emojiHelper = (EmojiEditHelper) this.secondary;
        if (inputConnection == null) {
            emojiHelper.getClass();
            return null;
        }
        return ((InputHelper) emojiHelper.helper).onCreateInputConnection(inputConnection, editorInfo);
    }

    public final void dispatchResult(TypefaceResult result) {
        int code = result.code;
        if (code == 0) {
            FontCallback callback = (FontCallback) this.primary;
            ((Handler) this.secondary).post(new ResultRunnable(0, this, callback, result.value));
        } else {
            FontCallback callback = (FontCallback) this.primary;
            ((Handler) this.secondary).post(new CallbackTask(this, callback, code, 5));
        }
    }

    public final void cacheEntries(Class cls, Class cls2, Class cls3, List list) {
        ArrayMap map = (ArrayMap) this.secondary;
        synchronized (map) {
            map.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }

    public final void releaseLock(String str) {
        WriteLock writeLock;
        synchronized (this) {
            Object found = ((Map) this.primary).get(str);
            Preconditions.checkNotNull(found);
            writeLock = (WriteLock) found;
            int threads = writeLock.interestedThreads;
            if (threads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = threads - 1;
            writeLock.interestedThreads = remaining;
            if (remaining == 0) {
                WriteLock removed = (WriteLock) ((Map) this.primary).remove(str);
                if (removed.equals(writeLock)) {
                    ((LockPool) this.secondary).offer(removed);
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + str);
                }
            }
        }
        writeLock.lock.unlock();
    }

    public static void readItems(StateHolder stateHolder, Cursor cursor, FileSorter fileSorter) {
        stateHolder.getClass();
        if (cursor != null) {
            Closeable closeable = cursor;
            try {
                Cursor cursor3 = (Cursor) closeable;
                try {
                    int columnIndexOrThrow = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow2 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow3 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow4 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow5 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow6 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    while (cursor3.moveToNext()) {
                        String string = cursor3.getString(columnIndexOrThrow6);
                        boolean z = false;
                        if (string == null || StringsKt.isBlank(string)) {
                            z = true;
                        }
                        if (!z) {
                            String string2 = cursor3.getString(columnIndexOrThrow3);
                            TrashManager.INSTANCE.getClass();
                            // Entries inside the trash directory are skipped.
                            if (!StringsKt.contains(string2, TrashManager.getTrashDirName(), false)) {
                                long j = cursor3.getLong(columnIndexOrThrow);
                                if (new File(string2).isFile()) {
                                    fileSorter.invoke(new FileItem(j, fallbackName(cursor3.getString(columnIndexOrThrow2), string2), string2, cursor3.getLong(columnIndexOrThrow4), cursor3.getLong(columnIndexOrThrow5), string, false, 960));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable error) {
                CloseableKt.closeFinally(closeable, error);
                throw error;
            }
            CloseableKt.closeFinally(closeable, null);
        }
    }

    public final void setCardPadding(int left, int top, int right, int bottom) {
        ((CardView) this.secondary).mShadowBounds.set(left, top, right, bottom);
        CardView.a((CardView) this.secondary, left + ((CardView) this.secondary).mContentPadding.left, top + ((CardView) this.secondary).mContentPadding.top, right + ((CardView) this.secondary).mContentPadding.right, bottom + ((CardView) this.secondary).mContentPadding.bottom);
    }

    public StateHolder(EditText editText) {
        this.kind = 1;
        this.primary = editText;
        this.secondary = new EmojiEditHelper(editText);
    }

    public StateHolder(CardView cardView) {
        this.kind = 2;
        this.secondary = cardView;
    }

    public StateHolder(Context context) {
        this.kind = 26;
        this.primary = context;
        this.secondary = null;
    }

    public StateHolder(u_2 callable) {
        this.kind = 19;
        this.secondary = new CountDownLatch(1);
        FacebookSdk.getExecutor().execute(new FutureTask(new TaskCallable(2, this, callable)));
    }
}
