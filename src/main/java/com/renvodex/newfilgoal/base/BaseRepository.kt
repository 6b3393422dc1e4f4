/*
 * Holds optional API service references set by whichever constructor a subclass calls, and turns
 * each remote call into a cold Flow that emits one value. When a flow is collected, it calls the
 * matching service and emits that result. If the chosen constructor did not supply that service,
 * the flow emits null instead of failing. The services are fixed at construction, and the fetch
 * methods share no other state.
 */
package com.renvodex.newfilgoal.base

import com.renvodex.filgoal.engine.servicefactory.modules.AccessToken
import com.renvodex.filgoal.engine.servicefactory.modules.PredictAccessToken
import com.renvodex.filgoal.engine.servicefactory.modules.SSOAccount
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.data.model.JubnaResonse
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService
import com.renvodex.newfilgoal.network.generalservice.GeneralApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import com.renvodex.newfilgoal.network.matchservice.MatchServiceApiService
import com.renvodex.newfilgoal.network.predict.PredictApiService
import com.renvodex.newfilgoal.network.sso.SSOApiService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Subclasses pick one constructor overload. Each overload fills only the services it takes, so
 * which fetch methods return real data depends on that choice.
 */
abstract class BaseRepository {

    /**
     * Each service field is assigned only inside a constructor and stays null otherwise. A null
     * field makes its flow emit null rather than throw.
     */
    private var hMacApiService: HMacApiService? = null
    private var accessTokenApiService: AccessTokenApiService? = null
    private var generalApiService: GeneralApiService? = null
    private var ssoApiService: SSOApiService? = null
    private var predictApiService: PredictApiService? = null
    private var matchServiceApiService: MatchServiceApiService? = null

    /**
     * With this overload every service stays null, so each flow below emits a single null.
     */
    constructor()

    constructor(hMacApiService: HMacApiService) {
        this.hMacApiService = hMacApiService
    }

    constructor(accessTokenApiService: AccessTokenApiService) {
        this.accessTokenApiService = accessTokenApiService
    }

    constructor(generalApiService: GeneralApiService) {
        this.generalApiService = generalApiService
    }

    constructor(ssoApiService: SSOApiService) {
        this.ssoApiService = ssoApiService
    }

    constructor(predictApiService: PredictApiService) {
        this.predictApiService = predictApiService
    }

    constructor(matchServiceApiService: MatchServiceApiService) {
        this.matchServiceApiService = matchServiceApiService
    }

    constructor(
        hMacApiService: HMacApiService,
        accessTokenApiService: AccessTokenApiService
    ) {
        this.hMacApiService = hMacApiService
        this.accessTokenApiService = accessTokenApiService
    }

    constructor(
        hMacApiService: HMacApiService,
        accessTokenApiService: AccessTokenApiService,
        predictApiService: PredictApiService
    ) {
        this.hMacApiService = hMacApiService
        this.accessTokenApiService = accessTokenApiService
        this.predictApiService = predictApiService
    }

    constructor(
        hMacApiService: HMacApiService,
        generalApiService: GeneralApiService
    ) {
        this.hMacApiService = hMacApiService
        this.generalApiService = generalApiService
    }

    constructor(
        hMacApiService: HMacApiService,
        generalApiService: GeneralApiService,
        accessTokenApiService: AccessTokenApiService
    ) {
        this.hMacApiService = hMacApiService
        this.generalApiService = generalApiService
        this.accessTokenApiService = accessTokenApiService
    }

    constructor(
        hMacApiService: HMacApiService,
        generalApiService: GeneralApiService,
        accessTokenApiService: AccessTokenApiService,
        predictApiService: PredictApiService
    ) {
        this.hMacApiService = hMacApiService
        this.generalApiService = generalApiService
        this.accessTokenApiService = accessTokenApiService
        this.predictApiService = predictApiService
    }

    /**
     * The widest overload fills five services; the match service is set only by its own
     * single-argument overload.
     */
    constructor(
        hMacApiService: HMacApiService,
        generalApiService: GeneralApiService,
        accessTokenApiService: AccessTokenApiService,
        predictApiService: PredictApiService,
        ssoApiService: SSOApiService
    ) {
        this.hMacApiService = hMacApiService
        this.generalApiService = generalApiService
        this.accessTokenApiService = accessTokenApiService
        this.predictApiService = predictApiService
        this.ssoApiService = ssoApiService
    }

    /**
     * Nothing runs until the flow is collected, and each collection repeats the request. Example:
     * with the hMac-and-access-token overload, generalApiService is null, so collecting
     * fetchJubnaAds(5) emits null.
     */
    fun fetchJubnaAds(count: Int): Flow<JubnaResonse?> = flow {

        emit(generalApiService?.getJubnaAds(count = count))
    }

    fun getAccessToken(): Flow<AccessToken?> = flow {
        val token = accessTokenApiService?.getAccessToken()
        emit(token)
    }

    fun getPredictToken(): Flow<PredictAccessToken?> = flow {
        val token = predictApiService?.predictAccessToken()
        emit(token)
    }

    /**
     * The given refresh token is forwarded unchanged. Any exception thrown by the service call
     * reaches the collector, since nothing here catches it.
     */
    fun getSSORefreshToken(refreshToken: String): Flow<SSOAccount?> = flow {
        val account = ssoApiService?.getSSORefreshToken(refreshToken = refreshToken)
        emit(account)
    }


    fun getServerTime(): Flow<String?> = flow {
        val response = hMacApiService?.getServerTime()
        // The result is logged before it is emitted, so a missing service shows up in the log as
        // "response null".
        Logger.Log_E("response $response")
        emit(response)
    }
}
