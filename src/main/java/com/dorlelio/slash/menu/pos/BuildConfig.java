package com.dorlelio.slash.menu.pos;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorlelio.slash.menu.pos";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 63;
  public static final String VERSION_NAME = "1.4.87";
  public static final String BASE_URL = "https://pos-api.backend.example";
  public static final String BASE_URL_MENU = "https://pos-api.backend.example";
  public static final String CHAT_URL = "https://domain-chat-api.company.example";
  public static final String CONDITION_URL = "https://dl.brand.example/condition.html";
  public static final String PRIVILEGE_URL = "https://privilege-api.backend.example";
  public static final String SOCKET_URL = "https://domain-chat.company.example";
  public static final String X_API_KEY = "YOUR_X_API_KEY";
  public static final String WEB_URL = "https://menu.crm.example";

  public static final String DEVICE_TYPE = "android";
}
