/*
 * Provides the sign-on OkHttpClient to the dependency graph. get() and provideOkHttpClientForSSO()
 * return the same thing: the module's result, checked for null.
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
public final class NetworkModule_ProvideOkHttpClientForSSOFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForSSO();
  }

  public static NetworkModule_ProvideOkHttpClientForSSOFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The scope and qualifier annotations above only record metadata. This method keeps no client of
   * its own, and every call goes back to the module.
   */
  public static OkHttpClient provideOkHttpClientForSSO() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientForSSO());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideOkHttpClientForSSOFactory INSTANCE = new NetworkModule_ProvideOkHttpClientForSSOFactory();
  }
}
