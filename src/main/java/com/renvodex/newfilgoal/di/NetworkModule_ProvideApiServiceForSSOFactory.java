/*
 * Produces the SSOApiService binding. A Retrofit from its provider is passed to
 * NetworkModule.INSTANCE.provideApiServiceForSSO, and the returned service is checked for null.
 */
package com.renvodex.newfilgoal.di;

import com.renvodex.newfilgoal.network.sso.SSOApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Named qualifier tells this Retrofit dependency apart from the others of the same type.
 * Singleton scope is recorded but not applied within this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceForSSOFactory implements Factory<SSOApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceForSSOFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SSOApiService get() {
    // Resolves Retrofit and calls the module on each invocation.
    return provideApiServiceForSSO(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceForSSOFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceForSSOFactory(retrofitProvider);
  }

  public static SSOApiService provideApiServiceForSSO(Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiServiceForSSO(retrofit));
  }
}
