/*
 * Rebuilds the request signature independently and compares it with the one AuthenticationUtils
 * produces. It also checks that a stored server clock offset shifts the signed time, and how
 * GeneralUtilities counts days.
 */
package com.renvodex.filgoal.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.servicefactory.modules.HmacDifference;
import com.renvodex.filgoal.engine.servicefactory.utils.Utils;
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils;
import com.renvodex.filgoal.engine.utilities.GeneralUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The HMAC signature the app API checks, and the engine's date arithmetic. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GApplication.class)
public class EngineRulesTest {

    @Test
    public void signatureIsTheHmacOfIdMethodUrlTimeAndNonce() throws Exception {
        String url = "http://127.0.0.1:9/api/news/metadata?countryId=1";
        String header = AuthenticationUtils.getAuthenticationValue("GET", url, "");

        assertTrue(header, header.startsWith("amx "));
        // After the "amx " prefix come four colon-separated fields: the app id, the signature,
        // then the values the test name calls the nonce (index 2) and the time (index 3).
        String[] parts = header.substring(4).split(":");
        assertEquals(GApplication.getHmacAppId(), parts[0]);
        // The URL is encoded and then lowercased as a whole, so percent escapes are lowercase too;
        // the time comes before the nonce in the signed string.
        String raw = parts[0] + "GET" + Uri.encode(url).toLowerCase() + parts[3] + parts[2];
        Mac mac = Mac.getInstance("HmacSHA256");
        // The app key is stored as Base64 and decoded to raw bytes to build the HMAC key.
        mac.init(new SecretKeySpec(Base64.decode(GApplication.getHmacAppKey(), Base64.DEFAULT), "HmacSHA256"));
        // NO_WRAP keeps line breaks out of the expected value.
        String expected = Base64.encodeToString(mac.doFinal(raw.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        assertEquals(expected, parts[1]);
    }

    @Test
    public void signatureTimeFollowsTheServerClock() {
        HmacDifference difference = new HmacDifference();
        // 3,600,000 ms is one hour, so the stamp should be the current time in seconds plus 3600.
        difference.setDifference(3_600_000L);
        Utils.setHmacDifference(ApplicationProvider.getApplicationContext(), difference);

        String header = AuthenticationUtils.getAuthenticationValue("GET", "http://127.0.0.1:9/api/x", "");
        long stamp = Long.parseLong(header.substring(4).split(":")[3]);

        // The 5-second delta allows for the time that passes between signing and this check.
        assertEquals(System.currentTimeMillis() / 1000 + 3600, stamp, 5);
    }

    @Test
    public void daysBetweenCountOnlyWholeDays() {
        Date early = new Date(0);

        // 47 hours counts as one whole day and 48 hours as two; a partial day is dropped.
        assertEquals(1, GeneralUtilities.calculateDays(early, new Date(47L * 3600 * 1000)));
        assertEquals(2, GeneralUtilities.calculateDays(early, new Date(48L * 3600 * 1000)));
    }
}
