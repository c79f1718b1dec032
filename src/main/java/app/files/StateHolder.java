/*
 * Bundles many small, unrelated helpers behind one class: the int kind set at construction decides
 * what the untyped slots primary and secondary hold, and instance methods cast those slots to the
 * types they expect, so calling a method that doesn't match the holder's kind fails with a
 * ClassCastException. Some pairs carry state across calls, such as an LRU cache of hashed keys
 * backed by a pool of digest containers, a map of reference-counted write locks with a pool for
 * reuse, or a LiveData and a future that setState keeps in step. The static helpers work only on
 * their arguments.
 */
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

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.internal.ViewUtils;
import androidx.work.Operation;

import app.io.limit.LazyValue;
import app.trash2.TrashManager;

import bitmap.DrawableHolder;


import cache.DigestContainer;
import cache.WriteLock;

import callables.TaskCallable;




import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.consent.ConsentUnitAction;

import crash.CrashController;


import deps.ContextComponent;


import factory.PoolFactory;

import fonts.ResultRunnable;
import fonts.TypefaceResult;

import javax.inject.Provider;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Callable;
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

import report.AttributeEntry;

import runnables.CallbackTask;

import settings.AppSettings;

import tasks.ContinuationHolder;
import tasks.TaskEntry;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.collection.ArrayMap;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Pools;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.Operation.State.FAILURE;
import androidx.work.Operation.State.SUCCESS;
import androidx.work.impl.utils.futures.SettableFuture;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.common.util.concurrent.ListenableFuture;

import groups.LinkedGroupMap;

import manage.Manager;

import okio.Buffer;
import okio.ByteString;

import strings.StringDecoder;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;



// Multi-purpose holder: what primary and secondary contain depends on kind.
public final class StateHolder implements Operation, PoolStrategy, ResourceEncoder, Provider, OnApplyWindowInsetsListener, SuccessContinuation {
    /**
     * Fixed for the life of the object; besides choosing what the (int, int) constructor creates,
     * decodeWith and toString branch on it.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Fills primary and secondary with fresh objects for the given kind; kinds 20, 21 and 29 leave
     * both null, kinds 17 and 23 set only secondary, and any kind not listed gets two arrays of
     * decoded strings, six in primary and fourteen in secondary, which joinEntries reads.
     */
    public StateHolder(int kind, int ignored) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                break;
            // Bitmap strategy state: a pool of reusable SizeKey objects and the grouped map that
            // put, get and removeLast use.
            case 11:
                this.primary = new KeyPool(0);
                this.secondary = new LinkedGroupMap(11);
                break;
            // Lock table for releaseLock: a map from key to WriteLock plus a pool that takes back
            // locks whose count reaches zero.
            case 12:
                this.primary = new HashMap();
                this.secondary = new LockPool(10);
                break;
            // Cache state for getCachedString: an LruCache of size 1000 for hash strings and a
            // thread-safe pool of ten digest containers that hashKey borrows.
            case 13:
                this.primary = new LruCache(1000L);
                this.secondary = FactoryPools.threadSafe(10, new PoolFactory(this, 9));
                break;
            case 6:
                this.primary = new MutableLiveData();
                this.secondary = SettableFuture.create();
                // setState casts both slots, so it can only run after they are assigned; the
                // operation starts out IN_PROGRESS.
                setState(Operation.IN_PROGRESS);
                break;
            // cacheEntries stores into the ArrayMap held in secondary.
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

    /**
     * Concatenates every string in secondary, each wrapped in fixed decoded pieces, with a
     * separator between neighbours; secondary must be a String[], as built by the default case of
     * the (int, int) constructor. An empty array yields an empty string, and with three entries
     * the separator is written twice.
     */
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

