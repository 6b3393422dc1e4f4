/*
 * Declares the Dagger component tree that Hilt uses for this app. At the top is a singleton root,
 * with nested subcomponents below it for retained activity state, services, view models,
 * activities, fragments and views. Each parent–child link is made by a small builder module whose
 * @Binds exposes a concrete Builder under Hilt's builder interface; listing that module on a
 * component makes the named subcomponent its child. Hilt's component managers reach those builders
 * through the entry-point interfaces the components implement, so a child can be built only once
 * its parent exists. Activities and fragments are field-injected through the injector interfaces
 * their components implement, and view model classes are registered through paired key and binds
 * modules.
 */
package com.renvodex.filgoal;

import com.renvodex.filgoal.ui.activities.main.ItemsListingActivity_GeneratedInjector;
import com.renvodex.filgoal.ui.customviews.matchespicker.CalendarDialogPickerActivity_GeneratedInjector;
import com.renvodex.filgoal.ui.customviews.matchespicker.MatchesPickerViewModel_HiltModules;
import com.renvodex.filgoal.ui.customviews.matchespicker.MonthFragmentK_GeneratedInjector;
import com.renvodex.newfilgoal.data.database.DataStoreManagerEntryPoint;
import com.renvodex.newfilgoal.di.DatabaseModule;
import com.renvodex.newfilgoal.di.NetworkModule;
import com.renvodex.newfilgoal.ui.account.AccountViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.account.change_pass.ChangePasswordActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.account.forget_pass.ForgotPasswordActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.account.login.LoginActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.account.register.RegisterActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.account.user_profile.EditProfileActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.account.user_profile.UserProfileActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.account.user_profile.UserProfileViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.album.championship.ChampionshipAlbumFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.album.details.AlbumDetailsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.album.details.GalleryViewActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.album.main.MainAlbumFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.album.main.MainAlbumViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.album.team.TeamAlbumFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionshipProfileViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.ChampionshipsRegionsListFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.championships.SectionChampionsListFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.ChampionMatchesFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.MatchesViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches.ChampionShipFiltersMatchesActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches.MatchesByRoundFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches.MatchesByWeekFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.more_matches.ChampionShipMoreMatchesActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.more_matches.MoreMatchesFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.SectionWidgetMatchesFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.WidgetMatchesViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.RegularChampionOverviewFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.SectionChampionOverviewFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.scorers.ChampionScorersFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams.ChampionTeamsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_rounds_standing.ChampionShipRoundsStandingsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing.ChampionShipWeeksStandingsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing.EgyptianLeague2025WeeksStandingsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.favorite.MetaDataViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.favorite.championship.ChooseFavoriteChampionshipActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.favorite.revamp.FavouritesActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.favorite.selection.SelectionActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.favorite.selection.SelectionViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.favorite.team.ChooseFavoriteTeamActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookFeedsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.fbfeeds.FbFeedsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.fbfeeds.FeedsNotificationActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.freeopinions.FreeOpinionsActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.freeopinions.FreeOpinionsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.games.GamesActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.games.GamesViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.home.HomeFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.home.HomeViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.home.ProNewsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.in_app_browser.InAppBrowserActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.in_app_browser.InAppBrowserFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.landing.LandingScreenActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.landing.LandingViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.main.MainActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.main.MainViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.main.MoreFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.match_center_new.MatchCenterViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.match_center_new.after_match.AfterMatchFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.match_center_new.after_match.AfterMatchViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.match_center_new.during_match.DuringMatchFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.match_center_new.during_match.formation.FormationFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.match_center_new.during_match.match_events.MatchEventsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.match_center_new.during_match.min_by_min.MinuteByMinuteFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.match_center_new.grpc.LiveCoverageMatchesListActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.match_center_new.over_view.OverViewFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.match_center_new.predict_dialog.MatchStatisticsActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.matches.HomeMatchesViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.matches.MatchesByDayActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.matches.MatchesFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.matches.helper.filter.MatchesFilterDialogFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.news.championship.ChampionshipNewsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.news.details.ImageFullScreenActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.main.MainNewsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.news.main.MainNewsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.player.PlayerNewsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.news.player.PlayerNewsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.read_later_list.ReadLaterNewsListActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.news.read_later_list.ReadLaterNewsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.search.NewsSearchResultActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.news.search.NewsSearchResultViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.team.TeamNewsFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.player.PlayerActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.player.PlayerViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.search.PlaceholderFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.search.SearchActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.search.SearchViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.settings.SettingsMainActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.settings.about.AboutActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.settings.country_picker.CountryPickerActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.settings.tutorial.TutorialActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.settings.tutorial.TutorialFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.splash.SplashActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.splash.SplashViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.team.TeamActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.team.TeamViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.team.championships_standing.TeamStandingFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.team.matches.TeamMatchesFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.team.player.TeamPlayersFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.team.player.TeamPlayersViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.team.scorers.TeamScorersFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.terms.TermsAndConditionsActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.update_app.UpdateMessageActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.update_app.UpdateMessageFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosListFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.videos.videos_pager.exo_player.ExoPlayerFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.videos.videos_pager.youtube.YoutubeSDKFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.videos.videos_pager.youtube.YoutubeWVFragment_GeneratedInjector;
import com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.writer_profile.WriterProfileActivity_GeneratedInjector;
import com.renvodex.newfilgoal.ui.writer_profile.WriterProfileViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types. It has no state of its own, and the nested
 * types refer to one another only by class literals inside their annotations.
 */
