/*
 * Produces the MatchServiceApiService binding. A Retrofit from the stored provider is passed to
 * NetworkModule.INSTANCE.provideApiServiceForMatchService, and a null result is rejected before it
 * reaches an injection site.
 */
package com.renvodex.newfilgoal.di;

import com.renvodex.newfilgoal.network.matchservice.MatchServiceApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Named qualifier chooses among several Retrofit bindings of one type. The Singleton scope is
 * declared, yet this factory keeps no instance, so repeated get() calls repeat the module call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceForMatchServiceFactory implements Factory<MatchServiceApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceForMatchServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchServiceApiService get() {
    // The provider is asked for Retrofit at call time, not when the factory is built.
    return provideApiServiceForMatchService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceForMatchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceForMatchServiceFactory(retrofitProvider);
  }

  public static MatchServiceApiService provideApiServiceForMatchService(Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiServiceForMatchService(retrofit));
  }
}
