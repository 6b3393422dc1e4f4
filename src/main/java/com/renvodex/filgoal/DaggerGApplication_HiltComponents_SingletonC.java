/*
 * Builds the app's object graph for Hilt as a tree of nested components. A Builder turns an
 * ApplicationContextModule into one SingletonCImpl, which hands out builders for retained-activity
 * and service components; retained components hand out activity and ViewModel builders, and
 * activities hand out fragment and view builders, each child keeping references to its ancestors.
 * The root lazily creates and caches a DataStoreManager, an AppDatabase, one shared Gson and seven
 * separate OkHttpClient, Retrofit and API-service chains through a numbered SwitchingProvider. The
 * ViewModel level builds new repositories from those cached services on every request and exposes
 * forty ViewModel providers under class-name keys, while activity and fragment inject methods
 * write no fields.
 */
package com.renvodex.filgoal;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.renvodex.filgoal.ui.activities.main.ItemsListingActivity;
import com.renvodex.filgoal.ui.customviews.matchespicker.CalendarDialogPickerActivity;
import com.renvodex.filgoal.ui.customviews.matchespicker.MatchesPickerViewModel;
import com.renvodex.filgoal.ui.customviews.matchespicker.MatchesPickerViewModel_HiltModules;
import com.renvodex.filgoal.ui.customviews.matchespicker.MatchesPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.filgoal.ui.customviews.matchespicker.MatchesPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.filgoal.ui.customviews.matchespicker.MonthFragmentK;
import com.renvodex.newfilgoal.data.database.AppDatabase;
import com.renvodex.newfilgoal.data.database.DataStoreManager;
import com.renvodex.newfilgoal.data.database.NewsItemDao;
import com.renvodex.newfilgoal.data.repo.AccountRepository;
import com.renvodex.newfilgoal.data.repo.AlbumRepository;
import com.renvodex.newfilgoal.data.repo.ChampionshipRepository;
import com.renvodex.newfilgoal.data.repo.FacebookRepository;
import com.renvodex.newfilgoal.data.repo.FavoriteRepository;
import com.renvodex.newfilgoal.data.repo.FeedbackRepository;
import com.renvodex.newfilgoal.data.repo.HomeRepository;
import com.renvodex.newfilgoal.data.repo.MainRepository;
import com.renvodex.newfilgoal.data.repo.MatchCenterRepository;
import com.renvodex.newfilgoal.data.repo.MetaDataRepository;
import com.renvodex.newfilgoal.data.repo.NewMatchServiceRepository;
import com.renvodex.newfilgoal.data.repo.NewsRepository;
import com.renvodex.newfilgoal.data.repo.OpinionsRepository;
import com.renvodex.newfilgoal.data.repo.PlayerRepository;
import com.renvodex.newfilgoal.data.repo.TeamRepository;
import com.renvodex.newfilgoal.data.repo.VideoRepository;
import com.renvodex.newfilgoal.di.DatabaseModule_ProvideDatabaseFactory;
import com.renvodex.newfilgoal.di.DatabaseModule_ProvideUserDaoFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideApiServiceForAccessTokenFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideApiServiceForGeneralFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideApiServiceForHMacFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideApiServiceForMatchServiceFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideApiServiceForMercatoFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideApiServiceForPredictFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideApiServiceForSSOFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideGsonFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideOkHttpClientForAccessTokenFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideOkHttpClientForGeneralFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideOkHttpClientForHMacFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideOkHttpClientForMatchServiceFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideOkHttpClientForMercatoFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideOkHttpClientForPredictFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideOkHttpClientForSSOFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideRetrofitForAccessTokenFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideRetrofitForGeneralFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideRetrofitForHMacFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideRetrofitForMatchServiceFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideRetrofitForMercatoFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideRetrofitForPredictFactory;
import com.renvodex.newfilgoal.di.NetworkModule_ProvideRetrofitForSSOFactory;
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService;
import com.renvodex.newfilgoal.network.generalservice.GeneralApiService;
import com.renvodex.newfilgoal.network.hmac.HMacApiService;
import com.renvodex.newfilgoal.network.matchservice.MatchServiceApiService;
import com.renvodex.newfilgoal.network.mercato.MercatoApiService;
import com.renvodex.newfilgoal.network.predict.PredictApiService;
import com.renvodex.newfilgoal.network.sso.SSOApiService;
import com.renvodex.newfilgoal.ui.account.AccountViewModel;
import com.renvodex.newfilgoal.ui.account.AccountViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.account.AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.account.AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.account.change_pass.ChangePasswordActivity;
import com.renvodex.newfilgoal.ui.account.forget_pass.ForgotPasswordActivity;
import com.renvodex.newfilgoal.ui.account.login.LoginActivity;
import com.renvodex.newfilgoal.ui.account.register.RegisterActivity;
import com.renvodex.newfilgoal.ui.account.user_profile.EditProfileActivity;
import com.renvodex.newfilgoal.ui.account.user_profile.UserProfileActivity;
import com.renvodex.newfilgoal.ui.account.user_profile.UserProfileViewModel;
import com.renvodex.newfilgoal.ui.account.user_profile.UserProfileViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.account.user_profile.UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.account.user_profile.UserProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.album.championship.ChampionshipAlbumFragment;
import com.renvodex.newfilgoal.ui.album.details.AlbumDetailsViewModel;
import com.renvodex.newfilgoal.ui.album.details.AlbumDetailsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.album.details.AlbumDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.album.details.AlbumDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.album.details.GalleryViewActivity;
import com.renvodex.newfilgoal.ui.album.main.MainAlbumFragment;
import com.renvodex.newfilgoal.ui.album.main.MainAlbumViewModel;
import com.renvodex.newfilgoal.ui.album.main.MainAlbumViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.album.main.MainAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.album.main.MainAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumFragment;
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumViewModel;
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumFragment;
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumViewModel;
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.album.team.TeamAlbumFragment;
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity;
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionshipProfileViewModel;
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionshipProfileViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionshipProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionshipProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.ChampionshipsRegionsListFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.championships.SectionChampionsListFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.ChampionMatchesFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.MatchesViewModel;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.MatchesViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.MatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.MatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches.ChampionShipFiltersMatchesActivity;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches.MatchesByRoundFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches.MatchesByWeekFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.more_matches.ChampionShipMoreMatchesActivity;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.more_matches.MoreMatchesFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.SectionWidgetMatchesFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.WidgetMatchesViewModel;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.WidgetMatchesViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.WidgetMatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.WidgetMatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.RegularChampionOverviewFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.SectionChampionOverviewFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.scorers.ChampionScorersFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams.ChampionTeamsFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_rounds_standing.ChampionShipRoundsStandingsFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing.ChampionShipWeeksStandingsFragment;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing.EgyptianLeague2025WeeksStandingsFragment;
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity;
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel;
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.favorite.MetaDataViewModel;
import com.renvodex.newfilgoal.ui.favorite.MetaDataViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.favorite.MetaDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.favorite.MetaDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.favorite.championship.ChooseFavoriteChampionshipActivity;
import com.renvodex.newfilgoal.ui.favorite.revamp.FavouritesActivity;
import com.renvodex.newfilgoal.ui.favorite.selection.SelectionActivity;
import com.renvodex.newfilgoal.ui.favorite.selection.SelectionViewModel;
import com.renvodex.newfilgoal.ui.favorite.selection.SelectionViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.favorite.selection.SelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.favorite.selection.SelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.favorite.team.ChooseFavoriteTeamActivity;
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookFeedsViewModel;
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookFeedsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookFeedsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookFeedsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.fbfeeds.FbFeedsFragment;
import com.renvodex.newfilgoal.ui.fbfeeds.FeedsNotificationActivity;
import com.renvodex.newfilgoal.ui.freeopinions.FreeOpinionsActivity;
import com.renvodex.newfilgoal.ui.freeopinions.FreeOpinionsViewModel;
import com.renvodex.newfilgoal.ui.freeopinions.FreeOpinionsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.freeopinions.FreeOpinionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.freeopinions.FreeOpinionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.games.GamesActivity;
import com.renvodex.newfilgoal.ui.games.GamesViewModel;
import com.renvodex.newfilgoal.ui.games.GamesViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.games.GamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.games.GamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.home.HomeFragment;
import com.renvodex.newfilgoal.ui.home.HomeViewModel;
import com.renvodex.newfilgoal.ui.home.HomeViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.home.ProNewsViewModel;
import com.renvodex.newfilgoal.ui.home.ProNewsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.home.ProNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.home.ProNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.in_app_browser.InAppBrowserActivity;
import com.renvodex.newfilgoal.ui.in_app_browser.InAppBrowserFragment;
import com.renvodex.newfilgoal.ui.landing.LandingScreenActivity;
import com.renvodex.newfilgoal.ui.landing.LandingViewModel;
import com.renvodex.newfilgoal.ui.landing.LandingViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.landing.LandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.landing.LandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.newfilgoal.ui.main.MainViewModel;
import com.renvodex.newfilgoal.ui.main.MainViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.main.MoreFragment;
import com.renvodex.newfilgoal.ui.match_center_new.MatchCenterViewModel;
import com.renvodex.newfilgoal.ui.match_center_new.MatchCenterViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.match_center_new.MatchCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.match_center_new.MatchCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity;
import com.renvodex.newfilgoal.ui.match_center_new.after_match.AfterMatchFragment;
import com.renvodex.newfilgoal.ui.match_center_new.after_match.AfterMatchViewModel;
import com.renvodex.newfilgoal.ui.match_center_new.after_match.AfterMatchViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.match_center_new.after_match.AfterMatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.match_center_new.after_match.AfterMatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.match_center_new.during_match.DuringMatchFragment;
import com.renvodex.newfilgoal.ui.match_center_new.during_match.formation.FormationFragment;
import com.renvodex.newfilgoal.ui.match_center_new.during_match.match_events.MatchEventsFragment;
import com.renvodex.newfilgoal.ui.match_center_new.during_match.min_by_min.MinuteByMinuteFragment;
import com.renvodex.newfilgoal.ui.match_center_new.grpc.LiveCoverageMatchesListActivity;
import com.renvodex.newfilgoal.ui.match_center_new.over_view.OverViewFragment;
import com.renvodex.newfilgoal.ui.match_center_new.predict_dialog.MatchStatisticsActivity;
import com.renvodex.newfilgoal.ui.matches.HomeMatchesViewModel;
import com.renvodex.newfilgoal.ui.matches.HomeMatchesViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.matches.HomeMatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.matches.HomeMatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.matches.MatchesByDayActivity;
import com.renvodex.newfilgoal.ui.matches.MatchesFragment;
import com.renvodex.newfilgoal.ui.matches.helper.filter.MatchesFilterDialogFragment;
import com.renvodex.newfilgoal.ui.news.championship.ChampionshipNewsFragment;
import com.renvodex.newfilgoal.ui.news.details.ImageFullScreenActivity;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsFragment;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsViewModel;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.main.MainNewsFragment;
import com.renvodex.newfilgoal.ui.news.main.MainNewsViewModel;
import com.renvodex.newfilgoal.ui.news.main.MainNewsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.main.MainNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.main.MainNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.player.PlayerNewsFragment;
import com.renvodex.newfilgoal.ui.news.player.PlayerNewsViewModel;
import com.renvodex.newfilgoal.ui.news.player.PlayerNewsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.player.PlayerNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.player.PlayerNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.read_later_list.ReadLaterNewsListActivity;
import com.renvodex.newfilgoal.ui.news.read_later_list.ReadLaterNewsViewModel;
import com.renvodex.newfilgoal.ui.news.read_later_list.ReadLaterNewsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.read_later_list.ReadLaterNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.read_later_list.ReadLaterNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.search.NewsSearchResultActivity;
import com.renvodex.newfilgoal.ui.news.search.NewsSearchResultViewModel;
import com.renvodex.newfilgoal.ui.news.search.NewsSearchResultViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.search.NewsSearchResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.search.NewsSearchResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsFragment;
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsViewModel;
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.news.team.TeamNewsFragment;
import com.renvodex.newfilgoal.ui.player.PlayerActivity;
import com.renvodex.newfilgoal.ui.player.PlayerViewModel;
import com.renvodex.newfilgoal.ui.player.PlayerViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.player.PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.player.PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.search.PlaceholderFragment;
import com.renvodex.newfilgoal.ui.search.SearchActivity;
import com.renvodex.newfilgoal.ui.search.SearchViewModel;
import com.renvodex.newfilgoal.ui.search.SearchViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.settings.SettingsMainActivity;
import com.renvodex.newfilgoal.ui.settings.about.AboutActivity;
import com.renvodex.newfilgoal.ui.settings.country_picker.CountryPickerActivity;
import com.renvodex.newfilgoal.ui.settings.tutorial.TutorialActivity;
import com.renvodex.newfilgoal.ui.settings.tutorial.TutorialFragment;
import com.renvodex.newfilgoal.ui.splash.SplashActivity;
import com.renvodex.newfilgoal.ui.splash.SplashViewModel;
import com.renvodex.newfilgoal.ui.splash.SplashViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.team.TeamActivity;
import com.renvodex.newfilgoal.ui.team.TeamViewModel;
import com.renvodex.newfilgoal.ui.team.TeamViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.team.TeamViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.team.TeamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.team.championships_standing.TeamStandingFragment;
import com.renvodex.newfilgoal.ui.team.matches.TeamMatchesFragment;
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewFragment;
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel;
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.team.player.TeamPlayersFragment;
import com.renvodex.newfilgoal.ui.team.player.TeamPlayersViewModel;
import com.renvodex.newfilgoal.ui.team.player.TeamPlayersViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.team.player.TeamPlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.team.player.TeamPlayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.team.scorers.TeamScorersFragment;
import com.renvodex.newfilgoal.ui.terms.TermsAndConditionsActivity;
import com.renvodex.newfilgoal.ui.update_app.UpdateMessageActivity;
import com.renvodex.newfilgoal.ui.update_app.UpdateMessageFragment;
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosListFragment;
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosViewModel;
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity;
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerViewModel;
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.videos.videos_pager.exo_player.ExoPlayerFragment;
import com.renvodex.newfilgoal.ui.videos.videos_pager.youtube.YoutubeSDKFragment;
import com.renvodex.newfilgoal.ui.videos.videos_pager.youtube.YoutubeWVFragment;
import com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultActivity;
import com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultViewModel;
import com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvodex.newfilgoal.ui.writer_profile.WriterProfileActivity;
import com.renvodex.newfilgoal.ui.writer_profile.WriterProfileViewModel;
import com.renvodex.newfilgoal.ui.writer_profile.WriterProfileViewModel_HiltModules;
import com.renvodex.newfilgoal.ui.writer_profile.WriterProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvodex.newfilgoal.ui.writer_profile.WriterProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Acts only as a holder: the private constructor below blocks instantiation, so the static
 * builder() factory is the sole way in, and every component and builder implementation is a
 * private nested class reachable only through the objects that factory chain returns.
 */
