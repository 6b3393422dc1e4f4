package com.renvodex.newfilgoal.ui.videos.videos_pager.youtube;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so only a fragment component can be cast to this interface. The
 * origin annotation ties it to YoutubeSDKFragment.
 */
@OriginatingElement(
    topLevelClass = YoutubeSDKFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YoutubeSDKFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_YoutubeSDKFragment casts its component to in order to inject YoutubeSDKFragment.
   */
  void injectYoutubeSDKFragment(YoutubeSDKFragment unsafeCastedParam);
}
