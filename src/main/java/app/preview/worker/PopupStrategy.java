package app.preview.worker;

import android.content.Context;

import app.navigation.Span;

public interface PopupStrategy {
    Object execute(Context context, th.e_2 continuation) throws Exception;

    void show(Span span, FetchContinuation continuation);
}
