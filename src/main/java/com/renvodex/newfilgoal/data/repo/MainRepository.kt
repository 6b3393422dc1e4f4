/*
 * Wraps single remote calls in cold Flows that log the response and emit it once; nothing runs
 * until a collector subscribes, and any exception from a service call reaches that collector. Most
 * fetches build a full URL here and pass it to the general service. Account calls go to the SSO
 * service and champion predictions go to the predict service. Home feeds and metadata go through
 * the HMAC service with an authentication value computed from the method, URL and params. Only
 * clearData uses the local DataStoreManager.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.Country
import com.renvodex.filgoal.engine.entities.CountryTimeZone
import com.renvodex.filgoal.engine.entities.InAppNotification
import com.renvodex.filgoal.engine.servicefactory.response.GetActiveChampionsPredictResponse
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.database.DataStoreManager
import com.renvodex.newfilgoal.data.model.AccountDetails
import com.renvodex.newfilgoal.data.model.CustomAdsResponse
import com.renvodex.newfilgoal.data.model.Game
import com.renvodex.newfilgoal.data.model.sponsorship.dashboard.DBSponsorItem
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService
import com.renvodex.newfilgoal.network.generalservice.GeneralApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import com.renvodex.newfilgoal.network.predict.PredictApiService
import com.renvodex.newfilgoal.network.sso.SSOApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The five API services are kept as fields here and also passed to BaseRepository, while
 * dataStoreManager stays with this class alone.
 */
