/*
 * Builds an "amx" authorization header value by signing each request with HMAC-SHA256. The signed
 * string joins the app ID, HTTP method, encoded lowercase path, a Unix-seconds timestamp, a random
 * nonce and a Base64 MD5 of the request body. The timestamp is shifted by the offset that
 * Utils.getAuthHmacDifference returns, and the key is the Base64-decoded app key from
 * GApplication.
 */
package com.renvodex.filgoal.engine.utilities;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.servicefactory.modules.HmacDifference;
import com.renvodex.filgoal.engine.servicefactory.utils.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Formatter;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AuthenticationUtils {
    /**
     * JCA algorithm name, used for both the SecretKeySpec and the Mac instance.
     */
    private static final String HASH_ALGORITHM = "HmacSHA256";

    /**
     * Result has the form "amx appId:signature:nonce:timestamp"; if any step throws, the catch
     * leaves it as "".
     */
    public static String getAuthenticationValue(String httpMethodType, String httpPath, String paramsstring) {
        String requestHashedValue = "";
        String authenticationValue = "";
        try{
            String content = new String(paramsstring.getBytes(), "UTF-8");
            // Uri.encode also escapes '/', so "/api/Match" becomes "%2Fapi%2FMatch" and then
            // "%2fapi%2fmatch" after lowercasing.
            String urlPath = Uri.encode(httpPath).toLowerCase();
            long timeInMillis = System.currentTimeMillis();

            // Adjust by the stored difference between client time and server time
            HmacDifference hmacDifference = Utils.getAuthHmacDifference(GApplication.getAppContext());
            if(hmacDifference != null) {
                timeInMillis = timeInMillis + hmacDifference.getDifference();
            }

            // Integer division truncates to whole seconds: 12345678 ms plus a stored difference of
            // 2000 gives 12347678, which gives "12347".
            String requestTimeStamp = String.valueOf((timeInMillis / 1000));
            // A random UUID without its dashes gives a 32-character hex nonce, different on every
            // call.
            String nonce = UUID.randomUUID().toString().replace("-", "");

            // With an empty body the hash stays "", so the signed string ends right after the
            // nonce.
            if (!TextUtils.isEmpty(content)) {
                requestHashedValue = Base64.encodeToString(md5(content), Base64.DEFAULT);
                // Base64.DEFAULT adds a line break, which is removed here so the hash is a single
                // token inside the signed string.
                requestHashedValue = requestHashedValue.replace("\n", "").replaceAll("\r", "");

            }
            // The server must rebuild this exact concatenation in this order to verify the
            // signature; urlPath is already lowercase, so the second toLowerCase changes nothing.
            String signatureRawData = GApplication.getHmacAppId() + httpMethodType + urlPath.toLowerCase() + requestTimeStamp + nonce + requestHashedValue;

            // The app key is held as Base64 text, and its decoded bytes are the HMAC key.
            byte[] secretKeyByteArray = Base64.decode(GApplication.getHmacAppKey().getBytes(), Base64.DEFAULT);
            byte[] signature = hashMac(signatureRawData.getBytes("UTF-8"), secretKeyByteArray);
            String requestSignatureBase64String = Base64.encodeToString(signature, Base64.DEFAULT);

            String headerdata= String.format("%1$s:%2$s:%3$s:%4$s",
                    GApplication.getHmacAppId(),
                    requestSignatureBase64String,
                    nonce,
                    requestTimeStamp);

            // The signature's Base64 text can end in a line break, which is stripped so the header
            // value stays on one line.
            headerdata = headerdata.replace("\n","").replaceAll("\r","");
            headerdata = "amx " + headerdata;
            authenticationValue= headerdata.toString();
        }catch(Throwable ex){

        }

        return authenticationValue;
    }


    /**
     * Any failure, such as an unusable key, is rethrown as SignatureException, which
     * getAuthenticationValue's catch turns into an empty header.
     */
    private static byte[] hashMac(byte[] signatureBytes, byte[] secretKey) throws SignatureException {
        try {
            SecretKeySpec signingKey = new SecretKeySpec(secretKey, HASH_ALGORITHM);
            Mac mac = Mac.getInstance(HASH_ALGORITHM);
            mac.init(signingKey);
            return mac.doFinal(signatureBytes);
        } catch (Throwable e) {
            throw new SignatureException("Hmac error");
        }

    }

    /**
     * Hashes the string's default-charset bytes; if MD5 is unavailable it returns an empty array,
     * which Base64-encodes to an empty hash.
     */
    private static byte[] md5(String s) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }
    /**
     * Each byte is printed as two lowercase hex digits, so {0x0A, 0xFF} gives "0a-ff".
     */
    private static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        Formatter formatter = new Formatter(sb);
        // Bytes are separated by "-"
        String separator = "";
        for (byte b : bytes) {
            sb.append(separator);
            formatter.format("%02x", b);
            separator = "-";
        }
        return sb.toString();
    }
}
