package com.obsalio

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base Activity for WebView-based popups.
 *
 * @property layoutResId Subclass'lar tarafından override edilmeli - kullanılacak layout ID
 */
abstract class BaseWebViewActivity : AppCompatActivity() {

    /**
     * Assigned only after the popup check in onCreate; onDestroy and the back handler test
     * isInitialized because finish() can run before this is set.
     */
    protected lateinit var obsalioWebView: WebView

    internal var popup: Popup? = null
        private set

    private val stateManager: StateManager = NMSDKModule.getStateManager()
    private val requestSender: RequestSender = NMSDKModule.getRequestSender()
    private val actionManager: ActionManager = NMSDKModule.getActionManager()

    /**
     * Subclass'lar tarafından override edilmeli - kullanılacak layout ID'sini döndürür.
     */
    protected abstract val layoutResId: Int

    /**
     * Subclass'lar için opsiyonel özel window ayarları.
     * Varsayılan implementasyon hiçbir şey yapmaz.
     */
    protected open fun setupWindow() {
        // Varsayılan implementasyon - override edilebilir
    }

    /**
     * Subclass'lar için opsiyonel super.onCreate() çağrısından ÖNCE tema ayarları.
     */
    protected open fun setUpThemeIfNeeded() {
        // Varsayılan implementasyon - override edilebilir
    }

    /**
     * Subclass'lar için opsiyonel ek kurulum.
     * Callback sonrası onCreate() içindeki extra kurulum için kullanışlı.
     */
    protected open fun onCreateAdditionalSetup() {
        // Varsayılan implementasyon - override edilebilir
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android R+ kenardan kenara (edge-to-edge) desteği
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        // Read before super.onCreate so the theme hook and later setup can see it; a null here
        // ends the activity right after super.onCreate.
        popup = getPopupFromIntent(intent)

        // setContentView'dan ÖNCE tema ayarlarını yap
        setUpThemeIfNeeded()
        
        // Must stay after setUpThemeIfNeeded, since theme changes made after super.onCreate do not
        // apply to the first layout.
        super.onCreate(savedInstanceState)

        if (popup == null) {
            NMSDKModule.getLogger().e("Popup is null, finishing activity")
            finish()
            return
        }

        // Layout is inflated only for a valid popup, so setupPopupParams and findViewById below
        // can rely on the views existing.
        setContentView(layoutResId)
        setupWindow()
        setupPopupParams()
        
        obsalioWebView = findViewById<WebView>(R.id.obsalio_web_view)!!

        // Registered only on the success path, while onDestroy always unregisters, including for
        // activities finished early.
        stateManager.getObsalioEventBus().register(this)

        actionManager.handleWebContent(
            obsalioWebView,
            createWebViewCallback(),
            createWebActionListener(),
            popup
        )

        onCreateAdditionalSetup()

        // Added last so the shared list holds only fully set up activities; onDestroy removes it
        // again.
        NMSDKModule.getStateManager().getObsalioBaseWebViewActivities().add(this)
    }

    /**
     * Subclass'lar tarafından implemente edilmeli - WebViewCallback sağlar.
     */
    internal abstract fun createWebViewCallback(): ObsalioWebViewCallback

    /**
     * Subclass'lar tarafından implemente edilmeli - WebActionListener sağlar.
     */
    internal abstract fun createWebActionListener(): WebActionListener

    /**
     * Subclass'lar için opsiyonel onDestroy() için ek temizlik.
     */
    protected open fun onDestroyAdditionalCleanup() {
        // Varsayılan implementasyon - override edilebilir
    }

