/*
 * Produces the AccessTokenApiService binding by taking a Retrofit instance from its provider and
 * handing it to NetworkModule.INSTANCE.provideApiServiceForAccessToken. The result is checked for
 * null before it is returned.
 */
package com.renvodex.newfilgoal.di;

import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton scope and a Named qualifier are recorded as metadata only. The qualifier is how this
 * Retrofit dependency is told apart from the other Retrofit bindings, and get() here still calls
 * the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceForAccessTokenFactory implements Factory<AccessTokenApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceForAccessTokenFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccessTokenApiService get() {
    return provideApiServiceForAccessToken(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceForAccessTokenFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceForAccessTokenFactory(retrofitProvider);
  }

  public static AccessTokenApiService provideApiServiceForAccessToken(Retrofit retrofit) {
    // A module method that returns null makes this throw a NullPointerException, so a missing
    // service fails at injection time.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiServiceForAccessToken(retrofit));
  }
}