@DaggerGenerated
public final class DaggerGApplication_HiltComponents_SingletonC {
  private DaggerGApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty Builder with no shared state. Building twice therefore yields
   * two independent roots, each with its own DataStoreManager, database, Gson and network clients,
   * because caching lives in the DoubleCheck fields of each SingletonCImpl instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers the one input the root needs before it can exist. The application context carried by
   * this module is the only external value in the whole graph; it feeds both the DataStoreManager
   * (case 0) and the AppDatabase (case 23) built later on demand.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument fails here at once with a NullPointerException from checkNotNull, not
      // later during the first lookup. Calling the setter again simply replaces the stored module,
      // and the builder returns itself so the setter and build() can be chained.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public GApplication_HiltComponents.SingletonC build() {
      // If applicationContextModule(...) was never called, the field is still null and
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule, so a
      // root without a context source can never be produced.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The new root's constructor runs initialize, which only wires provider objects. No network
      // client, Gson, Retrofit, database or DataStoreManager exists yet when build() returns; each
      // is created on its first get().
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Application-wide root component. Every binding field holds a DoubleCheck-wrapped provider, so
   * the first get() constructs the object and every later get(), from any thread, returns that
   * same instance. Child components and the ViewModel-level repository methods all read these
   * fields through their singletonCImpl reference, which is how one client or service ends up
   * shared app-wide.
   */
  private static final class SingletonCImpl extends GApplication_HiltComponents.SingletonC {
    /**
     * Kept so SwitchingProvider cases 0 and 23 can pull the application context from it at the
     * moment they build the DataStoreManager or the database.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Alias of this handed to each SwitchingProvider and child builder, so nested code reads the
     * provider fields below through one named reference.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One cached DataStoreManager shared by LandingViewModel, SplashViewModel and the account,
     * favorite, championship, main, player and team repositories; all of them read and write the
     * same instance.
     */
    private Provider<DataStoreManager> dataStoreManagerProvider;

