/*
 * Declares the Hilt entry point that injects the MyApplication instance. SingletonC in
 * MyApplication_HiltComponents implements it, so the root component performs that injection.
 */
package com.bridatro.offlinemap.radarapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject the MyApplication instance.
 */
@OriginatingElement(
    topLevelClass = MyApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