    /**
     * Builds a kind 7 holder: primary is a copy of the names, and secondary is an okio Options of
     * their escaped JSON forms in the same order.
     */
    public static StateHolder encodeJsonStrings(String... strArr) {
        try {
            ByteString[] sequences = new ByteString[strArr.length];
            Buffer byteBuilder = new Buffer();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
                // 34 is the ASCII double quote that opens the JSON string.
                byteBuilder.writeByte(34);
                int length = str.length();
                int start = 0;
                for (int index = 0; index < length; index++) {
                    char charAt = str.charAt(index);
                    String replacement;
                    // ASCII characters are escaped only where the replacement table has an entry;
                    // a null entry means the character is copied as is.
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
                    // Copies the untouched run since the last replacement in one call before the
                    // replacement itself, so a string with one escaped character at index 2 is
                    // written as the run 0..2, the replacement, then the tail from index 3.
                    if (start < index) {
                        byteBuilder.writeUtf8(str, start, index);
                    }
                    byteBuilder.writeUtf8(replacement);
                    start = index + 1;
                }
                // Writes the tail after the last replacement, or the whole string when nothing
                // needed escaping.
                if (start < length) {
                    byteBuilder.writeUtf8(str, start, length);
                }
                byteBuilder.writeByte(34);
                // Drops the opening quote and drains the rest, so each ByteString holds the
                // escaped text plus the closing quote (for "id" that is id followed by a quote),
                // and the buffer is empty again for the next name.
                byteBuilder.readByte();
                sequences[i] = byteBuilder.readByteString();
            }
            return new StateHolder(7, strArr.clone(), okio.Options.of(sequences));
        } catch (Exception e) {
            // Any exception, including one raised by a null name in strArr, becomes an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * For kind 6 holders, every state goes to the LiveData via postValue, which delivers
     * asynchronously on the main thread, while only SUCCESS and FAILURE complete the future;
     * IN_PROGRESS leaves it pending. A future that is already complete ignores later set calls.
     */
    public final void setState(Operation.State state) {
        ((MutableLiveData) this.primary).postValue(state);
        if (state instanceof SUCCESS) {
            ((SettableFuture) this.secondary).set((SUCCESS) state);
        } else if (state instanceof FAILURE) {
            FAILURE failure = (FAILURE) state;
            ((SettableFuture) this.secondary).setException(failure.getThrowable());
        }
    }

    @Override
    public final LiveData getState() {
        return (LiveData) this.primary;
    }

    @Override
    public final ListenableFuture getResult() {
        return (ListenableFuture) this.secondary;
    }

    @Override
    public final void put(Bitmap bitmap) {
        // Bitmaps are grouped by exact width, height and config; the key is taken from the pool
        // instead of being allocated, and get must fill an equal key to find a stored bitmap.
        BaseKeyPool keyPool = (KeyPool) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        SizeKey key = (SizeKey) keyPool.obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        ((LinkedGroupMap) this.secondary).put(key, bitmap);
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        // Builds the lookup key the same way put does, so a 100x200 ARGB_8888 request matches only
        // bitmaps stored with those three values.
        SizeKey key = (SizeKey) ((KeyPool) this.primary).obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((LinkedGroupMap) this.secondary).get(key);
    }

    @Override
    public final String logBitmap(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        // Delegates to the wrapped encoder in secondary, the same one encode uses.
        return ((ResourceEncoder) this.secondary).getEncodeStrategy(options);
    }

    /**
     * Builds the bracketed size followed by the config, and is shared by both logBitmap overloads;
     * a null config is appended as null.
     */
    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        StringBuilder builder = new StringBuilder("[").append(width).append("").append(height).append("], ");
        builder.append(config);
        return builder.toString();
    }

    @Override
    public final String logBitmap(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        // Delegates to Glide's byte-size calculation for the bitmap.
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Hands the listener a new RelativePadding copied from secondary on each call, so changes
        // the listener makes to it don't carry over to the next insets pass.
        return ((ViewUtils.OnApplyWindowInsetsListener) this.primary).onApplyWindowInsets(view, insets, new ViewUtils.RelativePadding((ViewUtils.RelativePadding) this.secondary));
    }