    /**
     * Start of the SSO chain: this client (id 3) feeds the Retrofit (id 2) that feeds
     * SSOApiService (id 1). Each link caches its own result, so the client is built at most once.
     * The service reaches the account, favorite and main repositories.
     */
    private Provider<OkHttpClient> provideOkHttpClientForSSOProvider;

    /**
     * Single Gson instance (id 4) passed into all seven Retrofit cases, so one object does JSON
     * parsing for every API group and any change to how the module builds it affects all seven at
     * once.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRetrofitForSSOProvider;

    private Provider<SSOApiService> provideApiServiceForSSOProvider;

    /**
     * HMac chain, ids 7 to 6 to 5. This service is the most widely used: the album, championship,
     * home, main, match-center, metadata, news, opinions, player, team and video repositories all
     * receive it, so its first construction usually happens on the first ViewModel request.
     */
    private Provider<OkHttpClient> provideOkHttpClientForHMacProvider;

    private Provider<Retrofit> provideRetrofitForHMacProvider;

    private Provider<HMacApiService> provideApiServiceForHMacProvider;

    /**
     * General chain, ids 10 to 9 to 8, used by seven repositories, including the album, feedback,
     * main, news, opinions and video ones.
     */
    private Provider<OkHttpClient> provideOkHttpClientForGeneralProvider;

    private Provider<Retrofit> provideRetrofitForGeneralProvider;

    private Provider<GeneralApiService> provideApiServiceForGeneralProvider;

    /**
     * AccessToken chain, ids 13 to 12 to 11, handed to the championship, home, main, match-center,
     * player and team repositories.
     */
    private Provider<OkHttpClient> provideOkHttpClientForAccessTokenProvider;

    private Provider<Retrofit> provideRetrofitForAccessTokenProvider;

    private Provider<AccessTokenApiService> provideApiServiceForAccessTokenProvider;

    /**
     * Predict chain, ids 16 to 15 to 14; only MainRepository and MatchCenterRepository receive
     * this service, so it is built only once one of those repositories is first requested.
     */
    private Provider<OkHttpClient> provideOkHttpClientForPredictProvider;

    private Provider<Retrofit> provideRetrofitForPredictProvider;

    private Provider<PredictApiService> provideApiServiceForPredictProvider;

    /**
     * Mercato chain, ids 19 to 18 to 17, given to the championship, player and team repositories.
     */
    private Provider<OkHttpClient> provideOkHttpClientForMercatoProvider;

    private Provider<Retrofit> provideRetrofitForMercatoProvider;

    private Provider<MercatoApiService> provideApiServiceForMercatoProvider;

    /**
     * MatchService chain, ids 22 to 21 to 20; its only consumer is NewMatchServiceRepository,
     * which HomeMatches, Home, MatchCenter, MatchesPicker and ChampionshipOverview ViewModels
     * take.
     */
    private Provider<OkHttpClient> provideOkHttpClientForMatchServiceProvider;

    private Provider<Retrofit> provideRetrofitForMatchServiceProvider;

    private Provider<MatchServiceApiService> provideApiServiceForMatchServiceProvider;

    /**
     * Cached database (id 23); newsItemDao() reads it each time it hands out a DAO, so the
     * database object is created once per root.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    /**
     * The module field is assigned before initialize only by line order; initialize reads nothing,
     * so what matters is that the field is set before any get() reaches case 0 or 23, which
     * happens only after the constructor returns.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not memoized: each call asks provideUserDao for a DAO from the cached database. It is
     * invoked every time a NewsRepository is built, so the first news-related ViewModel also
     * triggers creation of the database through case 23.
     */
    public NewsItemDao newsItemDao() {
      return DatabaseModule_ProvideUserDaoFactory.provideUserDao(provideDatabaseProvider.get());
    }

    /**
     * Assignment order here does not follow dependency order; the SSO client (id 3) and Gson (id
     * 4) come before Retrofit (id 2) and the service (id 1), but the General chain and others are
     * interleaved freely. That is harmless because nothing calls get() during this method, so
     * dependencies are resolved only on first lookup. The real rule is that every field must be
     * assigned before any lookup, which the constructor guarantees.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Each field's id must match the case in get() that builds its type. Pairing a field with
      // the wrong id would return an object of another type through the unchecked cast and fail
      // only later with a ClassCastException where it is used. Dropping DoubleCheck would make
      // every get() build a new object.
      this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 0));
      this.provideOkHttpClientForSSOProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      // Wired before the service that uses it but after its client and Gson; the order could
      // change without effect as long as no lookup runs inside initialize.
      this.provideRetrofitForSSOProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideApiServiceForSSOProvider = DoubleCheck.provider(new SwitchingProvider<SSOApiService>(singletonCImpl, 1));
      this.provideOkHttpClientForHMacProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.provideRetrofitForHMacProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
      this.provideApiServiceForHMacProvider = DoubleCheck.provider(new SwitchingProvider<HMacApiService>(singletonCImpl, 5));
      this.provideOkHttpClientForGeneralProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
      this.provideRetrofitForGeneralProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 9));
      this.provideApiServiceForGeneralProvider = DoubleCheck.provider(new SwitchingProvider<GeneralApiService>(singletonCImpl, 8));
      this.provideOkHttpClientForAccessTokenProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 13));
      this.provideRetrofitForAccessTokenProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 12));
      this.provideApiServiceForAccessTokenProvider = DoubleCheck.provider(new SwitchingProvider<AccessTokenApiService>(singletonCImpl, 11));
      this.provideOkHttpClientForPredictProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 16));
      this.provideRetrofitForPredictProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 15));
      this.provideApiServiceForPredictProvider = DoubleCheck.provider(new SwitchingProvider<PredictApiService>(singletonCImpl, 14));
      this.provideOkHttpClientForMercatoProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 19));
      this.provideRetrofitForMercatoProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 18));
      this.provideApiServiceForMercatoProvider = DoubleCheck.provider(new SwitchingProvider<MercatoApiService>(singletonCImpl, 17));
      this.provideOkHttpClientForMatchServiceProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 22));
      this.provideRetrofitForMatchServiceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 21));
      this.provideApiServiceForMatchServiceProvider = DoubleCheck.provider(new SwitchingProvider<MatchServiceApiService>(singletonCImpl, 20));
      // The last root binding; ids 0 to 23 are all taken, so a new singleton binding needs id 24,
      // a new case in get() and a field assigned here.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 23));
    }

    /**
     * The body is empty, so injecting the application object writes no fields into it; the method
     * only satisfies the component's abstract contract.
     */
    @Override
    public void injectGApplication(GApplication application) {
    }

    /**
     * Returns an empty set, so this graph contributes no Boolean value to that flag set and Hilt's
     * default fragment-context behavior applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call creates a fresh builder tied to this root; the caller has to supply a
     * SavedStateHandleHolder before build(), or build() throws.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call creates a fresh builder tied to this root; the caller has to pass the Service
     * before build(), which otherwise throws.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Gives code outside the ViewModel graph access to the same cached DataStoreManager that
     * LandingViewModel, SplashViewModel and several repositories receive, so all parties share one
     * store.
     */
    @Override
    public DataStoreManager dataStoreManager() {
      return dataStoreManagerProvider.get();
    }

