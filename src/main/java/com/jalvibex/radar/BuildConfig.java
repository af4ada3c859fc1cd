package com.jalvibex.radar;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.jalvibex.radar";
  public static final String BUILD_TYPE = "release";
  public static final String orggradlejvmargs = "-Xmx4096m -XX:MaxPermSize=4096m -Dfile.encoding=UTF-8";
  public static final String orggradledaemon = "true";
  public static final String orggradleparallel = "true";
  public static final String ogrgradleconfigureondemand = "true";
  public static final String androiduseAndroidX = "true";
  public static final String androidenableJetifier = "true";
  public static final long TIMESTAMP = 1725523971463L;
}
