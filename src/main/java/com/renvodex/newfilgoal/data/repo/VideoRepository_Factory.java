/*
 * Builds VideoRepository objects for Dagger from two providers, one for the HMac API service and
 * one for the general API service. get() resolves both providers on each call and passes the
 * results to newInstance, which runs the constructor.
 */
package com.renvodex.newfilgoal.data.repo;

import com.renvodex.newfilgoal.network.generalservice.GeneralApiService;
import com.renvodex.newfilgoal.network.hmac.HMacApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The unscoped metadata means no instance is reused, so each get() creates a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<HMacApiService> hMacApiServiceProvider;

  private final Provider<GeneralApiService> generalApiServiceProvider;

  public VideoRepository_Factory(Provider<HMacApiService> hMacApiServiceProvider,
      Provider<GeneralApiService> generalApiServiceProvider) {
    this.hMacApiServiceProvider = hMacApiServiceProvider;
    this.generalApiServiceProvider = generalApiServiceProvider;
  }

  @Override
  public VideoRepository get() {
    // The HMac provider is asked before the general one, so a failure in the first means the
    // second is never resolved.
    return newInstance(hMacApiServiceProvider.get(), generalApiServiceProvider.get());
  }

  public static VideoRepository_Factory create(
      Provider<HMacApiService> hMacApiServiceProvider,
      Provider<GeneralApiService> generalApiServiceProvider) {
    return new VideoRepository_Factory(hMacApiServiceProvider, generalApiServiceProvider);
  }

  public static VideoRepository newInstance(HMacApiService hMacApiService,
      GeneralApiService generalApiService) {
    // Can be called directly with ready-made services to skip the providers.
    return new VideoRepository(hMacApiService, generalApiService);
  }
}
