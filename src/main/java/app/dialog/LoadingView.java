package app.dialog;

public final class LoadingView extends com.bumptech.glide.c_2 {
}
