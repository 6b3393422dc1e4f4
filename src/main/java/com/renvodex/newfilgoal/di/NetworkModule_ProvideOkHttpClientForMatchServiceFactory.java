/*
 * Supplies the match service's OkHttpClient to Dagger as a stateless factory. Both get() and the
 * static provide method call the module's shared instance, and checkNotNullFromProvides turns a
 * null result into an exception instead of returning it.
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
public final class NetworkModule_ProvideOkHttpClientForMatchServiceFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForMatchService();
  }

  public static NetworkModule_ProvideOkHttpClientForMatchServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientForMatchService() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientForMatchService());
  }

  /**
   * The holder class lets the JVM build the single factory instance the first time create() reads
   * it.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideOkHttpClientForMatchServiceFactory INSTANCE = new NetworkModule_ProvideOkHttpClientForMatchServiceFactory();
  }
}