    /**
     * One provider class serves all 24 root bindings, told apart by id. get() switches on the id,
     * and cases that need other bindings read them through singletonCImpl's DoubleCheck fields, so
     * a chain resolves recursively on first use and reuses cached links afterwards. This class
     * itself caches nothing; caching comes from the DoubleCheck wrapping in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction and valid from 0 to 23; any other value reaches the default branch
       * and throws AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked trace: the first provideApiServiceForHMacProvider.get() enters case 5, which asks
        // for the HMac Retrofit (case 6), which asks for the HMac client (case 7) and Gson (case
        // 4). A later General lookup runs cases 8, 9 and 10 but gets the already cached Gson, so
        // case 4 runs once per root.
        switch (id) {
          case 0: // com.renvodex.newfilgoal.data.database.DataStoreManager 
          // The context is fetched from the module each time this case runs, but DoubleCheck lets
          // the case run at most once per root.
          return (T) new DataStoreManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.renvodex.newfilgoal.network.sso.SSOApiService 
          return (T) NetworkModule_ProvideApiServiceForSSOFactory.provideApiServiceForSSO(singletonCImpl.provideRetrofitForSSOProvider.get());

          case 2: // retrofit2.Retrofit 
          // Needs both a client and Gson; the Gson here is the same object given to the other six
          // Retrofit cases, while the client belongs to this chain alone.
          return (T) NetworkModule_ProvideRetrofitForSSOFactory.provideRetrofitForSSO(singletonCImpl.provideOkHttpClientForSSOProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Takes no arguments: each of the seven client cases calls its own module method, so
          // every API group gets a distinct OkHttpClient instance.
          return (T) NetworkModule_ProvideOkHttpClientForSSOFactory.provideOkHttpClientForSSO();

          case 4: // com.google.gson.Gson 
          return (T) NetworkModule_ProvideGsonFactory.provideGson();

          case 5: // com.renvodex.newfilgoal.network.hmac.HMacApiService 
          // Reading the Retrofit field through singletonCImpl, rather than calling the module
          // directly, makes this case reuse the cached Retrofit if it already exists.
          return (T) NetworkModule_ProvideApiServiceForHMacFactory.provideApiServiceForHMac(singletonCImpl.provideRetrofitForHMacProvider.get());

          case 6: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitForHMacFactory.provideRetrofitForHMac(singletonCImpl.provideOkHttpClientForHMacProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 7: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientForHMacFactory.provideOkHttpClientForHMac();

          case 8: // com.renvodex.newfilgoal.network.generalservice.GeneralApiService 
          return (T) NetworkModule_ProvideApiServiceForGeneralFactory.provideApiServiceForGeneral(singletonCImpl.provideRetrofitForGeneralProvider.get());

          case 9: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitForGeneralFactory.provideRetrofitForGeneral(singletonCImpl.provideOkHttpClientForGeneralProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 10: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientForGeneralFactory.provideOkHttpClientForGeneral();

          case 11: // com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService 
          // Same three-step shape as every API chain: service from Retrofit, Retrofit from client
          // plus shared Gson, client from its module method.
          return (T) NetworkModule_ProvideApiServiceForAccessTokenFactory.provideApiServiceForAccessToken(singletonCImpl.provideRetrofitForAccessTokenProvider.get());

          case 12: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitForAccessTokenFactory.provideRetrofitForAccessToken(singletonCImpl.provideOkHttpClientForAccessTokenProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 13: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientForAccessTokenFactory.provideOkHttpClientForAccessToken();

          case 14: // com.renvodex.newfilgoal.network.predict.PredictApiService 
          return (T) NetworkModule_ProvideApiServiceForPredictFactory.provideApiServiceForPredict(singletonCImpl.provideRetrofitForPredictProvider.get());

          case 15: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitForPredictFactory.provideRetrofitForPredict(singletonCImpl.provideOkHttpClientForPredictProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 16: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientForPredictFactory.provideOkHttpClientForPredict();

          case 17: // com.renvodex.newfilgoal.network.mercato.MercatoApiService 
          return (T) NetworkModule_ProvideApiServiceForMercatoFactory.provideApiServiceForMercato(singletonCImpl.provideRetrofitForMercatoProvider.get());

          case 18: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitForMercatoFactory.provideRetrofitForMercato(singletonCImpl.provideOkHttpClientForMercatoProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 19: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientForMercatoFactory.provideOkHttpClientForMercato();

          case 20: // com.renvodex.newfilgoal.network.matchservice.MatchServiceApiService 
          // Consumed by NewMatchServiceRepository only; building it forces cases 21, 22 and, if
          // not yet cached, 4.
          return (T) NetworkModule_ProvideApiServiceForMatchServiceFactory.provideApiServiceForMatchService(singletonCImpl.provideRetrofitForMatchServiceProvider.get());

          case 21: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitForMatchServiceFactory.provideRetrofitForMatchService(singletonCImpl.provideOkHttpClientForMatchServiceProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 22: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientForMatchServiceFactory.provideOkHttpClientForMatchService();

          case 23: // com.renvodex.newfilgoal.data.database.AppDatabase 
          // The same application context as case 0 is used; because of DoubleCheck, the database
          // is built once no matter how many DAOs newsItemDao() later hands out.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only if a provider was created with an id outside 0 to 23; the id is passed
          // into the AssertionError to show which binding is missing.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the component behind an activity's retained scope; a new builder comes from each
   * retainedComponentBuilder() call and always points at the same root.
   */
  private static final class ActivityRetainedCBuilder implements GApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected at once with a NullPointerException; a second call replaces the earlier
      // holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public GApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was never called, so callers
      // must set it before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The resulting component's parent is the root, so every ViewModel and activity built below
      // it reaches the same singleton services.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds the per-service component; each serviceComponentBuilder() call returns a new one bound
   * to the root.
   */
  private static final class ServiceCBuilder implements GApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if no Service was given, so the setter must precede build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds a component for a view attached to a fragment; it carries all four ancestors, so the
   * resulting component can reach root, retained, activity and fragment levels.
   */
  private static final class ViewWithFragmentCBuilder implements GApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GApplication_HiltComponents.ViewWithFragmentC build() {
      // The view is the only required input; build() throws IllegalStateException if view(...) was
      // skipped, and a null view was already rejected in the setter.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a fragment's component; it is created by ActivityCImpl.fragmentComponentBuilder, which
   * fills in the root, retained and activity parents, leaving only the fragment to supply.
   */
  private static final class FragmentCBuilder implements GApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public GApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a component for a view that belongs to an activity but not a fragment; it carries the
   * root, retained and activity parents.
   */
  private static final class ViewCBuilder implements GApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds an activity's component under a given retained component, so activities sharing a
   * retained component share its lifecycle object.
   */
  private static final class ActivityCBuilder implements GApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds the component that creates ViewModels. Both inputs are required and can be set in
   * either order; build() checks them only at the end.
   */
  private static final class ViewModelCBuilder implements GApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public GApplication_HiltComponents.ViewModelC build() {
      // Checks run in this order, so if both inputs are missing the IllegalStateException names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new component's constructor wires forty providers but constructs no ViewModel or
      // repository; that happens only when a provider from getHiltViewModelMap is called.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for an activity-level view; it holds its three parents and offers no bindings or
   * inject methods of its own.
   */
  private static final class ViewCImpl extends GApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. Every inject method below has an empty body, so this component
   * writes no fields into activities; its work is handing out the ViewModel factory, the ViewModel
   * key set and the fragment and view builders, all tied to this activity's retained parent.
   */
  private static final class ActivityCImpl extends GApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty like every activity inject method here: calling it leaves the activity unchanged.
     * Adding an injected field to an activity would need a body in the matching method here.
     */
    @Override
    public void injectCalendarDialogPickerActivity(CalendarDialogPickerActivity activity) {
    }

    @Override
    public void injectItemsListingActivity(ItemsListingActivity activity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity activity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity activity) {
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity activity) {
    }

    @Override
    public void injectWriterProfileActivity(WriterProfileActivity activity) {
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity activity) {
    }

