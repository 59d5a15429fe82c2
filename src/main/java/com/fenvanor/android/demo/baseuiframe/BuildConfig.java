package com.fenvanor.android.demo.baseuiframe;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.nnhznwicwyahnp.shoping";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "美妆工具";
    public static final int VERSION_CODE = 12;
    public static final String VERSION_NAME = "2.1.0";
    public static final Integer app_id = 208011115;
}
