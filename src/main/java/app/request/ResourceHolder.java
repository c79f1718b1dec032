/*
 * Serves as a three-slot holder whose storeA, storeB and storeC mean different things depending on
 * which constructor filled them, and each method casts the slots to the types it needs. Set up one
 * way, it decodes bitmaps or reads image orientation and type from a rewound ByteBuffer and a
 * parser list. Set up another way, it builds a Manager from three providers, wraps a response with
 * a header list, builds StackGroup or TokenData values after checking required slots, tracks an
 * origin change, runs a Room range query, or records a runtime framework name. A method called on
 * a holder built for another use throws ClassCastException or NullPointerException.
 */
package app.request;

import app.files.StateHolder;
import app.model.AnchoredItems;
import app.model.Anchor;
import app.model.AnchorType;
import app.balance.Adjuster;
import app.balance.BalanceAdjuster;
import app.balance.EnumSwitchMap;
import app.prefs.PrefValue;
import analytics.AnalyticsTracker;
import analytics.PurchaseLogger;
import metrics.model.ConfigStore;
import metrics.Reporter;
import adjust.Adjusters;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;

import report.StackGroup;

import lifecycle.Lifecycle;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bytedance.sdk.component.pFF.sc.BT;
import com.bytedance.sdk.component.pFF.sc.TRI;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;
import dependency.Dependency;
import manage.Manager;
import http.Header;
import listen.Listener;
import token.TokenData;
import token.TokenState;
import decode.BitmapDecoder;
import fetch.DataFetcher;
import strings.StringDecoder;
import res.ResourceUtils;
import callback.ResultCallback;
import androidx.core.os.BundleKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import kotlin.Pair;

public final class ResourceHolder implements BitmapDecoder, DataFetcher, Lifecycle, Provider {
    /**
     * What each slot holds depends on the constructor: a ByteBuffer, Provider, Uri, header list,
     * name string, PurchaseLogger or RoomDatabase, among others.
     */
    public Object storeB;
    public Object storeA;
    public Object storeC;

    // Kinds 9 and 10 leave all fields unset; every other kind starts with two empty lists.
    public ResourceHolder(int kind) {
        // storeC is left null for every kind here, and the empty lists are immutable.
        if (kind != 9 && kind != 10) {
            this.storeB = Collections.emptyList();
            this.storeA = Collections.emptyList();
        }
    }

