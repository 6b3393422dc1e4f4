package com.renvodex.newfilgoal.ui.videos.videos_pager.youtube;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so only a fragment component can be cast to this interface. The
 * origin annotation ties it to YoutubeWVFragment.
 */
@OriginatingElement(
    topLevelClass = YoutubeWVFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YoutubeWVFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_YoutubeWVFragment casts its component to in order to inject YoutubeWVFragment.
   */
  void injectYoutubeWVFragment(YoutubeWVFragment unsafeCastedParam);
}
