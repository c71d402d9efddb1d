package com.cyratra.music.remote.controlclient;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyratra.music.remote.controlclient";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cyratra";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "7.6";
}
