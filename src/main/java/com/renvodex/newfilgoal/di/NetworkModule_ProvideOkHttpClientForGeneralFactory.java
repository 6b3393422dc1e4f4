/*
 * Supplies the general OkHttpClient binding through
 * NetworkModule.INSTANCE.provideOkHttpClientForGeneral. It takes no dependencies, so a single
 * stateless factory object is shared.
 */
package com.renvodex.newfilgoal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The Named qualifier distinguishes this client from the other OkHttpClient bindings. The
 * Singleton scope is only recorded, and this class does not cache clients.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientForGeneralFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForGeneral();
  }

  public static NetworkModule_ProvideOkHttpClientForGeneralFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientForGeneral() {
    // The module result is checked, and null raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientForGeneral());
  }

  /**
   * Created lazily on first access to create(), and only once per class loader.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideOkHttpClientForGeneralFactory INSTANCE = new NetworkModule_ProvideOkHttpClientForGeneralFactory();
  }
}
