package app.requestlimit;

import app.errorcodes.AdErrorCode;

import app.errors.NamedException;

import app.request.RequestEntry;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import prefs.Preference;

import runtime.DelegatedPropertyReference;
import runtime.PropertyReferenceImpl;

import strings.StringDecoder;

import util.AppContext;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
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

    public final ArrayList entries = new ArrayList<>();

    public String windowMinutesText = "";
    public String maxCountText = "";
    public String blockMinutesText = "";

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    static
    {
        KProperty[] props = new KProperty[2];
        props[0] = new DelegatedPropertyReference(RequestLimiter.class, StringDecoder.decode(""), StringDecoder.decode(""));
        props[1] = new PropertyReferenceImpl(RequestLimiter.class, StringDecoder.decode(""), StringDecoder.decode(""));
        properties = props;
        appContext = new AppContext();
        shared = CacheHolder.cache;
    }

    public final void checkLimit()
    {
        try
        {
            // time until which requests stay blocked
            Preference blocked_until = new Preference(StringDecoder.decode(""), Long.valueOf(0L));
            long now = System.currentTimeMillis();
            if (now < ((Number) blocked_until.get()).longValue())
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
                if (ms_diff <= TimeUnit.MINUTES.toMillis(windowMinutes))
                {
                    window.add(e);
                }
            }

            StringDecoder.decode("");
            StringDecoder.decode("");
            window.size();

            if (maxCount != 0L && window.size() >= maxCount)
            {
                new Preference(StringDecoder.decode(""), Long.valueOf(0L))
                        .set(TimeUnit.MINUTES.toMillis(blockMinutes) + System.currentTimeMillis());

                // forget the entries that reached the limit
                Set set = CollectionsKt.toSet(window);
                entries.removeAll(set);

                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteEntriesJob(window, null));
                throw new Exception(new NamedException(AdErrorCode.REQUEST_LIMIT_REACHED));
            }
        }
        catch (Throwable thrown)
        {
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