    @Override
    public void injectAboutActivity(AboutActivity activity) {
    }

    @Override
    public void injectSettingsMainActivity(SettingsMainActivity activity) {
    }

    @Override
    public void injectCountryPickerActivity(CountryPickerActivity activity) {
    }

    @Override
    public void injectTutorialActivity(TutorialActivity activity) {
    }

    @Override
    public void injectNewsSearchResultActivity(NewsSearchResultActivity activity) {
    }

    @Override
    public void injectNewsDetailsActivity(NewsDetailsActivity activity) {
    }

    @Override
    public void injectImageFullScreenActivity(ImageFullScreenActivity activity) {
    }

    @Override
    public void injectGalleryViewActivity(GalleryViewActivity activity) {
    }

    @Override
    public void injectVideoSearchResultActivity(VideoSearchResultActivity activity) {
    }

    @Override
    public void injectPagerVideosActivity(PagerVideosActivity activity) {
    }

    @Override
    public void injectLandingScreenActivity(LandingScreenActivity activity) {
    }

    @Override
    public void injectTeamActivity(TeamActivity activity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity activity) {
    }

    @Override
    public void injectSelectionActivity(SelectionActivity activity) {
    }

    @Override
    public void injectMatchesByDayActivity(MatchesByDayActivity activity) {
    }

    @Override
    public void injectTermsAndConditionsActivity(TermsAndConditionsActivity activity) {
    }

    @Override
    public void injectReadLaterNewsListActivity(ReadLaterNewsListActivity activity) {
    }

    @Override
    public void injectChooseFavoriteTeamActivity(ChooseFavoriteTeamActivity activity) {
    }

    @Override
    public void injectChooseFavoriteChampionshipActivity(ChooseFavoriteChampionshipActivity activity) {
    }

    @Override
    public void injectFavouritesActivity(FavouritesActivity activity) {
    }

    @Override
    public void injectSectionProfileActivity(SectionProfileActivity activity) {
    }

    @Override
    public void injectInAppBrowserActivity(InAppBrowserActivity activity) {
    }

    @Override
    public void injectPlayerActivity(PlayerActivity activity) {
    }

    @Override
    public void injectChampionShipProfileActivity(ChampionShipProfileActivity activity) {
    }

    @Override
    public void injectChampionShipFiltersMatchesActivity(ChampionShipFiltersMatchesActivity activity) {
    }

    @Override
    public void injectChampionShipMoreMatchesActivity(ChampionShipMoreMatchesActivity activity) {
    }

    @Override
    public void injectMatchStatisticsActivity(MatchStatisticsActivity activity) {
    }

    @Override
    public void injectGamesActivity(GamesActivity activity) {
    }

    @Override
    public void injectMatchDetailsActivity(MatchDetailsActivity activity) {
    }

    @Override
    public void injectFeedsNotificationActivity(FeedsNotificationActivity activity) {
    }

