package com.av.ol.inventorymanagement;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.av.ol.inventorymanagement";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "general";
  public static final int VERSION_CODE = 202408112;
  public static final String VERSION_NAME = "1.4.8";
  public static final String APP_BUILD_TYPE = "release";
  public static final boolean ENABLE_REMOTE_DEBUGGER = false;
  public static final boolean LOG_API_CALL = false;
  public static final String[][] LOGIN_DATA = new String[][] {};
  public static final String LOGIN_EMAIL = "";
  public static final String LOGIN_PASSWORD = "";
  public static final String[][] LOGIN_API_DATA = new String[][] {};
  public static final boolean DEBUG_API_VISIBILITY = false;
  public static final boolean DEBUG_USERS_VISIBILITY = false;
  public static final boolean DEBUG_DISPLAY_ADDITIONAL_OPTIONS = false;
  public static final boolean DISPLAY_BANNER = false;
  public static final String USA_API = "https://staging-inventory.vendor.example";
  public static final String STAGING_HEROKU_API = "https://stock-staging.hosting.example";
  public static final String STAGING_ORDERLORD_API = "https://staging-inventory.vendor.example";
  public static final String RELEASE_API = "https://prod.ims.vendor.example";
  public static final String RELEASE_PROD_IMS_API = "https://prod.ims.vendor.example";
  public static final String RELEASE_API_BASE = "RELEASE STOCK (inventory.vendor.example)";
  public static final boolean FORCE_USA_API = false;
  public static final boolean FORCE_STAGING_HEROKU_API = false;
  public static final boolean FORCE_STAGING_ORDERLORD_API = false;
  public static final boolean FORCE_REEF_API = false;
  public static final String REEF_API = "https://app.partner.example/kds";
  public static final String TESTING_API = "https://staging-inventory.vendor.example";
  public static final boolean FORCE_TESTING_API = false;
  public static final String BUILD_TYPE_NAME = "RELEASE";
  public static final String BUILD_VARIANT = "general";
}
