/*
 * Holds the SDK's shared managers as lazily created singletons: each property calls its provide
 * function the first time it is read and returns that same instance afterwards. Kotlin's lazy is
 * synchronized by default, so concurrent first reads still create only one instance. @JvmStatic
 * gives Java callers static getters, and the extension functions and top-level properties below
 * offer more ways to reach the same objects without creating new ones.
 */
package com.obsalio

internal object NMSDKModule {
    @JvmStatic
    val actionManager: ActionManager by lazy {
        provideActionManager()
    }

    @JvmStatic
    val behaviourManager: BehaviorManager by lazy {
        provideBehaviourManager()
    }

    @JvmStatic
    val carouselManager: NMCarouselManager by lazy {
        provideCarouselManager()
    }

    @JvmStatic
    val imageFetcher: ImageFetcher by lazy {
        provideImageFetcher()
    }

    @JvmStatic
    val inAppMessageManager: BaseRowAdapter by lazy {
        provideInAppMessageManager()
    }

    @JvmStatic
    val installReferrer: NMInstallReferrer by lazy {
        provideInstallReferrer()
    }

    @JvmStatic
    val locationManager: NMLocationManager by lazy {
        provideLocationManager()
    }

    /**
     * NMNetworkModule also uses this to report a base URL that cannot be pinned, so reading it
     * there can create the logger during client setup.
     */
    @JvmStatic
    val logger: ObsalioLogger by lazy {
        provideLogger()
    }

    @JvmStatic
    val obsalioCallbacks: ObsalioCallbacks by lazy {
        provideObsalioCallbacks()
    }

    @JvmStatic
    val obsalioExecuter: ObsalioExecutor by lazy {
        provideObsalioExecutor()
    }

    @JvmStatic
    val networkManager: NetworkManager by lazy {
        provideNetworkManager()
    }

    @JvmStatic
    val notificationHelper: NMNotificationHelper by lazy {
        provideNotificationHelper()
    }

    @JvmStatic
    val pushManager: PushManager by lazy {
        providePushManager()
    }

    @JvmStatic
    val requestSender: RequestSender by lazy {
        provideRequestSender()
    }

    @JvmStatic
    val roomPersistenceAdapter: RoomPersistenceAdapter by lazy {
        provideRoomPersistenceAdapter()
    }

    /**
     * NMNetworkModule reads this for the base URL, pin keys, API key, app config and extra
     * headers, and creates it on the first such read if nothing else has touched it yet.
     */
    @JvmStatic
    val stateManager: StateManager by lazy {
        provideStateManager()
    }

    @JvmStatic
    val storage: Storage by lazy {
        provideStorage()
    }

    /**
     * Declared after the others, but lazy creation means declaration order sets no creation order.
     */
    @JvmStatic
    val autoTracking: AutoTracking by lazy {
        provideAutoTracking()
    }

    private fun provideActionManager(): ActionManager = ActionManager()

    private fun provideAutoTracking(): AutoTracking = AutoTracking()

    private fun provideBehaviourManager(): BehaviorManager = BehaviorManager()

    private fun provideCarouselManager(): NMCarouselManager = NMCarouselManager()

    private fun provideImageFetcher(): ImageFetcher = ImageFetcher()

    private fun provideInAppMessageManager(): BaseRowAdapter = BaseRowAdapter()

    private fun provideInstallReferrer(): NMInstallReferrer = NMInstallReferrer()

    private fun provideLocationManager(): NMLocationManager = NMLocationManager()

    private fun provideLogger(): ObsalioLogger = ObsalioLogger()

    private fun provideObsalioCallbacks(): ObsalioCallbacks = ObsalioCallbacks()

    private fun provideObsalioExecutor(): ObsalioExecutor = ObsalioExecutor()

    private fun provideNetworkManager(): NetworkManager = NetworkManager()

    private fun provideNotificationHelper(): NMNotificationHelper = NMNotificationHelper()

    private fun providePushManager(): PushManager = PushManager()

    private fun provideRequestSender(): RequestSender = RequestSender()

    private fun provideRoomPersistenceAdapter(): RoomPersistenceAdapter = RoomPersistenceAdapter()

    private fun provideStateManager(): StateManager = StateManager()

    /**
     * Callers see only the Storage type; the concrete class is named here alone.
     */
    private fun provideStorage(): Storage = SharedPreferencesStorage()
}

/*
 * The SDK's Kotlin callers reach these singletons as NMSDKModule.getX(), the form Java sees, and
 * as the bare names logger and pushManager.
 */
internal fun NMSDKModule.getActionManager(): ActionManager = actionManager

/**
 * Like the other getters here, this returns the existing lazy instance and creates it on the first
 * call.
 */
internal fun NMSDKModule.getCarouselManager(): NMCarouselManager = carouselManager

internal fun NMSDKModule.getImageFetcher(): ImageFetcher = imageFetcher

internal fun NMSDKModule.getLogger(): ObsalioLogger = logger

internal fun NMSDKModule.getNotificationHelper(): NMNotificationHelper = notificationHelper

internal fun NMSDKModule.getObsalioExecuter(): ObsalioExecutor = obsalioExecuter

internal fun NMSDKModule.getRequestSender(): RequestSender = requestSender

internal fun NMSDKModule.getStateManager(): StateManager = stateManager

/**
 * Each read goes through NMSDKModule, so the first read creates the logger and every later read
 * returns that same instance.
 */
internal val logger: ObsalioLogger
    get() = NMSDKModule.logger

internal val pushManager: PushManager
    get() = NMSDKModule.pushManager