    @Override
    public void injectUpdateMessageActivity(UpdateMessageActivity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void injectFreeOpinionsActivity(FreeOpinionsActivity activity) {
    }

    @Override
    public void injectLiveCoverageMatchesListActivity(LiveCoverageMatchesListActivity activity) {
    }

    /**
     * Each call builds the key map again and a new ViewModelCBuilder bound to this activity's
     * retained component, so ViewModels created through this factory, including those asked for by
     * fragments via FragmentCImpl, share that retained parent and the root's services.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Forty entries keyed by class-name strings; LazyClassKeyMap looks up a Class by its name
      // against those keys. Guava's build() throws IllegalArgumentException on a duplicate key, so
      // each ViewModel may appear once, and the size 40 only presizes the builder. Adding a
      // ViewModel needs an entry here, one in getHiltViewModelMap and a new case in the ViewModel
      // SwitchingProvider.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(40).put(AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountViewModel_HiltModules.KeyModule.provide()).put(AfterMatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AfterMatchViewModel_HiltModules.KeyModule.provide()).put(AlbumDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlbumDetailsViewModel_HiltModules.KeyModule.provide()).put(ChampionshipOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChampionshipOverviewViewModel_HiltModules.KeyModule.provide()).put(ChampionshipProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChampionshipProfileViewModel_HiltModules.KeyModule.provide()).put(FacebookFeedsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FacebookFeedsViewModel_HiltModules.KeyModule.provide()).put(FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoriteViewModel_HiltModules.KeyModule.provide()).put(FreeOpinionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FreeOpinionsViewModel_HiltModules.KeyModule.provide()).put(GamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GamesViewModel_HiltModules.KeyModule.provide()).put(HomeMatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeMatchesViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(LandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LandingViewModel_HiltModules.KeyModule.provide()).put(MainAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainAlbumViewModel_HiltModules.KeyModule.provide()).put(MainNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainNewsViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(MatchCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MatchCenterViewModel_HiltModules.KeyModule.provide()).put(MatchesPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MatchesPickerViewModel_HiltModules.KeyModule.provide()).put(MatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MatchesViewModel_HiltModules.KeyModule.provide()).put(MetaDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MetaDataViewModel_HiltModules.KeyModule.provide()).put(NewsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewsDetailsViewModel_HiltModules.KeyModule.provide()).put(NewsSearchResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewsSearchResultViewModel_HiltModules.KeyModule.provide()).put(PagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PagerViewModel_HiltModules.KeyModule.provide()).put(PlayerAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerAlbumViewModel_HiltModules.KeyModule.provide()).put(PlayerNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerNewsViewModel_HiltModules.KeyModule.provide()).put(PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerViewModel_HiltModules.KeyModule.provide()).put(ProNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProNewsViewModel_HiltModules.KeyModule.provide()).put(ReadLaterNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReadLaterNewsViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).put(SectionAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SectionAlbumViewModel_HiltModules.KeyModule.provide()).put(SectionNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SectionNewsViewModel_HiltModules.KeyModule.provide()).put(SelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectionViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).put(TeamOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TeamOverviewViewModel_HiltModules.KeyModule.provide()).put(TeamPlayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TeamPlayersViewModel_HiltModules.KeyModule.provide()).put(TeamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TeamViewModel_HiltModules.KeyModule.provide()).put(UserProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserProfileViewModel_HiltModules.KeyModule.provide()).put(VideoSearchResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoSearchResultViewModel_HiltModules.KeyModule.provide()).put(VideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideosViewModel_HiltModules.KeyModule.provide()).put(WidgetMatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WidgetMatchesViewModel_HiltModules.KeyModule.provide()).put(WriterProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WriterProfileViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A separate builder from the one inside the factory above, but bound to the same retained
      // parent, so ViewModels made either way see the same ancestors.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity as the parent, so each fragment component can delegate its ViewModel
      // factory back here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Passes this activity as the parent of activity-level view components.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Fragment-level component. Like the activity level, every inject method is empty, so no fields
   * are written into fragments; its work is delegating ViewModel creation to its activity and
   * building view components that know about this fragment.
   */
  private static final class FragmentCImpl extends GApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty like every fragment inject method below; a fragment that gains an injected field would
     * need a body in its method here.
     */
    @Override
    public void injectUpdateMessageFragment(UpdateMessageFragment fragment) {
    }

    @Override
    public void injectMainNewsFragment(MainNewsFragment fragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
    }

    @Override
    public void injectFormationFragment(FormationFragment fragment) {
    }

    @Override
    public void injectDuringMatchFragment(DuringMatchFragment fragment) {
    }

    @Override
    public void injectMatchEventsFragment(MatchEventsFragment fragment) {
    }

    @Override
    public void injectMinuteByMinuteFragment(MinuteByMinuteFragment fragment) {
    }

    @Override
    public void injectAfterMatchFragment(AfterMatchFragment fragment) {
    }

    @Override
    public void injectMainAlbumFragment(MainAlbumFragment fragment) {
    }

    @Override
    public void injectSectionAlbumFragment(SectionAlbumFragment fragment) {
    }

    @Override
    public void injectChampionshipAlbumFragment(ChampionshipAlbumFragment fragment) {
    }

    @Override
    public void injectTeamAlbumFragment(TeamAlbumFragment fragment) {
    }

    @Override
    public void injectPlayerAlbumFragment(PlayerAlbumFragment fragment) {
    }

    @Override
    public void injectYoutubeSDKFragment(YoutubeSDKFragment fragment) {
    }

    @Override
    public void injectYoutubeWVFragment(YoutubeWVFragment fragment) {
    }

    @Override
    public void injectExoPlayerFragment(ExoPlayerFragment fragment) {
    }

    @Override
    public void injectSectionWidgetMatchesFragment(SectionWidgetMatchesFragment fragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment fragment) {
    }

    @Override
    public void injectMatchesFragment(MatchesFragment fragment) {
    }

    @Override
    public void injectMatchesFilterDialogFragment(MatchesFilterDialogFragment fragment) {
    }

    @Override
    public void injectInAppBrowserFragment(InAppBrowserFragment fragment) {
    }

    @Override
    public void injectChampionshipsRegionsListFragment(ChampionshipsRegionsListFragment fragment) {
    }

    @Override
    public void injectSectionChampionOverviewFragment(SectionChampionOverviewFragment fragment) {
    }

    @Override
    public void injectRegularChampionOverviewFragment(RegularChampionOverviewFragment fragment) {
    }

    @Override
    public void injectSectionChampionsListFragment(SectionChampionsListFragment fragment) {
    }

    @Override
    public void injectChampionTeamsFragment(ChampionTeamsFragment fragment) {
    }

    @Override
    public void injectChampionScorersFragment(ChampionScorersFragment fragment) {
    }

    @Override
    public void injectMatchesByWeekFragment(MatchesByWeekFragment fragment) {
    }

    @Override
    public void injectMatchesByRoundFragment(MatchesByRoundFragment fragment) {
    }

    @Override
    public void injectChampionShipRoundsStandingsFragment(ChampionShipRoundsStandingsFragment fragment) {
    }

    @Override
    public void injectChampionShipWeeksStandingsFragment(ChampionShipWeeksStandingsFragment fragment) {
    }

    @Override
    public void injectEgyptianLeague2025WeeksStandingsFragment(EgyptianLeague2025WeeksStandingsFragment fragment) {
    }

    @Override
    public void injectChampionMatchesFragment(ChampionMatchesFragment fragment) {
    }

    @Override
    public void injectMoreMatchesFragment(MoreMatchesFragment fragment) {
    }

    @Override
    public void injectOverViewFragment(OverViewFragment fragment) {
    }

    @Override
    public void injectTutorialFragment(TutorialFragment fragment) {
    }

    @Override
    public void injectNewsDetailsFragment(NewsDetailsFragment fragment) {
    }

    @Override
    public void injectChampionshipNewsFragment(ChampionshipNewsFragment fragment) {
    }

    @Override
    public void injectSectionNewsFragment(SectionNewsFragment fragment) {
    }

    @Override
    public void injectTeamNewsFragment(TeamNewsFragment fragment) {
    }

    @Override
    public void injectPlayerNewsFragment(PlayerNewsFragment fragment) {
    }

    @Override
    public void injectVideosListFragment(VideosListFragment fragment) {
    }

    @Override
    public void injectTeamOverviewFragment(TeamOverviewFragment fragment) {
    }

    @Override
    public void injectTeamMatchesFragment(TeamMatchesFragment fragment) {
    }

    @Override
    public void injectTeamPlayersFragment(TeamPlayersFragment fragment) {
    }

    @Override
    public void injectTeamStandingFragment(TeamStandingFragment fragment) {
    }

    @Override
    public void injectTeamScorersFragment(TeamScorersFragment fragment) {
    }

    @Override
    public void injectFbFeedsFragment(FbFeedsFragment fragment) {
    }

    @Override
    public void injectPlaceholderFragment(PlaceholderFragment fragment) {
    }

    @Override
    public void injectMonthFragmentK(MonthFragmentK fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the host activity, so a fragment gets the same forty-key set and a ViewModel
      // builder tied to the same retained parent, with no fragment-specific keys.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment as the fourth ancestor, so a view inside it gets a component that can
      // reach fragment, activity, retained and root levels.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Component for a view hosted in a fragment; it only records its four ancestors and offers no
   * bindings.
   */
  private static final class ViewWithFragmentCImpl extends GApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * ViewModel-level component. Its forty providers carry no DoubleCheck wrapper, so each get()
   * builds a new ViewModel, and each repository method below builds a new repository, while the
   * API services, DataStoreManager and database beneath them come from the root's cached fields.
   */
  private static final class ViewModelCImpl extends GApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The forty provider fields are sorted by ViewModel simple name, and that order matches ids 0
     * to 39 in initialize, initialize2 and the switch in SwitchingProvider.get().
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AfterMatchViewModel> afterMatchViewModelProvider;

    private Provider<AlbumDetailsViewModel> albumDetailsViewModelProvider;

    private Provider<ChampionshipOverviewViewModel> championshipOverviewViewModelProvider;

    private Provider<ChampionshipProfileViewModel> championshipProfileViewModelProvider;

    private Provider<FacebookFeedsViewModel> facebookFeedsViewModelProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<FreeOpinionsViewModel> freeOpinionsViewModelProvider;

    private Provider<GamesViewModel> gamesViewModelProvider;

    private Provider<HomeMatchesViewModel> homeMatchesViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LandingViewModel> landingViewModelProvider;

    private Provider<MainAlbumViewModel> mainAlbumViewModelProvider;

    private Provider<MainNewsViewModel> mainNewsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MatchCenterViewModel> matchCenterViewModelProvider;

    private Provider<MatchesPickerViewModel> matchesPickerViewModelProvider;

    private Provider<MatchesViewModel> matchesViewModelProvider;

    private Provider<MetaDataViewModel> metaDataViewModelProvider;

    private Provider<NewsDetailsViewModel> newsDetailsViewModelProvider;

    private Provider<NewsSearchResultViewModel> newsSearchResultViewModelProvider;

    private Provider<PagerViewModel> pagerViewModelProvider;

    private Provider<PlayerAlbumViewModel> playerAlbumViewModelProvider;

    private Provider<PlayerNewsViewModel> playerNewsViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<ProNewsViewModel> proNewsViewModelProvider;

    private Provider<ReadLaterNewsViewModel> readLaterNewsViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SectionAlbumViewModel> sectionAlbumViewModelProvider;

    private Provider<SectionNewsViewModel> sectionNewsViewModelProvider;

    private Provider<SelectionViewModel> selectionViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TeamOverviewViewModel> teamOverviewViewModelProvider;

    private Provider<TeamPlayersViewModel> teamPlayersViewModelProvider;

    private Provider<TeamViewModel> teamViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<VideoSearchResultViewModel> videoSearchResultViewModelProvider;

    private Provider<VideosViewModel> videosViewModelProvider;

    private Provider<WidgetMatchesViewModel> widgetMatchesViewModelProvider;

    private Provider<WriterProfileViewModel> writerProfileViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Both wiring methods, 27 assignments in the first and 13 in the second, must finish before
      // getHiltViewModelMap is read; they only create provider objects and build nothing.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * New repository on every call. Worked example: AccountViewModel (case 0) calls this and
     * mainRepository(), getting two new repositories that both hold the single cached
     * SSOApiService and DataStoreManager.
     */
    public AccountRepository accountRepository() {
      return new AccountRepository(singletonCImpl.provideApiServiceForSSOProvider.get(), singletonCImpl.dataStoreManagerProvider.get());
    }

    /**
     * Used by AlbumDetails, MainAlbum, PlayerAlbum and SectionAlbum ViewModels; each gets its own
     * repository around the shared HMac and General services.
     */
    public AlbumRepository albumRepository() {
      return new AlbumRepository(singletonCImpl.provideApiServiceForHMacProvider.get(), singletonCImpl.provideApiServiceForGeneralProvider.get());
    }

    /**
     * Takes four shared dependencies; ChampionshipOverview, ChampionshipProfile, Matches, MetaData
     * and WidgetMatches ViewModels each receive a separate instance.
     */
    public ChampionshipRepository championshipRepository() {
      return new ChampionshipRepository(singletonCImpl.provideApiServiceForHMacProvider.get(), singletonCImpl.provideApiServiceForAccessTokenProvider.get(), singletonCImpl.provideApiServiceForMercatoProvider.get(), singletonCImpl.dataStoreManagerProvider.get());
    }

    public FacebookRepository facebookRepository() {
      return new FacebookRepository(singletonCImpl.provideApiServiceForGeneralProvider.get());
    }

    public FavoriteRepository favoriteRepository() {
      return new FavoriteRepository(singletonCImpl.provideApiServiceForSSOProvider.get(), singletonCImpl.dataStoreManagerProvider.get());
    }

    /**
     * Only MainViewModel receives this repository.
     */
    public FeedbackRepository feedbackRepository() {
      return new FeedbackRepository(singletonCImpl.provideApiServiceForGeneralProvider.get());
    }

    public HomeRepository homeRepository() {
      return new HomeRepository(singletonCImpl.provideApiServiceForHMacProvider.get(), singletonCImpl.provideApiServiceForAccessTokenProvider.get());
    }

    /**
     * Takes six dependencies, so its first call can force construction of five API chains (HMac,
     * General, AccessToken, Predict, SSO) plus the DataStoreManager; later calls reuse all of them
     * and only allocate the repository.
     */
    public MainRepository mainRepository() {
      return new MainRepository(singletonCImpl.provideApiServiceForHMacProvider.get(), singletonCImpl.provideApiServiceForGeneralProvider.get(), singletonCImpl.provideApiServiceForAccessTokenProvider.get(), singletonCImpl.provideApiServiceForPredictProvider.get(), singletonCImpl.provideApiServiceForSSOProvider.get(), singletonCImpl.dataStoreManagerProvider.get());
    }

    /**
     * Combines three services; AfterMatch and MatchCenter ViewModels receive separate instances.
     */
    public MatchCenterRepository matchCenterRepository() {
      return new MatchCenterRepository(singletonCImpl.provideApiServiceForAccessTokenProvider.get(), singletonCImpl.provideApiServiceForHMacProvider.get(), singletonCImpl.provideApiServiceForPredictProvider.get());
    }

    public MetaDataRepository metaDataRepository() {
      return new MetaDataRepository(singletonCImpl.provideApiServiceForHMacProvider.get());
    }

    /**
     * Wraps the MatchService chain only; HomeMatches, Home, MatchCenter, MatchesPicker and
     * ChampionshipOverview ViewModels take it.
     */
    public NewMatchServiceRepository newMatchServiceRepository() {
      return new NewMatchServiceRepository(singletonCImpl.provideApiServiceForMatchServiceProvider.get());
    }

    public NewsRepository newsRepository() {
      // Also calls newsItemDao(), so the first NewsRepository triggers creation of the AppDatabase
      // (root case 23); the DAO itself is fetched again on every call.
      return new NewsRepository(singletonCImpl.provideApiServiceForHMacProvider.get(), singletonCImpl.provideApiServiceForGeneralProvider.get(), singletonCImpl.newsItemDao());
    }

    /**
     * Used by FreeOpinions and WriterProfile ViewModels.
     */
    public OpinionsRepository opinionsRepository() {
      return new OpinionsRepository(singletonCImpl.provideApiServiceForHMacProvider.get(), singletonCImpl.provideApiServiceForGeneralProvider.get());
    }

    public PlayerRepository playerRepository() {
      return new PlayerRepository(singletonCImpl.provideApiServiceForHMacProvider.get(), singletonCImpl.provideApiServiceForAccessTokenProvider.get(), singletonCImpl.provideApiServiceForMercatoProvider.get(), singletonCImpl.dataStoreManagerProvider.get());
    }

    /**
     * Shared shape with playerRepository: HMac, AccessToken, Mercato and DataStoreManager;
     * TeamOverview, TeamPlayers and Team ViewModels each get a new one.
     */
    public TeamRepository teamRepository() {
      return new TeamRepository(singletonCImpl.provideApiServiceForHMacProvider.get(), singletonCImpl.provideApiServiceForAccessTokenProvider.get(), singletonCImpl.provideApiServiceForMercatoProvider.get(), singletonCImpl.dataStoreManagerProvider.get());
    }

    /**
     * Used by Pager, VideoSearchResult and Videos ViewModels.
     */
    public VideoRepository videoRepository() {
      return new VideoRepository(singletonCImpl.provideApiServiceForHMacProvider.get(), singletonCImpl.provideApiServiceForGeneralProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // No DoubleCheck here, unlike the root: asking this provider twice yields two distinct
      // AccountViewModel instances.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.afterMatchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.albumDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.championshipOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.championshipProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.facebookFeedsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.freeOpinionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.gamesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.homeMatchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.landingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainAlbumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.matchCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.matchesPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.matchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.metaDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.newsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.newsSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.pagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.playerAlbumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.playerNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.proNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.readLaterNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Continues the id sequence at 27 where initialize stopped at 26; the last id, 39, must stay
      // in step with the final case in the switch.
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.sectionAlbumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.sectionNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.selectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.teamOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.teamPlayersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.teamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.videoSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.videosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.widgetMatchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.writerProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys come from the BindsModule key classes and must correspond to the KeyModule keys in
      // ActivityCImpl.getViewModelKeys, so every allowed class finds its provider here. The raw
      // Provider casts let the typed fields go into a map whose values are Provider<ViewModel>; a
      // key present there but absent here would leave that ViewModel without a provider.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(40).put(AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountViewModelProvider)).put(AfterMatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) afterMatchViewModelProvider)).put(AlbumDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) albumDetailsViewModelProvider)).put(ChampionshipOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) championshipOverviewViewModelProvider)).put(ChampionshipProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) championshipProfileViewModelProvider)).put(FacebookFeedsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) facebookFeedsViewModelProvider)).put(FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) favoriteViewModelProvider)).put(FreeOpinionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) freeOpinionsViewModelProvider)).put(GamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) gamesViewModelProvider)).put(HomeMatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeMatchesViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(LandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) landingViewModelProvider)).put(MainAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainAlbumViewModelProvider)).put(MainNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainNewsViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(MatchCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) matchCenterViewModelProvider)).put(MatchesPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) matchesPickerViewModelProvider)).put(MatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) matchesViewModelProvider)).put(MetaDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) metaDataViewModelProvider)).put(NewsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newsDetailsViewModelProvider)).put(NewsSearchResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newsSearchResultViewModelProvider)).put(PagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pagerViewModelProvider)).put(PlayerAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerAlbumViewModelProvider)).put(PlayerNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerNewsViewModelProvider)).put(PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerViewModelProvider)).put(ProNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) proNewsViewModelProvider)).put(ReadLaterNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) readLaterNewsViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(SectionAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sectionAlbumViewModelProvider)).put(SectionNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sectionNewsViewModelProvider)).put(SelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectionViewModelProvider)).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider)).put(TeamOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) teamOverviewViewModelProvider)).put(TeamPlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) teamPlayersViewModelProvider)).put(TeamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) teamViewModelProvider)).put(UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userProfileViewModelProvider)).put(VideoSearchResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoSearchResultViewModelProvider)).put(VideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videosViewModelProvider)).put(WidgetMatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) widgetMatchesViewModelProvider)).put(WriterProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) writerProfileViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty because every ViewModel in this graph is created through the providers map above;
      // none is built through an assisted factory.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * ViewModel-level provider keyed by id 0 to 39. get() builds the requested ViewModel from new
     * repositories and caches nothing, so each call yields a new object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked trace for id 14: MainViewModel gets mainRepository(), newsRepository() and
        // feedbackRepository(), three new objects, yet all three hold the same cached
        // GeneralApiService, and the first two also share one HMacApiService.
        switch (id) {
          case 0: // com.renvodex.newfilgoal.ui.account.AccountViewModel 
          // Two repositories are built per AccountViewModel; both hold the root's single
          // SSOApiService.
          return (T) new AccountViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.mainRepository());

          case 1: // com.renvodex.newfilgoal.ui.match_center_new.after_match.AfterMatchViewModel 
          return (T) new AfterMatchViewModel(viewModelCImpl.matchCenterRepository());

          case 2: // com.renvodex.newfilgoal.ui.album.details.AlbumDetailsViewModel 
          return (T) new AlbumDetailsViewModel(viewModelCImpl.albumRepository());

          case 3: // com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel 
          // The only ViewModel combining the championship repository with the match-service
          // repository.
          return (T) new ChampionshipOverviewViewModel(viewModelCImpl.championshipRepository(), viewModelCImpl.newMatchServiceRepository());

          case 4: // com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionshipProfileViewModel 
          return (T) new ChampionshipProfileViewModel(viewModelCImpl.championshipRepository());

          case 5: // com.renvodex.newfilgoal.ui.fbfeeds.FacebookFeedsViewModel 
          return (T) new FacebookFeedsViewModel(viewModelCImpl.facebookRepository());

          case 6: // com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel 
          return (T) new FavoriteViewModel(viewModelCImpl.favoriteRepository());

          case 7: // com.renvodex.newfilgoal.ui.freeopinions.FreeOpinionsViewModel 
          return (T) new FreeOpinionsViewModel(viewModelCImpl.opinionsRepository());

          case 8: // com.renvodex.newfilgoal.ui.games.GamesViewModel 
          return (T) new GamesViewModel(viewModelCImpl.mainRepository());

          case 9: // com.renvodex.newfilgoal.ui.matches.HomeMatchesViewModel 
          return (T) new HomeMatchesViewModel(viewModelCImpl.newMatchServiceRepository());

          case 10: // com.renvodex.newfilgoal.ui.home.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.homeRepository(), viewModelCImpl.newMatchServiceRepository());

          case 11: // com.renvodex.newfilgoal.ui.landing.LandingViewModel 
          // Skips the repository layer and takes the root's cached DataStoreManager directly, so
          // it shares state with every repository that holds the same store.
          return (T) new LandingViewModel(singletonCImpl.dataStoreManagerProvider.get());

          case 12: // com.renvodex.newfilgoal.ui.album.main.MainAlbumViewModel 
          return (T) new MainAlbumViewModel(viewModelCImpl.albumRepository());

          case 13: // com.renvodex.newfilgoal.ui.news.main.MainNewsViewModel 
          return (T) new MainNewsViewModel(viewModelCImpl.newsRepository());

          case 14: // com.renvodex.newfilgoal.ui.main.MainViewModel 
          // The one ViewModel with three repositories; see the trace above for which services they
          // share.
          return (T) new MainViewModel(viewModelCImpl.mainRepository(), viewModelCImpl.newsRepository(), viewModelCImpl.feedbackRepository());

          case 15: // com.renvodex.newfilgoal.ui.match_center_new.MatchCenterViewModel 
          return (T) new MatchCenterViewModel(viewModelCImpl.matchCenterRepository(), viewModelCImpl.newMatchServiceRepository());

          case 16: // com.renvodex.filgoal.ui.customviews.matchespicker.MatchesPickerViewModel 
          // The only ViewModel from the com.renvodex.filgoal package; it still uses the same
          // repository path as the rest.
          return (T) new MatchesPickerViewModel(viewModelCImpl.newMatchServiceRepository());

          case 17: // com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.MatchesViewModel 
          return (T) new MatchesViewModel(viewModelCImpl.championshipRepository());

          case 18: // com.renvodex.newfilgoal.ui.favorite.MetaDataViewModel 
          // MetaData and Championship repositories are built anew for each MetaDataViewModel, but
          // both hold the single cached HMacApiService.
          return (T) new MetaDataViewModel(viewModelCImpl.metaDataRepository(), viewModelCImpl.championshipRepository());

          case 19: // com.renvodex.newfilgoal.ui.news.details.NewsDetailsViewModel 
          return (T) new NewsDetailsViewModel(viewModelCImpl.newsRepository());

          case 20: // com.renvodex.newfilgoal.ui.news.search.NewsSearchResultViewModel 
          return (T) new NewsSearchResultViewModel(viewModelCImpl.newsRepository());

          case 21: // com.renvodex.newfilgoal.ui.videos.videos_pager.PagerViewModel 
          return (T) new PagerViewModel(viewModelCImpl.videoRepository());

          case 22: // com.renvodex.newfilgoal.ui.album.player.PlayerAlbumViewModel 
          return (T) new PlayerAlbumViewModel(viewModelCImpl.albumRepository());

          case 23: // com.renvodex.newfilgoal.ui.news.player.PlayerNewsViewModel 
          return (T) new PlayerNewsViewModel(viewModelCImpl.newsRepository());

          case 24: // com.renvodex.newfilgoal.ui.player.PlayerViewModel 
          return (T) new PlayerViewModel(viewModelCImpl.playerRepository());

          case 25: // com.renvodex.newfilgoal.ui.home.ProNewsViewModel 
          return (T) new ProNewsViewModel(viewModelCImpl.newsRepository());

          case 26: // com.renvodex.newfilgoal.ui.news.read_later_list.ReadLaterNewsViewModel 
          return (T) new ReadLaterNewsViewModel(viewModelCImpl.newsRepository());

          case 27: // com.renvodex.newfilgoal.ui.search.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.newsRepository());

          case 28: // com.renvodex.newfilgoal.ui.album.section.SectionAlbumViewModel 
          return (T) new SectionAlbumViewModel(viewModelCImpl.albumRepository());

          case 29: // com.renvodex.newfilgoal.ui.news.sections.SectionNewsViewModel 
          return (T) new SectionNewsViewModel(viewModelCImpl.newsRepository());

          case 30: // com.renvodex.newfilgoal.ui.favorite.selection.SelectionViewModel 
          return (T) new SelectionViewModel(viewModelCImpl.favoriteRepository());

          case 31: // com.renvodex.newfilgoal.ui.splash.SplashViewModel 
          // Receives the DataStoreManager twice over, once inside MainRepository and once
          // directly; both references are the same cached instance.
          return (T) new SplashViewModel(viewModelCImpl.mainRepository(), singletonCImpl.dataStoreManagerProvider.get());

          case 32: // com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel 
          return (T) new TeamOverviewViewModel(viewModelCImpl.teamRepository());

          case 33: // com.renvodex.newfilgoal.ui.team.player.TeamPlayersViewModel 
          return (T) new TeamPlayersViewModel(viewModelCImpl.teamRepository());

          case 34: // com.renvodex.newfilgoal.ui.team.TeamViewModel 
          return (T) new TeamViewModel(viewModelCImpl.teamRepository());

          case 35: // com.renvodex.newfilgoal.ui.account.user_profile.UserProfileViewModel 
          // Combines news and main repositories, so its first creation may trigger the database as
          // well as five API chains.
          return (T) new UserProfileViewModel(viewModelCImpl.newsRepository(), viewModelCImpl.mainRepository());

          case 36: // com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultViewModel 
          return (T) new VideoSearchResultViewModel(viewModelCImpl.videoRepository());

          case 37: // com.renvodex.newfilgoal.ui.videos.videos_list.VideosViewModel 
          return (T) new VideosViewModel(viewModelCImpl.videoRepository());

          case 38: // com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.WidgetMatchesViewModel 
          return (T) new WidgetMatchesViewModel(viewModelCImpl.championshipRepository());

          case 39: // com.renvodex.newfilgoal.ui.writer_profile.WriterProfileViewModel 
          return (T) new WriterProfileViewModel(viewModelCImpl.opinionsRepository());

          // Reached only for an id outside 0 to 39; adding a ViewModel without a matching case
          // leads here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component behind an activity's retained scope. It is the shared parent of activity components
   * and ViewModel components, which is how an activity's ViewModels and the activity itself reach
   * the same ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends GApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes this a single ActivityRetainedLifecycle per retained component; every
      // getActivityRetainedLifecycle() call returns it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder bound to this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Retained-level provider with one binding, id 0; caching comes from the DoubleCheck wrapping
     * in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Built from the lifecycle module with no inputs from this graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component; it keeps only the root reference and provides neither bindings nor
   * inject methods, so service code reaches shared objects only through the root.
   */
  private static final class ServiceCImpl extends GApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