class MainRepository @Inject constructor(
    private val hMacApiService: HMacApiService,
    private val generalApiService: GeneralApiService,
    private val accessTokenApiService: AccessTokenApiService,
    private val predictApiService: PredictApiService,
    private val ssoApiService: SSOApiService,
    private val dataStoreManager: DataStoreManager,
) : BaseRepository(
    hMacApiService,
    generalApiService,
    accessTokenApiService,
    predictApiService,
    ssoApiService
) {
    /**
     * Suspends until the data store has cleared all saved selections; no network call is made.
     */
    suspend fun clearData() {
        dataStoreManager.clearAllSelections()
    }

    fun fetchAppInfo(): Flow<InAppNotification?> = flow {
        val isPlayStore = GApplication.isPlay_Store()

        // Both branches of the Play Store check apply the same Saudi Arabia time-zone test, so the
        // mirror host is used when that test is true and the other host otherwise.
        val url = if (isPlayStore) {
            if (GApplication.isSaudiArabiaCountryTimeZone()) {
                "https://mirror.matchfeed.example/MobileAppResources/android/AndroidAppInfo.txt"
            } else {
                "https://api.scoreportal.example/MobileAppResources/android/AndroidAppInfo.txt"
            }
        } else {
            if (GApplication.isSaudiArabiaCountryTimeZone()) {
                "https://mirror.matchfeed.example/MobileAppResources/android/AndroidAppInfo.txt"
            } else {
                "https://api.scoreportal.example/MobileAppResources/android/AndroidAppInfo.txt"
            }
        }

        val innerResponse = generalApiService.fetchAppInfo(url)

        Logger.Log_D("fetchAppInfo response $innerResponse")
        emit(innerResponse)
    }

    fun fetchCountryTimeZone(currentIP: String): Flow<CountryTimeZone> = flow {
        // replace swaps the {currentIP} placeholder for the caller's text exactly as given, so the
        // address ends up directly after the client id.
        val url = "https://geo.mediahouse.example/api/GeoIP?client=YOUR_CLIENT_ID{currentIP}".replace(
            oldValue = "{currentIP}",
            newValue = currentIP
        )

        val innerResponse = generalApiService.fetchCountryTimeZone(url)

        Logger.Log_D("fetchCountryTimeZone response $innerResponse")
        emit(innerResponse)
    }

    fun fetchCountries(): Flow<List<Country>> = flow {
        // Fixed URL that asks for flag images at size 64.
        val url = "https://geo.mediahouse.example/api/countries?FlagSize=64"

        val innerResponse = generalApiService.fetchCountries(url)

        Logger.Log_D("fetchCountries response $innerResponse")
        emit(innerResponse)
    }

    fun getAccountDetails(): Flow<AccountDetails> = flow {
        // The SSO service takes no URL from here and returns the account for the current session
        // as the service resolves it.
        val innerResponse = ssoApiService.getAccount()

        Logger.Log_D("getAccount response $innerResponse")
        emit(innerResponse)
    }

    fun deleteUser(): Flow<Boolean> = flow {
        // Emits whatever Boolean the service returns for the deletion.
        val innerResponse = ssoApiService.deleteAccount()

        Logger.Log_D("deleteUser response $innerResponse")
        emit(innerResponse)
    }

    fun fetchActiveChamps(): Flow<GetActiveChampionsPredictResponse?> = flow {
        val innerResponse = predictApiService.fetchActiveChamps()

        Logger.Log_D("fetchActiveChamps response $innerResponse")
        emit(innerResponse)
    }

    fun fetchAdsWidgetInsideEgypt(): Flow<CustomAdsResponse?> = flow {
        // The inside and outside Egypt ad fetches differ only in the fixed URL, so the caller
        // decides which region applies.
        val url = "https://www.mediahouse.example/adsassets/app/nativeads/AdsInsideEgyptInfo.txt"

        val innerResponse = generalApiService.fetchAdsWidgetInsideEgypt(url)

        Logger.Log_D("fetchAdsWidgetInsideEgypt response $innerResponse")
        emit(innerResponse)
    }

    fun fetchAdsWidgetOutsideEgypt(): Flow<CustomAdsResponse?> = flow {
        val url = "https://www.mediahouse.example/adsassets/app/nativeads/AdsOutsideEgyptInfo.txt"

        val innerResponse = generalApiService.fetchAdsWidgetOutsideEgypt(url)

        Logger.Log_D("fetchAdsWidgetOutsideEgypt response $innerResponse")
        emit(innerResponse)
    }

    fun fetchSponsorshipDashboard(): Flow<List<DBSponsorItem>?> = flow {
        val url = GApplication.getSponsorShipDashboardUrl()

        // If the application has no sponsorship dashboard URL, url!! throws inside the flow, so
        // the failure reaches the collector rather than the caller of this function.
        val innerResponse = generalApiService.fetchSponsorshipDashboard(url!!)

        Logger.Log_D("fetchSponsorshipDashboard response $innerResponse")
        emit(innerResponse)
    }

    fun fetchHomeFeeds(sectionId: Int): Flow<MainNewsScreenResponse> {

        val params = ""

        // For sectionId 5 this gives the base URL followed by news/HomeSectionNews?SecId=5, which
        // is the URL that gets signed.
        val fullURL =
            GApplication.getBaseUrl() + "news/HomeSectionNews" + "?SecId=" + sectionId

        // Runs when fetchHomeFeeds is called, not when the flow is collected, so every collection
        // of the returned flow reuses this one value. The params are empty because the GET request
        // carries no body.
        val authValue = AuthenticationUtils.getAuthenticationValue(
            "GET",
            fullURL,
            params
        )
        Logger.Log_D("fetchHomeFeeds fullURL: $fullURL")

        return flow {
            // The service receives sectionId rather than fullURL; a null auth value throws here at
            // collection time.
            val innerResponse = hMacApiService.fetchHomeFeeds(sectionId = sectionId, hmac = authValue!!)
            Logger.Log_D("fetchHomeFeeds response $innerResponse")
            emit(innerResponse)
        }
    }

    fun fetchMetaData(countryId: Int): Flow<MetaDataResponse?> {

        // For countryId 7 the placeholder becomes 7, giving the base URL followed by
        // news/metadata?countryId=7.
        val fullURL =
            "${GApplication.getBaseUrl()}news/metadata?countryId={countryId}".replace(
                oldValue = "{countryId}",
                newValue = countryId.toString()
            )

        val authValue =
            AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
        Logger.Log_D("fetchMetaData : URL : $fullURL")

        return flow {
            // Unlike fetchHomeFeeds, the same fullURL that was signed is passed to the service.
            val innerResponse = hMacApiService.fetchMetaData(fullURL, authValue!!)
            Logger.Log_D("fetchMetaData response $innerResponse")
            emit(innerResponse)
        }
    }

    fun fetchGames(): Flow<List<Game>?> = flow {
        // Falls back to the fixed games list URL when the app info has no gamesUrl.
        val gamesUrl = GApplication.getAppInfo().gamesUrl ?: "https://games.scoreportal.example/list.json"

        val innerResponse = generalApiService.fetchGames(gamesUrl)

        Logger.Log_D("fetchGames response $innerResponse")
        emit(innerResponse)
    }
}
