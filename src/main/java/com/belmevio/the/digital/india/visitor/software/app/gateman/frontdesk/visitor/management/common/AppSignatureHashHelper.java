/*
 * Computes the short app hashes that the SMS Retriever matches against incoming messages.
 * getAppSignatures reads the package's signing certificates from the PackageManager. It passes
 * each certificate, together with the package name, to hash and keeps only the hashes that were
 * produced. If the package is not found, the list comes back empty.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/** The app's hashes that an SMS for the SMS Retriever must carry: one per signing certificate. */
public class AppSignatureHashHelper extends ContextWrapper {
    /**
     * Nine bytes are 72 bits, which Base64 writes as exactly 12 characters with no padding;
     * NUM_BASE64_CHAR then keeps only the first 11 of them.
     */
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHashHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            Signature[] signatures = getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                String hash = hash(packageName, signature.toCharsString());
                if (hash != null) {
                    hashes.add(hash);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppSignatureHashHelper", "Package not found", e);
        }
        return hashes;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The digest input is the package name, one space and the certificate's character
            // form, encoded as UTF-8.
            digest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            byte[] hashed = Arrays.copyOfRange(digest.digest(), 0, NUM_HASHED_BYTES);
            String base64 = Base64.encodeToString(hashed, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64.substring(0, NUM_BASE64_CHAR);
        } catch (NoSuchAlgorithmException e) {
            Log.e("AppSignatureHashHelper", "No SHA-256", e);
            return null;
        }
    }
}