    @Override
    public final Object get() {
        // Builds a new ContextComponent on every call from the current values of the two
        // providers.
        return new ContextComponent((Context) ((Provider) this.primary).get(), (Manager) ((Provider) this.secondary).get());
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        Resource resource = (Resource) obj;
        // Takes the Bitmap out of the BitmapDrawable resource and rewraps it as a BitmapResource
        // tied to the pool in primary, so the bitmap encoder in secondary can write it to file; a
        // resource holding any other drawable type fails the cast.
        return ((ResourceEncoder) this.secondary).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.primary), file, options);
    }

    /**
     * Collects the names of missing properties in order, so with both slots null the message ends
     * in " key value"; only when both are set is an AttributeEntry returned, and both must then be
     * strings.
     */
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
        // Borrows a DigestContainer from the pool in secondary; the finally block returns it even
        // if hashing throws.
        Object acquired = ((Pools.Pool) this.secondary).acquire();
        Preconditions.checkNotNull(acquired);
        DigestContainer container = (DigestContainer) acquired;
        try {
            key.updateDiskCacheKey(container.messageDigest);
            // digest() also resets the MessageDigest, so the pooled container is ready for the
            // next borrower.
            byte[] digest = container.messageDigest.digest();
            char[] chars = LazyValue.DIGEST_CHARS;
            // The output char array is shared, so writing it and copying it into the String both
            // happen under its lock; new String copies the chars, so later writers can't change
            // the returned value.
            synchronized (chars) {
                for (int i = 0; i < digest.length; i++) {
                    // Each byte gives two hex digits, high nibble first: byte 0xAB is 171, which
                    // writes HEX_CHARS[10] then HEX_CHARS[11] at positions 2i and 2i+1.
                    int value = digest[i] & 255;
                    int offset = i * 2;
                    char[] hexChars = LazyValue.HEX_CHARS;
                    chars[offset] = hexChars[value >>> 4];
                    chars[offset + 1] = hexChars[value & 15];
                }
                str = new String(chars);
            }
            return str;
        } finally {
            ((Pools.Pool) this.secondary).release(container);
        }
    }

    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // Number key listeners are returned as is; any other listener is wrapped by the emoji
        // helper.
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return ((EmojiEditTextHelper) this.secondary).getKeyListener(keyListener);
    }

    public final int decodeWith(ImageHeaderParser parser) throws IOException {
        switch (this.kind) {
            // Kind 8 reads the orientation from the ByteBuffer and rewinds it afterwards, even on
            // error, so the next reader starts at position zero.
            case 8:
                try {
                    return parser.getOrientation((ByteBuffer) this.primary, (ArrayPool) this.secondary);
                } finally {
                    ByteBufferUtil.rewind((ByteBuffer) this.primary);
                }
            // Other kinds read from a file descriptor that is rewound before opening; on both
            // success and failure the stream is released back to the array pool and the descriptor
            // rewound again, so the next consumer starts from the beginning.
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
        // Removes and returns the entry the grouped map treats as last.
        return (Bitmap) ((LinkedGroupMap) this.secondary).removeLast();
    }

    /**
     * Keeps a non-blank name; otherwise it takes the part of the path after the last separator, so
     * (null, "/sdcard/Docs/a.txt") gives "a.txt", and a path with no separator is returned whole
     * because lastIndexOf's -1 becomes index 0. The path is only read when the name is null or
     * blank.
     */
    public static String fallbackName(String str, String str2) {
        if (str == null || StringsKt.isBlank(str)) {
            str = str2.substring(StringsKt.lastIndexOf(str2, File.separator, StringsKt.getLastIndex(str2), false) + 1);
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
        }
        return str;
    }

    public static DrawableHolder decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // The header listener applies the requested size and options during decoding; only an
        // AnimatedImageDrawable is accepted, and any other drawable raises IOException.
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new DrawableHolder((AnimatedImageDrawable) decodeDrawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    /**
     * Serves hashes from the LRU cache in primary. On a miss the hash is computed outside the
     * cache lock so hashing doesn't block other lookups; two threads that miss together each
     * compute it, but the digest of a key is the same both times, so the second put stores an
     * equal value.
     */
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

    /**
     * Swallows only unique-constraint failures: a message mentioning "unique" in any case, or
     * containing SQLite's extended codes 2067 (unique) or 1555 (primary key), returns quietly,
     * while any other message, or a null one, rethrows the exception.
     */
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
        // Reads the emoji attribute from AppCompatTextView's styleable with the caller's default
        // style; when the attribute is absent, emoji support stays enabled.
        TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, androidx.appcompat.R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            if (obtainStyledAttributes.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                z = obtainStyledAttributes.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            } else {
                z = true;
            }
        } finally {
            // The TypedArray is recycled even if reading throws; the helper is updated only after
            // that.
            obtainStyledAttributes.recycle();
        }
        ((EmojiEditTextHelper) this.secondary).setEnabled(z);
    }

    @Override
    public final Task then(Object obj) {
        // When settings are present, the crash controller logs analytics events, sends reports on
        // the executor in primary and marks unsent reports handled; with null settings nothing
        // happens. Either way a task already completed with null is returned, so the chain
        // continues.
        if (((AppSettings) obj) != null) {
            CrashController.logAnalyticsEvents((CrashController) ((LinkedGroupMap) ((ContinuationHolder) this.secondary).owner).value);
            ((CrashController) ((LinkedGroupMap) ((ContinuationHolder) this.secondary).owner).value).reportingCoordinator.sendReports(null, (Executor) this.primary);
            ((CrashController) ((LinkedGroupMap) ((ContinuationHolder) this.secondary).owner).value).unsentReportsHandled.trySetResult(null);
        }
        return Tasks.forResult(null);
    }

    @Override
    public final String toString() {
        // Only kind 11 has a custom description, which lists the grouped map's contents.
        switch (this.kind) {
            case 11:
                return "AttributeStrategy:\n  " + ((LinkedGroupMap) this.secondary);
            default:
                return super.toString();
        }
    }

    public StateHolder(JobEntry jobEntry, TaskEntry taskEntry) {
        // Kind 5 holder: the job entry goes in primary and the task entry in secondary.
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
        EmojiEditTextHelper emojiHelper = (EmojiEditTextHelper) this.secondary;
        // A null connection yields null; the getClass call still requires secondary to be
        // non-null.
        if (inputConnection == null) {
            emojiHelper.getClass();
            return null;
        }
        return emojiHelper.onCreateInputConnection(inputConnection, editorInfo);
    }

    public final void dispatchResult(TypefaceResult result) {
        int code = result.code;
        // Code 0 posts the typeface value through ResultRunnable, and any other code posts the
        // failure code through CallbackTask; both go through the Handler in secondary, so the
        // callback in primary runs on that handler's thread.
        if (code == 0) {
            FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.primary;
            ((Handler) this.secondary).post(new ResultRunnable(0, this, callback, result.value));
        } else {
            FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.primary;
            ((Handler) this.secondary).post(new CallbackTask(this, callback, code, 5));
        }
    }

    public final void cacheEntries(Class cls, Class cls2, Class cls3, List list) {
        // Stores the list under the class triple, so a later call with the same three classes
        // replaces the earlier list; writes lock the map itself.
        ArrayMap map = (ArrayMap) this.secondary;
        synchronized (map) {
            map.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }

    /**
     * Drops one interested thread from the key's WriteLock: a count of 2 becomes 1 and the entry
     * stays, while a count of 1 becomes 0, and the entry leaves the map and goes back to the pool.
     * A missing key fails the null check, and a count below 1 throws. Bookkeeping runs under this
     * holder's monitor, and the lock itself is unlocked only after leaving it.
     */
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
                // Checks that the entry removed from the map is the same lock whose count was just
                // decremented.
                if (removed.equals(writeLock)) {
                    ((LockPool) this.secondary).offer(removed);
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + str);
                }
            }
        }
        writeLock.lock.unlock();
    }

    /**
     * Turns cursor rows into FileItems for fileSorter; a null cursor does nothing, and otherwise
     * the cursor is closed at the end in every case.
     */
    public static void readItems(StateHolder stateHolder, Cursor cursor, FileSorter fileSorter) {
        stateHolder.getClass();
        if (cursor != null) {
            Closeable closeable = cursor;
            try {
                Cursor cursor3 = (Cursor) closeable;
                try {
                    // A missing column throws here; the catch below prints it, and no rows are
                    // read.
                    int columnIndexOrThrow = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow2 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow3 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow4 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow5 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    int columnIndexOrThrow6 = cursor3.getColumnIndexOrThrow(StringDecoder.decode(""));
                    while (cursor3.moveToNext()) {
                        String string = cursor3.getString(columnIndexOrThrow6);
                        boolean z = false;
                        // Rows whose last-resolved column is null or blank are skipped, and so are
                        // paths under the trash directory and paths that aren't an existing
                        // regular file.
                        if (string == null || StringsKt.isBlank(string)) {
                            z = true;
                        }
                        if (!z) {
                            String string2 = cursor3.getString(columnIndexOrThrow3);
                            TrashManager.INSTANCE.getClass();
                            // Entries inside the trash directory are skipped.
                            if (!StringsKt.contains(string2, TrashManager.getTrashDirName(), false)) {
                                long j = cursor3.getLong(columnIndexOrThrow);
                                // Checks the disk, so rows for deleted files or for directories
                                // are dropped.
                                if (new File(string2).isFile()) {
                                    // The name falls back to the last path segment when the row's
                                    // name is blank.
                                    fileSorter.invoke(new FileItem(j, fallbackName(cursor3.getString(columnIndexOrThrow2), string2), string2, cursor3.getLong(columnIndexOrThrow4), cursor3.getLong(columnIndexOrThrow5), string, false, 960));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception stops reading; items already passed to fileSorter stay
                    // delivered.
                    e.printStackTrace();
                }
            } catch (Throwable error) {
                // Throwables that aren't Exceptions close the cursor with the error attached, then
                // propagate.
                CloseableKt.closeFinally(closeable, error);
                throw error;
            }
            CloseableKt.closeFinally(closeable, null);
        }
    }

    public StateHolder(EditText editText) {
        // Kind 1 holder for an EditText; the emoji helper in secondary backs wrapKeyListener,
        // readEnabledAttr and wrapInputConnection.
        this.kind = 1;
        this.primary = editText;
        this.secondary = new EmojiEditTextHelper(editText);
    }

    public StateHolder(Context context) {
        // Kind 26 holds only the context.
        this.kind = 26;
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Kind 19 starts the callable on the Facebook SDK executor and returns at once; the latch
     * starts at one, so anything awaiting it blocks until it is counted down once, and primary is
     * not set here.
     */
    public StateHolder(Callable callable) {
        this.kind = 19;
        this.secondary = new CountDownLatch(1);
        FacebookSdk.getExecutor().execute(new FutureTask(new TaskCallable(2, this, callable)));
    }
}
