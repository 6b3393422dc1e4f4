/*
 * Dagger factory for the general Retrofit instance. It stores providers of the HTTP client and the
 * Gson converter, and passes their current values to the module's build method whenever a Retrofit
 * is asked for.
 */
package com.renvodex.newfilgoal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitForGeneralFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitForGeneralFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForGeneral(okHttpClientProvider.get(), gsonProvider.get());
  }

  /**
   * Unlike the factories with no inputs, each create() call makes a new factory, because it has to
   * keep the providers it is given.
   */
  public static NetworkModule_ProvideRetrofitForGeneralFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitForGeneralFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static entry for callers that already have both inputs. A null from the module throws instead
   * of being returned.
   */
  public static Retrofit provideRetrofitForGeneral(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitForGeneral(okHttpClient, gson));
  }
}
