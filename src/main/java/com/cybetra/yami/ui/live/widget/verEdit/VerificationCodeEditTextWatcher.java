package com.cybetra.yami.ui.live.widget.verEdit;

/**
 * Listeners of a {@link VerificationCodeEditText}: told of each change of the code and of a code
 * entered in full.
 */
public final class VerificationCodeEditTextWatcher {

    private VerificationCodeEditTextWatcher() {
    }

    public static class Listener {

        public void onVerificationCodeChanged(CharSequence s, int start, int before, int count) {
            onTextChanged(s, start, before, count);
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void onInputComplete(CharSequence inputText) {
        }
    }

    public static class SimpleWatcher extends Listener {
    }
}