public final class GApplication_HiltComponents {
  /**
   * Private, so the holder is never instantiated; its nested types are reached only through
   * annotations and the interfaces they implement.
   */
  private GApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GApplication_GeneratedInjector,
      DataStoreManagerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          AfterMatchViewModel_HiltModules.KeyModule.class,
          AlbumDetailsViewModel_HiltModules.KeyModule.class,
          ChampionshipOverviewViewModel_HiltModules.KeyModule.class,
          ChampionshipProfileViewModel_HiltModules.KeyModule.class,
          FacebookFeedsViewModel_HiltModules.KeyModule.class,
          FavoriteViewModel_HiltModules.KeyModule.class,
          FreeOpinionsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GamesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeMatchesViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          MainAlbumViewModel_HiltModules.KeyModule.class,
          MainNewsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MatchCenterViewModel_HiltModules.KeyModule.class,
          MatchesPickerViewModel_HiltModules.KeyModule.class,
          MatchesViewModel_HiltModules.KeyModule.class,
          MetaDataViewModel_HiltModules.KeyModule.class,
          NewsDetailsViewModel_HiltModules.KeyModule.class,
          NewsSearchResultViewModel_HiltModules.KeyModule.class,
          PagerViewModel_HiltModules.KeyModule.class,
          PlayerAlbumViewModel_HiltModules.KeyModule.class,
          PlayerNewsViewModel_HiltModules.KeyModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          ProNewsViewModel_HiltModules.KeyModule.class,
          ReadLaterNewsViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SectionAlbumViewModel_HiltModules.KeyModule.class,
          SectionNewsViewModel_HiltModules.KeyModule.class,
          SelectionViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TeamOverviewViewModel_HiltModules.KeyModule.class,
          TeamPlayersViewModel_HiltModules.KeyModule.class,
          TeamViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          VideoSearchResultViewModel_HiltModules.KeyModule.class,
          VideosViewModel_HiltModules.KeyModule.class,
          WidgetMatchesViewModel_HiltModules.KeyModule.class,
          WriterProfileViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder the retained-component manager uses to create this component. It adds nothing to
    // ActivityRetainedComponentBuilder, so its inputs are exactly those Hilt's interface declares.
    // ActivityRetainedCBuilderModule binds it to that interface.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component, a child of SingletonC through ServiceCBuilderModule. It lists no modules
   * and implements no injector interfaces, so it offers only singleton bindings plus what
   * ServiceComponent brings. Field injection into a service requires that service's injector
   * interface to be implemented here.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Obtained by Hilt's service manager through ServiceComponentBuilderEntryPoint on SingletonC;
     * ServiceCBuilderModule binds it to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AfterMatchViewModel_HiltModules.BindsModule.class,
          AlbumDetailsViewModel_HiltModules.BindsModule.class,
          ChampionshipOverviewViewModel_HiltModules.BindsModule.class,
          ChampionshipProfileViewModel_HiltModules.BindsModule.class,
          FacebookFeedsViewModel_HiltModules.BindsModule.class,
          FavoriteViewModel_HiltModules.BindsModule.class,
          FreeOpinionsViewModel_HiltModules.BindsModule.class,
          GamesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeMatchesViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LandingViewModel_HiltModules.BindsModule.class,
          MainAlbumViewModel_HiltModules.BindsModule.class,
          MainNewsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MatchCenterViewModel_HiltModules.BindsModule.class,
          MatchesPickerViewModel_HiltModules.BindsModule.class,
          MatchesViewModel_HiltModules.BindsModule.class,
          MetaDataViewModel_HiltModules.BindsModule.class,
          NewsDetailsViewModel_HiltModules.BindsModule.class,
          NewsSearchResultViewModel_HiltModules.BindsModule.class,
          PagerViewModel_HiltModules.BindsModule.class,
          PlayerAlbumViewModel_HiltModules.BindsModule.class,
          PlayerNewsViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          ProNewsViewModel_HiltModules.BindsModule.class,
          ReadLaterNewsViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SectionAlbumViewModel_HiltModules.BindsModule.class,
          SectionNewsViewModel_HiltModules.BindsModule.class,
          SelectionViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TeamOverviewViewModel_HiltModules.BindsModule.class,
          TeamPlayersViewModel_HiltModules.BindsModule.class,
          TeamViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          VideoSearchResultViewModel_HiltModules.BindsModule.class,
          VideosViewModel_HiltModules.BindsModule.class,
          WidgetMatchesViewModel_HiltModules.BindsModule.class,
          WriterProfileViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Requested by the view model factory. Because ViewModelCBuilderModule is installed on
    // ActivityRetainedC, this builder is reached from an activity's retained component rather than
    // from ActivityC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, which is the type the
     * retained-component manager asks for through the entry point on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ItemsListingActivity_GeneratedInjector,
      CalendarDialogPickerActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      UserProfileActivity_GeneratedInjector,
      GalleryViewActivity_GeneratedInjector,
      ChampionShipProfileActivity_GeneratedInjector,
      ChampionShipFiltersMatchesActivity_GeneratedInjector,
      ChampionShipMoreMatchesActivity_GeneratedInjector,
      SectionProfileActivity_GeneratedInjector,
      ChooseFavoriteChampionshipActivity_GeneratedInjector,
      FavouritesActivity_GeneratedInjector,
      SelectionActivity_GeneratedInjector,
      ChooseFavoriteTeamActivity_GeneratedInjector,
      FeedsNotificationActivity_GeneratedInjector,
      FreeOpinionsActivity_GeneratedInjector,
      GamesActivity_GeneratedInjector,
      InAppBrowserActivity_GeneratedInjector,
      LandingScreenActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MatchDetailsActivity_GeneratedInjector,
      LiveCoverageMatchesListActivity_GeneratedInjector,
      MatchStatisticsActivity_GeneratedInjector,
      MatchesByDayActivity_GeneratedInjector,
      ImageFullScreenActivity_GeneratedInjector,
      NewsDetailsActivity_GeneratedInjector,
      ReadLaterNewsListActivity_GeneratedInjector,
      NewsSearchResultActivity_GeneratedInjector,
      PlayerActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SettingsMainActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      CountryPickerActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TeamActivity_GeneratedInjector,
      TermsAndConditionsActivity_GeneratedInjector,
      UpdateMessageActivity_GeneratedInjector,
      PagerVideosActivity_GeneratedInjector,
      VideoSearchResultActivity_GeneratedInjector,
      WriterProfileActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityComponentBuilderEntryPoint on ActivityRetainedC, so an activity's
    // component is built from the retained component of that same activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Listed on ActivityRetainedC, which makes activity components inherit that retained component's
   * bindings, scoped ones included.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder, the type Hilt's activity manager
     * requests.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC rather than ActivityC, so a view model's component is a sibling of
   * the activity component. Activity-scoped and fragment-scoped bindings therefore cannot be
   * injected into view models, which also outlive any single activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, the type the view model factory
     * uses to build one component per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Child of ActivityC through FragmentCBuilderModule, with one instance per fragment instance.
   * The *_GeneratedInjector interfaces add inject methods for the listed fragments, and a fragment
   * missing here cannot be field-injected. FragmentEntryPoint supplies the fragment's default view
   * model factory. ViewWithFragmentComponentBuilderEntryPoint lets views inside a fragment build
   * ViewWithFragmentC. Fragment-scoped bindings can depend on activity, retained and singleton
   * bindings.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements MonthFragmentK_GeneratedInjector,
      ChampionshipAlbumFragment_GeneratedInjector,
      MainAlbumFragment_GeneratedInjector,
      PlayerAlbumFragment_GeneratedInjector,
      SectionAlbumFragment_GeneratedInjector,
      TeamAlbumFragment_GeneratedInjector,
      ChampionshipsRegionsListFragment_GeneratedInjector,
      SectionChampionsListFragment_GeneratedInjector,
      ChampionMatchesFragment_GeneratedInjector,
      MatchesByRoundFragment_GeneratedInjector,
      MatchesByWeekFragment_GeneratedInjector,
      MoreMatchesFragment_GeneratedInjector,
      SectionWidgetMatchesFragment_GeneratedInjector,
      RegularChampionOverviewFragment_GeneratedInjector,
      SectionChampionOverviewFragment_GeneratedInjector,
      ChampionScorersFragment_GeneratedInjector,
      ChampionTeamsFragment_GeneratedInjector,
      ChampionShipRoundsStandingsFragment_GeneratedInjector,
      ChampionShipWeeksStandingsFragment_GeneratedInjector,
      EgyptianLeague2025WeeksStandingsFragment_GeneratedInjector,
      FbFeedsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InAppBrowserFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      AfterMatchFragment_GeneratedInjector,
      DuringMatchFragment_GeneratedInjector,
      FormationFragment_GeneratedInjector,
      MatchEventsFragment_GeneratedInjector,
      MinuteByMinuteFragment_GeneratedInjector,
      OverViewFragment_GeneratedInjector,
      MatchesFragment_GeneratedInjector,
      MatchesFilterDialogFragment_GeneratedInjector,
      ChampionshipNewsFragment_GeneratedInjector,
      NewsDetailsFragment_GeneratedInjector,
      MainNewsFragment_GeneratedInjector,
      PlayerNewsFragment_GeneratedInjector,
      SectionNewsFragment_GeneratedInjector,
      TeamNewsFragment_GeneratedInjector,
      PlaceholderFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      TeamStandingFragment_GeneratedInjector,
      TeamMatchesFragment_GeneratedInjector,
      TeamOverviewFragment_GeneratedInjector,
      TeamPlayersFragment_GeneratedInjector,
      TeamScorersFragment_GeneratedInjector,
      UpdateMessageFragment_GeneratedInjector,
      VideosListFragment_GeneratedInjector,
      ExoPlayerFragment_GeneratedInjector,
      YoutubeSDKFragment_GeneratedInjector,
      YoutubeWVFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through FragmentComponentBuilderEntryPoint on ActivityC, so a fragment's component
    // can only be built after its host activity's component exists.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Listed on ActivityC, which makes FragmentC its child and gives fragments the activity's
   * bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder for Hilt's fragment manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC;
     * ViewWithFragmentCBuilderModule binds it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listed on FragmentC, which makes ViewWithFragmentC its child.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder, the type requested
     * through FragmentC's entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for views attached directly to an activity, a child of ActivityC. It sees activity,
   * retained and singleton bindings but no fragment ones, and like ViewWithFragmentC it implements
   * no injector interfaces.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewComponentBuilderEntryPoint on ActivityC; ViewCBuilderModule binds it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Listed on ActivityC, which makes ViewC its child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder, the type Hilt's view manager requests.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed on SingletonC, so service components are built straight from the root and do not pass
   * through the retained or activity levels.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder, the type requested through
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
