package com.peldeto.sousuo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peldeto.sousuo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "SouSou";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String CHANNEL = "OTHER";
  public static final String TTAD_APPID = "YOUR_TTAD_APP_ID";
}
