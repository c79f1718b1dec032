package ui.snackbar;

import android.animation.TimeInterpolator;
import android.content.Context;

import com.google.android.material.snackbar.ContentViewCallback;

import logging.SnackbarLog;

// The bar state that the show and hide animations of this package work on; the owner decides what shown and hidden mean.
public abstract class SnackbarController {
    public static SnackbarLog log;
    public Context context;
    public SnackbarView view;
    public ContentViewCallback contentView;
    public int minOffset;
    public int offset;
    public int animationDuration;
    public int slideDuration;
    public int fadeOutDuration;
    public TimeInterpolator fadeInInterpolator;
    public TimeInterpolator scaleInterpolator;
    public TimeInterpolator slideInterpolator;
    public TimeInterpolator contentInterpolator;

    public abstract void onShown();

    public abstract void onHidden();
}
