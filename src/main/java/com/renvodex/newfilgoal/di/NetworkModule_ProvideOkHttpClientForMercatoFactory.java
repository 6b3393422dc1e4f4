/*
 * Dagger factory for the transfers service's OkHttpClient. It takes no inputs, so create() hands
 * out one shared instance instead of making a factory per call.
 */
package com.renvodex.newfilgoal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientForMercatoFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForMercato();
  }

  public static NetworkModule_ProvideOkHttpClientForMercatoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Generated code can call this directly, without a factory. A null from the module fails here
   * with an exception and never reaches the caller.
   */
  public static OkHttpClient provideOkHttpClientForMercato() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientForMercato());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideOkHttpClientForMercatoFactory INSTANCE = new NetworkModule_ProvideOkHttpClientForMercatoFactory();
  }
}
