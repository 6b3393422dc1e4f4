/*
 * Builds PlayerRepository objects for Dagger from four providers: an HMac API service, an
 * access-token API service, a Mercato API service and a DataStoreManager. The constructor and
 * create() only store the providers. get() draws one value from each provider and hands all four
 * to newInstance, which calls the repository constructor.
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
 * The empty ScopeMetadata marks this binding as unscoped, and nothing in this class caches, so two
 * calls to get() produce two separate PlayerRepository objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerRepository_Factory implements Factory<PlayerRepository> {
  /**
   * Providers are stored instead of instances, so each dependency is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<HMacApiService> hMacApiServiceProvider;

  private final Provider<AccessTokenApiService> accessTokenApiServiceProvider;

  private final Provider<MercatoApiService> mercatoApiServiceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public PlayerRepository_Factory(Provider<HMacApiService> hMacApiServiceProvider,
      Provider<AccessTokenApiService> accessTokenApiServiceProvider,
      Provider<MercatoApiService> mercatoApiServiceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.hMacApiServiceProvider = hMacApiServiceProvider;
    this.accessTokenApiServiceProvider = accessTokenApiServiceProvider;
    this.mercatoApiServiceProvider = mercatoApiServiceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public PlayerRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one of them throws, the later ones are never called and no repository is made.
    return newInstance(hMacApiServiceProvider.get(), accessTokenApiServiceProvider.get(), mercatoApiServiceProvider.get(), dataStoreManagerProvider.get());
  }

  public static PlayerRepository_Factory create(
      Provider<HMacApiService> hMacApiServiceProvider,
      Provider<AccessTokenApiService> accessTokenApiServiceProvider,
      Provider<MercatoApiService> mercatoApiServiceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new PlayerRepository_Factory(hMacApiServiceProvider, accessTokenApiServiceProvider, mercatoApiServiceProvider, dataStoreManagerProvider);
  }

  /**
   * Passes the four values straight into the constructor in the same order, without any null
   * check.
   */
  public static PlayerRepository newInstance(HMacApiService hMacApiService,
      AccessTokenApiService accessTokenApiService, MercatoApiService mercatoApiService,
      DataStoreManager dataStoreManager) {
    return new PlayerRepository(hMacApiService, accessTokenApiService, mercatoApiService, dataStoreManager);
  }
}
