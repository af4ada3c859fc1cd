package com.jalvibex.locationfinder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jalvibex.locationfinder";
  public static final String BUILD_TYPE = "release";
  // Field from gradle.properties
  public static final String androidenableJetifier = "true";
  // Field from gradle.properties
  public static final String ogrgradleconfigureondemand = "true";
  // Field from gradle.properties
  public static final String orggradledaemon = "true";
  // Field from gradle.properties
  public static final String orggradlejvmargs = "-Xmx4096m -XX:MaxPermSize=4096m -Dfile.encoding=UTF-8";
  // Field from gradle.properties
  public static final String orggradleparallel = "true";
  // Field from gradle.properties
  public static final String androiduseAndroidX = "true";
}
