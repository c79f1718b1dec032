/*
 * Posts a string body to a URL over OkHttp and turns the reply into a FetchResult, as a suspending
 * call written out as a resumable state machine. On its first pass (state 0), fetchData checks the
 * URL, builds the POST and hands the blocking call to FetchLambda on the IO dispatcher through
 * withContext. If that suspends, FetchContinuation later calls fetchData again with null arguments
 * and the high bit of state set, so the second pass (state 1) goes straight to reading the
 * Response. parseError pulls a code and message out of a JSON body, and failures while sending or
 * reading end in a FetchResult carrying the exception's message.
 */
package app.remote;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import strings.StringDecoder;

public final class ApiClient {
    /** The default {@link ApiClient} instance. */
    public static final ApiClient DEFAULT = ApiClientHolder.INSTANCE;

    /**
     * Returns code -1 and a null message for a null body or one that isn't valid JSON; otherwise
     * optInt falls back to -1 and optString to an empty string when a key is missing.
     */
    public static ParsedError parseError(String errorMessage) {
        if (errorMessage == null) return new ParsedError();

        try {
            final JSONObject parsed = new JSONObject(errorMessage);

            final int code = parsed.optInt(StringDecoder.decode(""), -1);
            final String message = parsed.optString(StringDecoder.decode(""));

            return new ParsedError(code, message);
        } catch (Exception e) { return new ParsedError(); }
    }

    /**
     * All three timeouts are 30 seconds and connection failures are not retried, so an unreachable
     * host fails the call instead of being tried again.
     */
    public ApiClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final TimeUnit seconds = TimeUnit.SECONDS;

        builder.connectTimeout(30L, seconds);
        builder.readTimeout(30L, seconds);
        builder.writeTimeout(30L, seconds);

        builder.retryOnConnectionFailure(false);

        httpClient = new OkHttpClient(builder);
    }

    /**
     * Sends {@code content} to {@code urlString} with a header set to {@code headerValue} on the IO dispatcher,
     * and returns a {@link FetchResult} holding the response code, body and the error parsed from the body.
     */
    public Object fetchData(String urlString, String content, String headerValue, Continuation<? super FetchResult> cont) {
        // The continuation is reused only when it is this method's own FetchContinuation with the
        // high bit of state set, which invokeSuspend sets on resumption; subtracting that bit
        // leaves the real state. Any other continuation means a fresh call, so a new
        // FetchContinuation wraps it.
        FetchContinuation continuation;

        resume: {
            if (cont instanceof FetchContinuation) {
                continuation = (FetchContinuation) cont;
                final int state = continuation.state;
                if ((state & Integer.MIN_VALUE) != 0) {
                    continuation.state = state - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new FetchContinuation(this, cont);
        }

        Object result = continuation.response;
        final int state = continuation.state;
        String bodyText = null;
        Throwable error;

        failed: {
            // State 1 means the IO call finished after suspending: result then holds the Response,
            // or a failure that throwOnFailure rethrows and that is reported as an error result.
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
            } else {
                ResultKt.throwOnFailure(result);
                // A URL that fails the prefix check or that HttpUrl cannot parse returns at once
                // with defaults 15, that is code -1, null body, errorCode -1 and null message.
                if (!StringsKt.startsWith(urlString, StringDecoder.decode(""), false)) return new FetchResult(null, 15);
                if (HttpUrl.parse(urlString) == null) return new FetchResult(null, 15);

                final RequestBody body = RequestBody.Companion.create(content, null);

                final Request.Builder builder = new Request.Builder();
                builder.url(urlString);

                final String headerName = StringDecoder.decode("");
                // a header needs a name: one hidden as "" is left out
                if (!headerName.isEmpty()) builder.addHeader(headerName, headerValue);
                builder.post(body);

                final Request request = builder.build();
                final Call call = httpClient.newCall(request);

                try {
                    final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    final FetchLambda lambda = new FetchLambda(call, null);
                    // The client and state 1 are saved before withContext so that a suspended call
                    // resumes into the response-reading branch.
                    continuation.savedClient = this;
                    continuation.state = 1;
                    result = BuildersKt.withContext(dispatcher, lambda, continuation);

                    // COROUTINE_SUSPENDED is passed up unchanged, and the caller receives the
                    // finished FetchResult later through the continuation.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        return result;
                }
                catch (Throwable t) {
                    error = t;
                    break failed;
                }
            }

            // Both passes meet here with a Response; a failure reading it falls through to the
            // final error result, like a failure from withContext.
            try {
                final Response response = (Response) result;
                final ResponseBody responseBody = response.body();
                // A missing body leaves bodyText null, which parseError maps to code -1 and a null
                // message.
                if (responseBody != null) bodyText = responseBody.string();

                final int code = response.code();
                final ParsedError parsed = parseError(bodyText);
                return new FetchResult(code, bodyText, parsed.code, parsed.message);
            }
            catch (Throwable t) {
                error = t;
            }
        }

        // Defaults 7 set code and errorCode to -1 and leave body null while keeping the exception
        // message, for example the message of an IOException rethrown by FetchLambda.
        return new FetchResult(error.getMessage(), 7);
    }

    public final OkHttpClient httpClient;
}