    /**
     * Rewinds storeB's buffer before wrapping it in a stream, so repeated decodes read the whole
     * image. The cast throws if storeB still holds the empty list from the int constructor.
     */
    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options opts) {
        ByteBuffer buffer = ByteBufferUtil.rewind(
                (ByteBuffer) this.storeB);
        return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, opts);
    }

    @Override
    public final Object getEmpty() {
        return null;
    }

    @Override
    public final void close() {
    }

    /**
     * Asks each provider on every call, in storeB, storeA, storeC order, and builds a new Manager
     * each time.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((Provider) this.storeB).get();
        Dependency first = (Dependency) ((Provider) this.storeA).get();
        Dependency second = (Dependency) ((Provider) this.storeC).get();
        return new Manager(context, first, second);
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) this.storeA;
    }

    @Override
    public final void release() {
    }

    // Asks each parser in turn and returns the first orientation found, or -1.
    @Override
    public final int getOrientation() throws IOException {
        List parsers = (List) this.storeA;
        ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.storeB);
        ArrayPool pool = (ArrayPool) this.storeC;
        // -1 is both the "unknown" answer of each parser and the fallback when the rewound buffer
        // is null or no parser answers.
        int result = -1;
        if (buffer != null) {
            // One reader wraps the buffer and the pool from storeC, and each parser is tried
            // through it in list order. With an empty list the loop is skipped and -1 is returned.
            StateHolder reader = new StateHolder(8, buffer, pool);
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                int orientation = reader.decodeWith((ImageHeaderParser) parsers.get(i));
                if (orientation != -1) {
                    return orientation;
                }
            }
            return result;
        }
        return result;
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        // Hands the parser list and a rewound buffer to Glide's helper, which decides which
        // parser's answer is used.
        return ImageHeaderParserUtils.getType((List) this.storeA, ByteBufferUtil.rewind((ByteBuffer) this.storeB));
    }

    /**
     * Falls back to "http/1.1" when storeC is null or its Qj() is null. Otherwise it returns the
     * text of Qj().
     */
    public final String getProtocol() {
        Object response = this.storeC;
        if ((BT) response != null && ((BT) response).Qj() != null) {
            return ((BT) this.storeC).Qj().toString();
        }
        return "http/1.1";
    }

    /**
     * Maps the int from storeC's zY() to a fixed reason phrase. Codes outside the listed values,
     * such as 416 or 418, give an empty string.
     */
    public final String getStatusText() {
        int code = ((BT) this.storeC).zY();
        String text;
        switch (code) {
            case 200:
                text = "OK";
                break;
            case 201:
                text = "Created";
                break;
            case 202:
                text = "Accepted";
                break;
            case 203:
                text = "Non-Authoritative";
                break;
            case 204:
                text = "No Content";
                break;
            case 205:
                text = "Reset Content";
                break;
            case 206:
                text = "Partial Content";
                break;
            case 300:
                text = "Multiple Choices";
                break;
            case 301:
                text = "Moved Permanently";
                break;
            case 302:
                text = "Temporary Redirect";
                break;
            case 303:
                text = "See Other";
                break;
            case 304:
                text = "Not Modified";
                break;
            case 305:
                text = "Use Proxy";
                break;
            case 400:
                text = "Bad Request";
                break;
            case 401:
                text = "Unauthorized";
                break;
            case 402:
                text = "Payment Required";
                break;
            case 403:
                text = "Forbidden";
                break;
            case 404:
                text = "Not Found";
                break;
            case 405:
                text = "Method Not Allowed";
                break;
            case 406:
                text = "Not Acceptable";
                break;
            case 407:
                text = "Proxy Authentication Required";
                break;
            case 408:
                text = "Request Time-Out";
                break;
            case 409:
                text = "Conflict";
                break;
            case 410:
                text = "Gone";
                break;
            case 411:
                text = "Length Required";
                break;
            case 412:
                text = "Precondition Failed";
                break;
            case 413:
                text = "Request Entity Too Large";
                break;
            case 414:
                text = "Request-URI Too Large";
                break;
            case 415:
                text = "Unsupported Media Type";
                break;
            default:
                // The 5xx codes sit in a second switch that is reached only through the outer
                // default. For example, 503 misses every outer case and ends here as "Service
                // Unavailable".
                switch (code) {
                    case 500:
                        text = "Internal Server Error";
                        break;
                    case 501:
                        text = "Not Implemented";
                        break;
                    case 502:
                        text = "Bad Gateway";
                        break;
                    case 503:
                        text = "Service Unavailable";
                        break;
                    case 504:
                        text = "Gateway Timeout";
                        break;
                    case 505:
                        text = "HTTP Version Not Supported";
                        break;
                    default:
                        text = "";
                }
        }

        return text;
    }

    /**
     * Has no null checks: a null storeC or a null TRI() result throws NullPointerException.
     */
    public final InputStream getBodyStream() {
        return ((BT) this.storeC).TRI().zY();
    }

    @Override
    public final Uri getPrimaryUri() {
        return (Uri) this.storeB;
    }

    @Override
    public final Uri getSecondaryUri() {
        return (Uri) this.storeC;
    }

    /**
     * Copies each header pair from qr() into storeB as a Header, in index order, so findEntry
     * returns the first header with a repeated name. A null qr() leaves the list empty.
     */
    public ResourceHolder(BT response, Listener listener) {
        this.storeC = response;
        this.storeB = new ArrayList<>();
        TRI heads = response.qr();
        if (heads != null) {
            for (int i = 0; i < heads.sc(); i++) {
                ((List) this.storeB).add(new Header(heads.sc(i), heads.pFF(i)));
            }
        }
        this.storeA = listener;
    }

    /**
     * Collects every missing slot before throwing. For example, a null name and null frames give
     * "Missing required properties: name frames".
     */
    public final StackGroup buildStackGroup() {
        String str;
        if ((String) this.storeB == null) {
            str = " name";
        } else {
            str = "";
        }
        if ((Integer) this.storeA == null) {
            str = str.concat(" importance");
        }
        if ((List) this.storeC == null) {
            str = str.concat(" frames");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new StackGroup((String) this.storeB, (Integer) this.storeA, (List) this.storeC);
    }

    /**
     * Only the Long in storeA is required. storeB's string and storeC's state may be null and are
     * passed to TokenData unchanged.
     */
    public final TokenData buildToken() {
        String str;
        if ((Long) this.storeA == null) {
            str = " tokenExpirationTimestamp";
        } else {
            str = "";
        }

        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        } else {
            return new TokenData((String) this.storeB, (Long) this.storeA, (TokenState) this.storeC);
        }
    }

    public final int getStatusCode() {
        return ((BT) this.storeC).zY();
    }

    /**
     * Scans the list for an exact, case-sensitive key match and returns the first match. A null or
     * empty list gives null, and a null name throws once the list has entries.
     */
    public final Header findEntry(String name) {
        List<Header> headers = (List<Header>) this.storeB;
        if (headers != null && headers.size() > 0) {
            for (Header header : (List<Header>) this.storeB) {
                if (name.equals(header.key))
                    return header;
            }
            return null;
        }
        return null;
    }

    public final String getHeaderValue(String name) {
        // Runs the lookup twice. Both calls scan the same list and return the same Header.
        return findEntry(name) != null ? findEntry(name).value : null;
    }

    /**
     * Picks an adjuster for the current anchor's origin. When that origin differs from the one
     * saved in ConfigStore.counter, it reports the saved scale amount to analytics and saves the
     * new origin.
     */
    public final Adjuster resolveState() {
        AnchoredItems current = ((PurchaseLogger) this.storeB).owner.ruleConfig;
        AnchorType stored = null;
        Anchor snapshot = current != null ? current.anchor : null;
        AnchorType state = snapshot != null ? snapshot.origin : null;
        Adjuster adjuster;
        // The switch map turns the origin into a case number. Only case 1 gets a BalanceAdjuster
        // built from the anchor and storeA's ConfigStore, and a null origin maps to -1 and gets
        // Adjusters.NONE.
        if ((state == null ? -1 : EnumSwitchMap.$SwitchMap$app$model$Origin[state.ordinal()]) == 1) {
            adjuster = new BalanceAdjuster(snapshot, (ConfigStore) this.storeA);
        } else {
            adjuster = Adjusters.NONE;
        }

        // Find the origin whose ordinal was stored last time.
        List entries = Arrays.asList(AnchorType.values());
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int ordinal = ((AnchorType) next).ordinal();
            // If no ordinal matches, for example when nothing was saved yet or the value is out of
            // range, stored stays null and any non-null current origin counts as a change.
            if (ordinal == ((Number) ConfigStore.counter.readValue()).intValue()) {
                stored = (AnchorType) next;
                break;
            }
        }

        // The origin changed: report any pending amount, then store the new origin.
        if (stored != state && state != null) {
            PrefValue scale = ConfigStore.scale;
            // Going through String.valueOf keeps the float's short decimal form. For example, 0.1f
            // becomes 0.1 rather than 0.100000001490116119384765625.
            String value = String.valueOf(((Number) scale.readValue()).floatValue());
            BigDecimal amount = new BigDecimal(value);
            // A zero or negative amount skips both the report and the clearing of scale. Only a
            // positive amount is reported and then set back to 0.
            if (amount.compareTo(BigDecimal.ZERO) > 0) {
                AnalyticsTracker tracker = (AnalyticsTracker) (Reporter) this.storeC;
                // With no logger nothing is reported, but scale is still reset to 0 below, so that
                // amount is dropped.
                if (tracker.facebookLogger != null) {
                    String currency = StringDecoder.decode("");
                    if (amount.compareTo(BigDecimal.ZERO) > 0) {
                        // The four key/value pairs become the Bundle sent with the purchase.
                        // Currency.getInstance throws IllegalArgumentException if the decoded
                        // currency code is not a known one.
                        Pair[] pairs = new Pair[4];
                        String firstKey = StringDecoder.decode("");
                        pairs[0] = new Pair(firstKey, 1);
                        String secondKey = StringDecoder.decode("");
                        pairs[1] = new Pair(secondKey, currency);
                        String thirdKey = StringDecoder.decode("");
                        String thirdValue = StringDecoder.decode("");
                        pairs[2] = new Pair(thirdKey, thirdValue);
                        String fourthKey = StringDecoder.decode("");
                        String fourthValue = StringDecoder.decode("");
                        pairs[3] = new Pair(fourthKey, fourthValue);
                        Bundle metrics = BundleKt.bundleOf(pairs);
                        tracker.reporter.logPurchase(amount, Currency.getInstance(currency), metrics);
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        amount.toString();
                        StringDecoder.decode("");
                        metrics.toString();
                    }
                }

                scale.writeValue(0.0F);
            }

            // The reset and the save of the new ordinal happen even when the amount was not
            // positive, so the next call with the same origin skips this whole block.
            adjuster.reset();
            int ordinal = state.ordinal();
            ConfigStore.counter.writeValue(ordinal);
        }

        return adjuster;
    }

    /**
     * Stores the three values unchanged, in storeB, storeA, storeC order. buildStackGroup and
     * buildToken read them back in that layout.
     */
    public ResourceHolder(Object keyValue, Object valueType, Object valueToPut) {
        this.storeB = keyValue;
        this.storeA = valueType;
        this.storeC = valueToPut;
    }

    /**
     * Keeps the database in storeB for queryRange, and builds two helpers for storeA and storeC
     * that also receive this holder and the database.
     */
    public ResourceHolder(RoomDatabase database) {
        this.storeB = database;
        this.storeA = new ResultCallback(this, database, 7);
        this.storeC = new ResultListener(this, database, 0);
    }

    /**
     * Binds fromId and toId to the query's two parameters in that order. It then runs the query
     * through CoroutinesRoom outside a transaction with a new CancellationSignal and returns
     * either the result or the suspension marker.
     */
    public final Object queryRange(long fromId, long toId, FindByOffsetContinuation continuation) throws Exception {
        StringDecoder.decode("");
        // The query is acquired with room for 2 arguments, matching the two bindLong calls.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 2);
        query.bindLong(1, fromId);
        query.bindLong(2, toId);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute((RoomDatabase) this.storeB, false, signal, new QueryTask(2, this, query), continuation);
    }

    // Detects whether the app runs on Unity or Flutter.
    public ResourceHolder(StateHolder provider) {
        this.storeC = provider;
        // A non-zero id means the app ships that version string resource, and its text is kept in
        // storeA.
        int resourceNameId = ResourceUtils.getIdentifier((Context) provider.primary, "com.google.firebase.crashlytics.unity_version", "string");
        if (resourceNameId != 0) {
            this.storeB = "Unity";
            this.storeA = ((Context) provider.primary).getResources().getString(resourceNameId);
        } else {
            boolean hasFlutterAssets;
            // Only the presence of the asset matters: opening it either succeeds or throws, and a
            // stream that opens is closed at once.
            if (((Context) provider.primary).getAssets() != null) {
                try {
                    InputStream stream = ((Context) provider.primary).getAssets().open("flutter_assets/NOTICES.Z");
                    if (stream != null) {
                        stream.close();
                    }
                    hasFlutterAssets = true;
                } catch (IOException e) {
                    hasFlutterAssets = false;
                }
            } else {
                hasFlutterAssets = false;
            }

            // If neither marker is found, both slots stay null and the logging check below is not
            // reached.
            if (!hasFlutterAssets) {
                this.storeB = null;
                this.storeA = null;
                return;
            }

            this.storeB = "Flutter";
            this.storeA = null;
        }
        Log.isLoggable("FirebaseCrashlytics", 2);
    }
}
