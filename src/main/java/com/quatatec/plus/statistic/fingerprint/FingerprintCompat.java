package com.quatatec.plus.statistic.fingerprint;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Exposes some of the {@link android.hardware.fingerprint.FingerprintManager} API in a backwards
 * compatible manner.
 */
@Deprecated
public class FingerprintCompat {

    /**
     * Only the context is kept. The FingerprintManager is looked up again on every call rather
     * than cached.
     */
    private final Context context;

    private FingerprintCompat(Context context) {
        this.context = context;
    }

    @NonNull
    public static FingerprintCompat create(@NonNull Context context) {
        // Each call returns a new instance holding nothing but the given context.
        return new FingerprintCompat(context);
    }

    /**
     * Returns {@code true} if the hardware is detected on a compatible system.
     *
     * @return {@code true} if the hardware is detected on a compatible system; {@code false}
     * otherwise.
     */
    @RequiresPermission(Manifest.permission.USE_FINGERPRINT)
    public boolean isHardwareAvailable() {
        // The SDK check runs first so the API 23 helper and FingerprintManager are never touched
        // below M. On older systems this is always false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                _isHardwareAvailable(getFingerprintManager(context));
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private static boolean _isHardwareAvailable(@Nullable FingerprintManager fingerprintManager) {
        // A null manager means the fingerprint feature is absent, and this counts as no hardware.
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    /**
     * Returns {@code true} if the user has enrolled at least one fingerprint.
     *
     * @return {@code true} if the user has enrolled at least one fingerprint; {@code false}
     * otherwise.
     */
    @RequiresPermission(Manifest.permission.USE_FINGERPRINT)
    public boolean hasEnrolledFingerprints() {
        // Same guard as isHardwareAvailable. The result is always false below M or when there is
        // no manager.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                _hasEnrolledFingerprints(getFingerprintManager(context));
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private static boolean _hasEnrolledFingerprints(@Nullable FingerprintManager fingerprintManager) {
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Retrieves a {@link FingerprintManager} instance on a compatible system.
     */
    @Nullable
    @RequiresApi(Build.VERSION_CODES.M)
    private static FingerprintManager getFingerprintManager(@NonNull Context context) {
        // On API 23 exactly, the service is fetched without checking the feature flag. Above 23 it
        // is fetched only if the package manager reports FEATURE_FINGERPRINT, and otherwise null
        // is returned.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            return context.getSystemService(FingerprintManager.class);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M &&
                context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return context.getSystemService(FingerprintManager.class);
        }

        return null;
    }

    /**
     * <p>Requests authentication of a crypto object using fingerprint. The progress of the
     * authentication is reported by the given callback.</p>
     * <p>Does nothing below API 23 or when no {@link FingerprintManager} is available.</p>
     *
     * @param cryptoWrapper an object to test with the system to see if it the system still trusts it
     * @param flags         optional flags.
     * @param cancel        an object that can be used to cancel authentication
     * @param callback      an object to receive authentication events
     * @param handler       an optional handler to handle authentication events
     */
    @RequiresPermission(Manifest.permission.USE_FINGERPRINT)
    public void authenticate(@Nullable CryptoWrapper cryptoWrapper,
                             int flags,
                             @Nullable androidx.core.os.CancellationSignal cancel,
                             @NonNull AuthCallback callback,
                             @Nullable Handler handler) {
        // Below M this returns without calling any callback method, so the caller gets neither an
        // error nor any other event.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        FingerprintManager fingerprintManager = getFingerprintManager(context);
        if (fingerprintManager != null) {
            // The androidx signal's underlying object is cast to the platform CancellationSignal.
            // A null cancel passes null through.
            CancellationSignal cancellationSignal = (cancel != null)
                    ? (CancellationSignal) cancel.getCancellationSignalObject() : null;
            // The platform call takes the signal before the flags, the reverse of this method's
            // parameter order.
            fingerprintManager.authenticate(toCryptoObject(cryptoWrapper), cancellationSignal, flags,
                    wrapCallback(callback), handler);
        }
    }

    /**
     * Converts a {@link FingerprintCompat.CryptoWrapper} into a
     * {@link FingerprintManager.CryptoObject}.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private static FingerprintManager.CryptoObject toCryptoObject(CryptoWrapper wrapper) {
        // A null wrapper becomes a null crypto object, so authentication runs without one.
        if (wrapper == null) {
            return null;
        }

        // Checked in the order cipher, signature, mac. Each constructor sets only one field, so at
        // most one branch matches. A wrapper holding all nulls also gives null.
        if (wrapper.getCipher() != null) {
            return new FingerprintManager.CryptoObject(wrapper.getCipher());
        } else if (wrapper.getSignature() != null) {
            return new FingerprintManager.CryptoObject(wrapper.getSignature());
        } else if (wrapper.getMac() != null) {
            return new FingerprintManager.CryptoObject(wrapper.getMac());
        }

        return null;
    }

    /**
     * Converts a {@link FingerprintManager.CryptoObject} into an instance of
     * {@link FingerprintCompat.CryptoWrapper}.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    static CryptoWrapper fromCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        if (cryptoObject == null) {
            return null;
        }

        // Same order as toCryptoObject, so a round trip keeps the kind of operation.
        if (cryptoObject.getCipher() != null) {
            return new CryptoWrapper(cryptoObject.getCipher());
        } else if (cryptoObject.getSignature() != null) {
            return new CryptoWrapper(cryptoObject.getSignature());
        } else if (cryptoObject.getMac() != null) {
            return new CryptoWrapper(cryptoObject.getMac());
        }

        return null;
    }

    /**
     * Converts a {@link FingerprintCompat.AuthCallback} into an
     * instance of {@link FingerprintManager.AuthenticationCallback}.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private static FingerprintManager.AuthenticationCallback wrapCallback(final AuthCallback callback) {
        // A new adapter is made per authenticate call, so each request keeps its own callback
        // reference.
        return new AuthCallbackAdapter(callback);
    }

    /**
     * Container for callback data from {@link FingerprintCompat#authenticate}.
     */
    public static final class AuthResult {
        /**
         * Null when authentication ran without a crypto object, or when the returned one held
         * nothing.
         */
        private final CryptoWrapper cryptoWrapper;

        public AuthResult(CryptoWrapper wrapper) {
            cryptoWrapper = wrapper;
        }

        /**
         * Obtain the crypto object associated with this transaction.
         *
         * @return crypto object provided to {@link FingerprintCompat#authenticate}.
         */
        public CryptoWrapper getCryptoWrapper() {
            return cryptoWrapper;
        }
    }

    /**
     * Wrapper class for cryptographic operations that can be used with fingerprint authentication.
     *
     * <p> This {@link CryptoWrapper} acts as a wrapper around {@link Cipher},
     * {@link Signature} and {@link Mac} instances between
     * {@link FingerprintCompat} and {@link FingerprintManager}.
     */
    public static class CryptoWrapper {
        /**
         * Each constructor sets exactly one of these three fields and leaves the other two null.
         * The getters and the conversion order rely on this.
         */
        private final Signature signature;
        private final Cipher cipher;
        private final Mac mac;

        /**
         * Create a {@link CryptoWrapper} for passing into
         * {@link FingerprintCompat#authenticate}
         *
         * @param signature Cryptographic operation that is used for authentication
         */
        public CryptoWrapper(@NonNull Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        /**
         * Create a {@link CryptoWrapper} for passing into
         * {@link FingerprintCompat#authenticate}
         *
         * @param cipher Cryptographic operation that is used for authentication
         */
        public CryptoWrapper(@NonNull Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        /**
         * Create a {@link CryptoWrapper} for passing into
         * {@link FingerprintCompat#authenticate}
         *
         * @param mac Cryptographic operation that is used for authentication
         */
        public CryptoWrapper(@NonNull Mac mac) {
            this.mac = mac;
            this.cipher = null;
            this.signature = null;
        }

        /**
         * Gets {@link Cipher} backing this object.
         *
         * @return {@link Cipher} instance, may be {@code null} if this object is backing a
         * {@link Signature} or a {@link Mac}.
         */
        @Nullable
        public Cipher getCipher() {
            return cipher;
        }

        /**
         * Gets {@link Mac} backing this object.
         *
         * @return {@link Mac} instance, may be {@code null} if this object is backing a
         * {@link Cipher} or a {@link Signature}.
         */
        @Nullable
        public Mac getMac() {
            return mac;
        }

        /**
         * Gets {@link Signature} backing this object.
         *
         * @return {@link Signature} instance, may be {@code null} if this object is backing a
         * {@link Cipher} or a {@link Mac}.
         */
        @Nullable
        public Signature getSignature() {
            return signature;
        }
    }

    /**
     * A wrapper class for the asynchronous callback object
     * when using {@link FingerprintCompat#authenticate}.
     */
    public static abstract class AuthCallback {

        /**
         * Called when an authentication error is reported.
         *
         * @param errMsgId an integer identifying the error message, see {@link FingerprintManager}'s
         *                 error codes
         * @param errString a human-readable error string that can be shown on an UI
         */
        public void onError(int errMsgId, CharSequence errString) { }

        /**
         * Called when authentication help is reported.
         *
         * @param helpMsgId an integer identifying the help message, see {@link FingerprintManager}'s
         *                  help codes
         * @param helpString a human-readable string that can be shown on an UI
         */
        public void onHelp(int helpMsgId, CharSequence helpString) { }

        /**
         * Called when a fingerprint is valid but not recognized.
         */
        public void onFailed() { }

        /**
         * Called when a fingerprint is recognized.
         *
         * @param result an object containing authentication-related data
         */
        public void onSucceeded(AuthResult result) { }
    }
}