    /**
     * Intent'ten popup verisini gson kullanarak parse eder.
     */
    private fun getPopupFromIntent(intent: Intent?): Popup? {
        // A missing or empty extra returns null, which onCreate treats as a reason to finish.
        val popupJson = intent?.getStringExtra(EXTRA_POPUP_DATA)
        
        if (popupJson.isNullOrEmpty()) {
            return null
        }

        return try {
            val gson = GsonUtil.gson()
            val logger = NMSDKModule.getLogger()
            try {
                gson.fromJson(popupJson, Popup::class.java)
            } catch (e: Error) {
                logger.e("GSON.fromJson() error occurred!! Reason :: Android OS.")
                null
            } catch (e: Exception) {
                logger.e(e, "GSON.fromJson() exception occurred!!. " + Popup::class.java.simpleName)
                null
            }
        } catch (e: Exception) {
            NMSDKModule.getLogger().e("Failed to parse popup from Intent: ${e.message}")
            null
        }
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeBroadcastReceiver(action: String) {
        if (action == "com.obsalio.web.content.CLOSE") {
            finish()
        }
    }

    /**
     * Popup parametrelerini uygular (kapanma süresi, tıklayınca kapatma).
     */
    protected fun setupPopupParams() {
        popup?.let { popupData ->
            val params = popupData.action.getAsJsonObject("tprms")
            
            if (params != null) {
                val cancelBtn = params.get("COC")
                
                // Tapping outside the web content closes the popup only when COC is the string
                // "true".
                if (cancelBtn != null && cancelBtn.asString == "true") {
                    findViewById<View>(R.id.obsalio_web_view_container)!!
                        .setOnClickListener { finish() }
                }

                // timeout varsa kapatma işlemini başlat
                try {
                    // The dismiss time is read from the action itself, not from tprms, and only
                    // when tprms exists; a missing or non-numeric value throws and is ignored.
                    val dismissTime = popupData.action.get(WEB_VIEW_DISMISS_TIME).asInt
                    
                    if (dismissTime > 0) {
                        lifecycleScope.launch {
                            // Seconds to milliseconds, for example 5 becomes 5000 ms;
                            // lifecycleScope cancels the wait if the activity is destroyed first.
                            delay(dismissTime * 1000L)
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    // süre yoksa ya da geçersizse yok sayılır
                }
            }
        }
    }

    override fun onDestroy() {
        // Temizlik işlemleri
        try {
            // webview varsa temizle
            if (::obsalioWebView.isInitialized) {
                // Passing true also clears cached files on disk, not only in memory.
                obsalioWebView.clearCache(true)
            }
        } catch (e: Exception) {
            // cache temizleme hatası - önemsiz
        }
        
        stateManager.getObsalioEventBus().unregister(this)
        onDestroyAdditionalCleanup()
        NMSDKModule.getStateManager().getObsalioBaseWebViewActivities().remove(this)
        
        super.onDestroy()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Web history is unwound first; the popup closes only once the page cannot go back.
            if (::obsalioWebView.isInitialized && obsalioWebView.canGoBack()) {
                obsalioWebView.goBack()
            } else {
                popup?.let { popupData ->
                    val popupId = popupData.id
                    if (!popupId.isNullOrEmpty()) {
                        // A dismiss event is sent only on the back-button path with a non-empty
                        // id; timeout, outside tap and close event send none.
                        requestSender.sendRequestEvent(EventPopupDismiss(popupId, popupData.instanceId))
                    }
                }
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart and removed in onStop, so each pair adds the callback once and it is
        // active only while the activity is visible.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }


    override fun onStop() {
        onBackPressedCallback.remove()
        super.onStop()
    }



    companion object {
        const val EXTRA_POPUP_DATA = "com.obsalio.extra.popup_data"
        protected const val WEB_VIEW_DISMISS_TIME = "ptl"

        /**
         * Verilen tip için bir Intent oluşturur.
         *
         * @param context      Context.
         * @param activityClass Oluşturulacak Activity Sınıfı.
         * @param popup        Popup verisi.
         * @return Explicit olarak yapılandırılmış Intent.
         */
        internal fun <T : BaseWebViewActivity> newIntent(
            context: Context,
            activityClass: Class<out T>,
            popup: Popup
        ): Intent {
            val intent = Intent(context, activityClass)
            // gson ile kolayca serialize ediyoruz
            val gson = GsonUtil.gson()
            // Must be the same Gson setup as getPopupFromIntent so the popup parses back to an
            // equal object.
            intent.putExtra(EXTRA_POPUP_DATA, gson.toJson(popup))
            return intent
        }
    }
}
