/*
 * Supplies the access-token OkHttpClient binding by calling
 * NetworkModule.INSTANCE.provideOkHttpClientForAccessToken. The factory has no inputs, so create()
 * always hands back one shared factory object.
 */
package com.renvodex.newfilgoal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The Named qualifier keeps this client apart from the other OkHttpClient bindings. The Singleton
 * scope is metadata, and get() still calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientForAccessTokenFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForAccessToken();
  }

  public static NetworkModule_ProvideOkHttpClientForAccessTokenFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientForAccessToken() {
    // A null client from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientForAccessToken());
  }

  /**
   * Class initialization runs once, so every create() returns this same object.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideOkHttpClientForAccessTokenFactory INSTANCE = new NetworkModule_ProvideOkHttpClientForAccessTokenFactory();
  }
}
