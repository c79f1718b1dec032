/*
 * Enforces a request cap over a sliding time window. Each checkLimit call records a timestamped
 * entry and throws once too many entries fall inside the window, then blocks further calls for a
 * set time. Settings come from three text fields that loadConfig parses, and loadConfig can also
 * reload stored entries. Entries live in memory and are mirrored to the request database by
 * coroutines on an IO scope, so checkLimit does not wait for those writes.
 */
package app.requestlimit;

import ads.AdErrorCode;

import app.errors.NamedException;

import app.request.RequestEntry;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.prefs.PrefValue;


import strings.StringDecoder;

import app.context.AppContext;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RequestLimiter
{
    public static final KProperty[] properties;
    public static final AppContext appContext;
    public static final RequestLimiter shared;

    public long windowMinutes;
    public long maxCount;
    public long blockMinutes;

    /**
     * Request history, changed under this object's monitor by checkLimit and LoadEntriesJob.
     */
    public final ArrayList entries = new ArrayList<>();

    public String windowMinutesText = "";
    public String maxCountText = "";
    public String blockMinutesText = "";

    /**
     * Jobs launched here run on the IO dispatcher, off the calling thread.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    static
    {
        KProperty[] props = new KProperty[2];
        props[0] = new MutablePropertyReference1Impl(RequestLimiter.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        props[1] = new PropertyReference1Impl(RequestLimiter.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties = props;
        appContext = new AppContext();
        shared = CacheHolder.cache;
    }

    public final synchronized void checkLimit()
    {
        try
        {
            // time until which requests stay blocked
            PrefValue blocked_until = new PrefValue(StringDecoder.decode(""), Long.valueOf(0L));
            long now = System.currentTimeMillis();
            // The stored block-until time defaults to 0, so when nothing is stored every call
            // passes this check.
            if (now < ((Number) blocked_until.readValue()).longValue())
            {
                throw new Exception(new NamedException(AdErrorCode.REQUEST_LIMIT_REACHED));
            }

            RequestEntry entry = new RequestEntry();
            entry.timestamp = System.currentTimeMillis();
            entries.add(entry);

            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertEntryJob(entry, null));

            ArrayList window = new ArrayList<>();
            for (RequestEntry e : (ArrayList<RequestEntry>) entries)
            {
                long ms_diff = System.currentTimeMillis() - e.timestamp;
                // Inclusive window: with windowMinutes 10 the bound is 600000 ms, so an entry
                // 600000 ms old still counts and one 600001 ms old does not.
                if (ms_diff <= TimeUnit.MINUTES.toMillis(windowMinutes))
                {
                    window.add(e);
                }
            }

            StringDecoder.decode("");
            StringDecoder.decode("");
            window.size();

            // A maxCount of 0 turns the limit off. The entry just added is counted, so with
            // maxCount 5 the fifth call within the window is the one rejected.
            if (maxCount != 0L && window.size() >= maxCount)
            {
                // Blocks until now plus blockMinutes; with blockMinutes 30 that is 1800000 ms
                // ahead.
                new PrefValue(StringDecoder.decode(""), Long.valueOf(0L))
                        .writeValue(TimeUnit.MINUTES.toMillis(blockMinutes) + System.currentTimeMillis());

                // forget the entries that reached the limit
                Set set = CollectionsKt.toSet(window);
                // Dropping the counted entries makes counting start afresh after the block.
                // Entries older than the window stay in the list.
                entries.removeAll(set);

                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteEntriesJob(window, null));
                throw new Exception(new NamedException(AdErrorCode.REQUEST_LIMIT_REACHED));
            }
        }
        catch (Throwable thrown)
        {
            // Passes the Exception on unchanged, although checkLimit declares no checked
            // exceptions.
            throw rethrow(thrown);
        }
    }

    public final void loadConfig(boolean reloadLogs)
    {
        // Window
        windowMinutes = AppContext.parseLong(windowMinutesText);

        // Count
        maxCount = AppContext.parseLong(maxCountText);

        // Duration
        blockMinutes = AppContext.parseLong(blockMinutesText);

        StringDecoder.decode("");
        StringDecoder.decode("");

        if (reloadLogs)
        {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadEntriesJob(this, null));
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
