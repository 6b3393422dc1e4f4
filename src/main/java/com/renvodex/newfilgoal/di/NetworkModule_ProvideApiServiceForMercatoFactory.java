/*
 * Produces the MercatoApiService binding by handing a Retrofit instance from its provider to
 * NetworkModule.INSTANCE.provideApiServiceForMercato and checking the result for null.
 */
package com.renvodex.newfilgoal.di;

import com.renvodex.newfilgoal.network.mercato.MercatoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Named qualifier metadata ties the Retrofit dependency to one specific binding among several. The
 * Singleton scope is recorded, but this class does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceForMercatoFactory implements Factory<MercatoApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceForMercatoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MercatoApiService get() {
    // Each call draws Retrofit from the provider and builds through the module.
    return provideApiServiceForMercato(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceForMercatoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceForMercatoFactory(retrofitProvider);
  }

  public static MercatoApiService provideApiServiceForMercato(Retrofit retrofit) {
    // The null check makes a module that returns null fail fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiServiceForMercato(retrofit));
  }
}
