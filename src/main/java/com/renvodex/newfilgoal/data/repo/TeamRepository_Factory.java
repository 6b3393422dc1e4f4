/*
 * Builds TeamRepository objects for Dagger from the same four kinds of provider that the player
 * factory uses: HMac, access-token and Mercato API services, plus a DataStoreManager. create()
 * wraps the providers in a new factory. get() resolves every provider and delegates to the static
 * newInstance, which runs the TeamRepository constructor with those values.
 */
package com.renvodex.newfilgoal.data.repo;

import com.renvodex.newfilgoal.data.database.DataStoreManager;
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService;
import com.renvodex.newfilgoal.network.hmac.HMacApiService;
import com.renvodex.newfilgoal.network.mercato.MercatoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ScopeMetadata has no scope name, so the binding is unscoped and every get() call yields a
 * fresh TeamRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamRepository_Factory implements Factory<TeamRepository> {
  /**
   * Each of these four fields is final and set once in the constructor, and get() reads them on
   * every call.
   */
  private final Provider<HMacApiService> hMacApiServiceProvider;

  private final Provider<AccessTokenApiService> accessTokenApiServiceProvider;

  private final Provider<MercatoApiService> mercatoApiServiceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public TeamRepository_Factory(Provider<HMacApiService> hMacApiServiceProvider,
      Provider<AccessTokenApiService> accessTokenApiServiceProvider,
      Provider<MercatoApiService> mercatoApiServiceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.hMacApiServiceProvider = hMacApiServiceProvider;
    this.accessTokenApiServiceProvider = accessTokenApiServiceProvider;
    this.mercatoApiServiceProvider = mercatoApiServiceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public TeamRepository get() {
    // A new value is pulled from every provider on each call, left to right, before the
    // constructor runs. An exception from any provider stops construction.
    return newInstance(hMacApiServiceProvider.get(), accessTokenApiServiceProvider.get(), mercatoApiServiceProvider.get(), dataStoreManagerProvider.get());
  }

  public static TeamRepository_Factory create(
      Provider<HMacApiService> hMacApiServiceProvider,
      Provider<AccessTokenApiService> accessTokenApiServiceProvider,
      Provider<MercatoApiService> mercatoApiServiceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new TeamRepository_Factory(hMacApiServiceProvider, accessTokenApiServiceProvider, mercatoApiServiceProvider, dataStoreManagerProvider);
  }

  public static TeamRepository newInstance(HMacApiService hMacApiService,
      AccessTokenApiService accessTokenApiService, MercatoApiService mercatoApiService,
      DataStoreManager dataStoreManager) {
    // Argument order here must match the TeamRepository constructor, because the parameter types
    // are all distinct and are passed through positionally.
    return new TeamRepository(hMacApiService, accessTokenApiService, mercatoApiService, dataStoreManager);
  }
}
