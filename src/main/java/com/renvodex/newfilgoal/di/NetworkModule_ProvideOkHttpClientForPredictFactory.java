/*
 * Lets Dagger obtain the predictions OkHttpClient. get() delegates to the static provide method,
 * which asks the module on every call and keeps no cached value of its own.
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
public final class NetworkModule_ProvideOkHttpClientForPredictFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForPredict();
  }

  public static NetworkModule_ProvideOkHttpClientForPredictFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientForPredict() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientForPredict());
  }

  /**
   * The JVM initializes this lazily, when create() first reads it.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideOkHttpClientForPredictFactory INSTANCE = new NetworkModule_ProvideOkHttpClientForPredictFactory();
  }
}
