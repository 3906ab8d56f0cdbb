/*
 * Forwards each FingerprintManager authentication callback to the matching
 * FingerprintCompat.AuthCallback method with the same arguments. Only success needs conversion:
 * the system crypto object becomes a CryptoWrapper inside an AuthResult.
 */
package com.quatatec.plus.statistic.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

class AuthCallbackAdapter extends FingerprintManager.AuthenticationCallback {

    final FingerprintCompat.AuthCallback callback;

    AuthCallbackAdapter(FingerprintCompat.AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        callback.onError(errMsgId, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        callback.onHelp(helpMsgId, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // fromCryptoObject returns null when there is no crypto object, so the AuthResult may hold
        // a null wrapper.
        callback.onSucceeded(new FingerprintCompat.AuthResult(
                FingerprintCompat.fromCryptoObject(result.getCryptoObject())));
    }
}
