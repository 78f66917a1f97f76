package com.lanrodex.wxgj.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
