package jp.co.cyvarel.lava.yoga;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "jp.co.cyvarel.lava.yoga";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "product";

  public static final int VERSION_CODE = 45;

  public static final String VERSION_NAME = "1.0.41";

  public static final String applicationIdForStore = "jp.co.cyvarel.lava.yoga";
}
