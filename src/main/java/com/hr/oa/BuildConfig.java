package com.hr.oa;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.hr.oa";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    // Fields from build type: release
    public static final String I_BASE_URL = "http://api.app.example:80";
    public static final String I_IM_URL = "http://im.app.example:28080/msg_server";
}
