/*
 * Produces the GeneralApiService binding from a Retrofit provider by delegating to
 * NetworkModule.INSTANCE.provideApiServiceForGeneral, and rejects a null result.
 */
package com.renvodex.newfilgoal.di;

import com.renvodex.newfilgoal.network.generalservice.GeneralApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Named qualifier marks which Retrofit binding is used, since several bindings share the
 * Retrofit type. The Singleton scope is recorded but not applied by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceForGeneralFactory implements Factory<GeneralApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceForGeneralFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralApiService get() {
    // The Retrofit instance is fetched on each call, so the module method runs once per get().
    return provideApiServiceForGeneral(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceForGeneralFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceForGeneralFactory(retrofitProvider);
  }

  public static GeneralApiService provideApiServiceForGeneral(Retrofit retrofit) {
    // A null from the module turns into a NullPointerException instead of a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiServiceForGeneral(retrofit));
  }
}
