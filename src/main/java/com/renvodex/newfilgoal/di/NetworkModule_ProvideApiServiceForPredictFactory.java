/*
 * Produces the PredictApiService binding by passing a Retrofit instance from the stored provider
 * to NetworkModule.INSTANCE.provideApiServiceForPredict, and refuses a null result.
 */
package com.renvodex.newfilgoal.di;

import com.renvodex.newfilgoal.network.predict.PredictApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Named qualifier selects which Retrofit binding feeds this service. The Singleton scope is
 * metadata only, so instance reuse is not done here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceForPredictFactory implements Factory<PredictApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceForPredictFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PredictApiService get() {
    // Retrofit is resolved on every call, and the module runs once per call.
    return provideApiServiceForPredict(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceForPredictFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceForPredictFactory(retrofitProvider);
  }

  public static PredictApiService provideApiServiceForPredict(Retrofit retrofit) {
    // A null from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiServiceForPredict(retrofit));
  }
}
