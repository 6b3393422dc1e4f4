/*
 * Produces the HMacApiService binding by passing a Retrofit instance from its provider to
 * NetworkModule.INSTANCE.provideApiServiceForHMac, and checks the result for null.
 */
package com.renvodex.newfilgoal.di;

import com.renvodex.newfilgoal.network.hmac.HMacApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Named qualifier separates this Retrofit dependency from the others. Singleton scope is only
 * metadata here, and any caching happens outside this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceForHMacFactory implements Factory<HMacApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceForHMacFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HMacApiService get() {
    // Each call resolves Retrofit anew and builds the service through the module.
    return provideApiServiceForHMac(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceForHMacFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceForHMacFactory(retrofitProvider);
  }

  public static HMacApiService provideApiServiceForHMac(Retrofit retrofit) {
    // Throws a NullPointerException if the module yields null, so a missing binding surfaces right
    // away.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiServiceForHMac(retrofit));
  }
}
