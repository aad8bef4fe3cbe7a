package com.dralaren.detective.d13.vivo;

/**
 * 自动创建的java类，用于记录构建包的信息
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dralaren.benpao.vivo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 202301051;
  public static final String VERSION_NAME = "202301051";
}
