package app.preload;

import li.f0_2;

import qi.e_2;

public final class PreloadScope {
    public static final PreloadScope DEFAULT = PreloadHolder.scope;
    public final e_2 scope = com.bumptech.glide.c_2.d(f0_2.b);
}
