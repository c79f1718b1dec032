/*
 * Chooses which configured popup to show and builds its Span, using suspend frames so database
 * reads can suspend and resume. checkPreconditions refuses in test mode, in landscape, when popups
 * are disabled, or when checkCount finds the daily total reached. execute walks ConfigLoader's
 * popup map and keeps the first entry that is enabled, inside its hours and below its per-type
 * limit. prepare then enforces the interval and picks the text variant for resolveSpan. Rejections
 * write reason, which execute throws when nothing qualifies; show posts the Span and launches
 * PopupRecordJob.
 */
package app.preview.worker;

import android.content.Context;

import app.bus.RequestResultBus;
import app.config2.ConfigLoader;
import app.config2.PopupSettings;
import app.navigation.Span;
import app.navigation.SpanTab;
import strings.StringDecoder;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.popup.room.PopDB;
import com.prilaria.tools.all.popup.room.PopRecord;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class PopupScheduler implements PopupStrategy {
    /**
     * Message of the latest rejection, set by execute for a disabled or out-of-hours entry and by
     * shouldShow for a reached limit. When every entry fails, execute throws the last one's
     * reason. Otherwise the field keeps its previous value, starting from this initial message.
     */
    public String reason = StringDecoder.decode("");

    @Override
    public final void show(Span span, FetchContinuation continuation) {
        RequestResultBus.postResult(RequestResultBus.INSTANCE, new SpanTab(span));
        PopDB popDB = (PopDB) PopDB.lazyInstance.getValue();
        // The job runs on PopDB's own scope, so show returns after posting without waiting for it.
        BuildersKt.launch(popDB.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopupRecordJob(popDB, span, null));
    }

    @Override
    public final Object execute(Context context, Continuation continuation) throws Exception {
        ExecuteContinuation frame;
        // A resumed call arrives with this method's own frame, whose label carries the high bit
        // set by invokeSuspend. Subtracting Integer.MIN_VALUE clears it (0x80000001 becomes 1) and
        // resumes at the saved label. Any other continuation starts a new frame wrapping the
        // caller's.
        resume: {
            if (continuation instanceof ExecuteContinuation) {
                frame = (ExecuteContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new ExecuteContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry into the method, 1 resumes after shouldShow with its Boolean,
        // and 2 resumes after prepare and returns its Span.
        int label = frame.label;
        PopupScheduler scheduler;
        noEntry: {
            Object selected;
            Context savedContext;
            found: {
                Iterator iterator;
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    Map popups = ConfigLoader.INSTANCE.config.popupConfig.popups;
                    // A null map or entry set goes straight to throwing reason.
                    if (popups == null) {
                        scheduler = this;
                        break noEntry;
                    }
                    Iterable entries = popups.entrySet();
                    if (entries == null) {
                        scheduler = this;
                        break noEntry;
                    }
                    iterator = entries.iterator();
                    scheduler = this;
                    savedContext = context;
                } else {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    // Restore the loop state saved before shouldShow suspended. A false result
                    // means the limit was not reached, so the saved entry is selected; true
                    // continues with the next entry.
                    selected = frame.entry;
                    iterator = frame.iterator;
                    savedContext = frame.context;
                    scheduler = frame.scheduler;
                    ResultKt.throwOnFailure(result);
                    int matched;
                    if (!(Boolean) result) {
                        matched = 1;
                    } else {
                        matched = 0;
                    }
                    if (matched != 0) {
                        break found;
                    }
                }
                // Take the first entry that is enabled, inside its hours and below its limit.
                int matched;
                // matched 1 followed by continue reaches the while test and ends the loop with
                // selected holding the entry. matched 0 moves to the next entry, and an exhausted
                // iterator leaves selected null.
                do {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }
                    selected = iterator.next();
                    Map.Entry entry = (Map.Entry) selected;
                    PopupSettings settings = (PopupSettings) entry.getValue();
                    int enabled;
                    if (settings.enabled) {
                        enabled = 1;
                    } else {
                        scheduler.reason = StringDecoder.decode("");
                        enabled = 0;
                    }
                    if (enabled != 0) {
                        PopupSettings hours = (PopupSettings) entry.getValue();
                        int startHour = hours.startHour;
                        long currentTimeMillis = System.currentTimeMillis();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(currentTimeMillis);
                        // Field 11 is Calendar.HOUR_OF_DAY, 0 to 23 in the default time zone.
                        int hour = calendar.get(11);
                        int endHour = hours.endHour;
                        // The window includes its start and excludes its end: 9 to 21 accepts
                        // hours 9 through 20. The wrapping window 22 to 6 accepts 22, 23 and 0
                        // through 5. Equal start and end accept no hour.
                        int inRange;
                        // The hour range may wrap past midnight when the start is after the end.
                        if (((startHour <= endHour ? startHour > hour || hour >= endHour
                                : (startHour <= hour && hour < 24 ? 1 : 0) == 0 && (hour >= 0 && hour < endHour ? 1 : 0) == 0) ? 0 : 1)
                                != 0) {
                            inRange = 1;
                        } else {
                            scheduler.reason = StringDecoder.decode("");
                            inRange = 0;
                        }
                        if (inRange != 0) {
                            // Map keys are the popup type numbers, passed on to shouldShow and
                            // later to prepare and resolveSpan.
                            int type = ((Number) entry.getKey()).intValue();
                            PopupSettings limits = (PopupSettings) entry.getValue();
                            // Loop state and label 1 are saved before calling shouldShow, so a
                            // suspension resumes into the label 1 branch at the same iterator
                            // position.
                            frame.scheduler = scheduler;
                            frame.context = savedContext;
                            frame.iterator = iterator;
                            frame.entry = selected;
                            frame.label = 1;
                            Object limitReached = scheduler.shouldShow(type, limits, frame);
                            if (limitReached == suspended) {
                                return suspended;
                            }
                            if (!(Boolean) limitReached) {
                                matched = 1;
                                continue;
                            }
                        }
                    }
                    matched = 0;
                } while (matched == 0);
            }
            Map.Entry entry = (Map.Entry) selected;
            if (entry != null) {
                // Clearing these drops the frame's references to the context, iterator and entry,
                // which the label 2 branch never reads.
                frame.scheduler = null;
                frame.context = null;
                frame.iterator = null;
                frame.entry = null;
                frame.label = 2;
                // An exception from prepare, such as the interval check, propagates out of
                // execute; later map entries are not tried.
                result = scheduler.prepare(savedContext, entry, frame);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
        }
        // Reached when the map is null or no entry qualified.
        throw new Exception(scheduler.reason);
    }

    /**
     * Checks run in order and the first failure throws. checkCount gets the caller's continuation
     * directly, so its suspend marker is returned as is; otherwise the result is Unit.
     */
    public final Object checkPreconditions(Context context, Continuation continuation) throws Exception {
        if (DocumentManagerApp.isTestMode) {
            throw new Exception(StringDecoder.decode(""));
        }
        if (2 == context.getResources().getConfiguration().orientation) {
            throw new Exception(StringDecoder.decode(""));
        }
        if (!ConfigLoader.INSTANCE.config.popupConfig.enabled) {
            throw new Exception(StringDecoder.decode(""));
        }
        Object countToday = checkCount(continuation);
        if (countToday == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return countToday;
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws when today's total from PopDB.countToday has reached the configured daily limit; a
     * limit of 0 skips the check. For example, limit 3 with count 3 throws, while count 2 returns
     * Unit.
     */
    public final Object checkCount(Continuation continuation) throws Exception {
        CheckCountContinuation frame;
        resume: {
            if (continuation instanceof CheckCountContinuation) {
                frame = (CheckCountContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new CheckCountContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unit = Unit.INSTANCE;
        int limit;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            limit = frame.limit;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            limit = ConfigLoader.INSTANCE.config.popupConfig.limit;
            if (limit == 0) {
                return unit;
            }
            PopDB popDB = (PopDB) PopDB.lazyInstance.getValue();
            // The limit is stored in the frame because countToday may suspend, and the label 1
            // branch reads it back.
            frame.limit = limit;
            frame.label = 1;
            result = popDB.countToday(frame);
            if (result == suspended) {
                return suspended;
            }
        }
        if (((Number) result).intValue() >= limit) {
            throw new Exception(StringDecoder.decode(""));
        }
        return unit;
    }

    /**
     * Looks up the stored record for the entry's type and refuses if it was shown within
     * intervalMinutes. Otherwise it picks variant 0, or the opposite of active for a record with a
     * nonzero lastShownAt, and builds the Span with resolveSpan.
     */
    public final Object prepare(Context context, Map.Entry entry, Continuation continuation) throws Exception {
        PrepareContinuation frame;
        resume: {
            if (continuation instanceof PrepareContinuation) {
                frame = (PrepareContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new PrepareContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            entry = frame.entry;
            context = frame.context;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            PopDB popDB = (PopDB) PopDB.lazyInstance.getValue();
            int type = ((Number) entry.getKey()).intValue();
            // Context and entry are saved before findPopupOfType because PrepareContinuation
            // re-enters with null arguments and the label 1 branch restores them from here.
            frame.scheduler = this;
            frame.context = context;
            frame.entry = entry;
            frame.label = 1;
            result = popDB.findPopupOfType(type, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        PopRecord fileItem = (PopRecord) result;
        int variant;
        int type;
        if (fileItem != null) {
            // With the default 120 minutes the gap is 7,200,000 ms, so a popup shown one hour ago
            // (3,600,000 ms) is refused, with the type number appended to the message.
            long lastShownAt = fileItem.lastShownAt;
            // lastShownAt 0 counts as never shown, so there is no interval check and the variant
            // is 0.
            if (lastShownAt != 0L) {
                // Too soon since this popup type was last shown.
                if (System.currentTimeMillis() - lastShownAt <= TimeUnit.MINUTES.toMillis(((PopupSettings) entry.getValue()).intervalMinutes)) {
                    throw new Exception(StringDecoder.decode("")
                            + ((Number) entry.getKey()).intValue());
                }
                // XOR with 1 alternates the text: active 0 gives variant 1, and active 1 gives
                // variant 0.
                variant = fileItem.active ^ 1;
                type = ((Number) entry.getKey()).intValue();
            } else {
                type = ((Number) entry.getKey()).intValue();
                variant = 0;
            }
        } else {
            type = ((Number) entry.getKey()).intValue();
            variant = 0;
        }
        return resolveSpan(context, type, variant);
    }

    /* Completes with true when the number of popups of this type has reached the limit. */
    public final Object shouldShow(int type, PopupSettings entry, Continuation continuation) {
        ShouldShowContinuation frame;
        resume: {
            if (continuation instanceof ShouldShowContinuation) {
                frame = (ShouldShowContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new ShouldShowContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Starts true so only a count below the limit clears it; a per-type limit of 0 returns
        // FALSE at once, meaning never limited.
        boolean limitReached = true;
        int limit;
        PopupScheduler popupScheduler;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            limit = frame.limit;
            popupScheduler = frame.scheduler;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            limit = entry.limit;
            if (limit == 0) {
                return Boolean.FALSE;
            }
            PopDB popDB = (PopDB) PopDB.lazyInstance.getValue();
            // scheduler and limit go into the frame for the resume branch, which
            // ShouldShowContinuation enters with type 0 and null settings.
            frame.scheduler = this;
            frame.limit = limit;
            frame.label = 1;
            result = popDB.countPopupsOfType(type, frame);
            if (result == suspended) {
                return suspended;
            }
            popupScheduler = this;
        }
        // Example: with limit 2, two recorded popups of this type return true and set reason,
        // while one returns false.
        if (((Number) result).intValue() >= limit) {
            popupScheduler.reason = StringDecoder.decode("");
        } else {
            limitReached = false;
        }
        return limitReached;
    }

    /* Returns the second provider's text for variant 1, the first one's otherwise. */
    public static String selectString(int variant, StringProvider first, StringProvider second) {
        // Any variant other than 1, including 0, takes the first provider. Only the chosen
        // provider is invoked, so one string resource is read.
        return (String) (1 == variant ? second.invoke() : first.invoke());
    }

    /**
     * Types 1, 2 and 3 each map to a title pair and a body pair of StringProvider indices: type 1
     * uses 6/7 and 8/9, type 2 uses 10/11 and 4/5, type 3 uses 0/1 and 2/3. Any other type returns
     * the Span with no text set.
     */
    public static Span resolveSpan(Context context, int type, int variant) {
        Span span = new Span(type, variant);
        String body;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    return span;
                }
                span.title = selectString(variant, new StringProvider(context, 0), new StringProvider(context, 1));
                body = selectString(variant, new StringProvider(context, 2), new StringProvider(context, 3));
            } else {
                span.title = selectString(variant, new StringProvider(context, 10), new StringProvider(context, 11));
                body = selectString(variant, new StringProvider(context, 4), new StringProvider(context, 5));
            }
        } else {
            span.title = selectString(variant, new StringProvider(context, 6), new StringProvider(context, 7));
            body = selectString(variant, new StringProvider(context, 8), new StringProvider(context, 9));
        }
        span.subtitle = body;
        return span;
    }
}
