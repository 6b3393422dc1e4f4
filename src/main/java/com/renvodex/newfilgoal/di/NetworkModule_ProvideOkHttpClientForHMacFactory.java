/*
 * Supplies the HMac OkHttpClient binding via NetworkModule.INSTANCE.provideOkHttpClientForHMac. It
 * has no dependencies, and create() reuses one stateless factory object.
 */
package com.renvodex.newfilgoal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The Named qualifier separates this client from the other OkHttpClient bindings. Scope is
 * metadata, so each get() builds through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientForHMacFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForHMac();
  }

  public static NetworkModule_ProvideOkHttpClientForHMacFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientForHMac() {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientForHMac());
  }

  /**
   * The nested class is initialized on first use, so the instance exists only after create() is
   * first called.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideOkHttpClientForHMacFactory INSTANCE = new NetworkModule_ProvideOkHttpClientForHMacFactory();
  }
}
