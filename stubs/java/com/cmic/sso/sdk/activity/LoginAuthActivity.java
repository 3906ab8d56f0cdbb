// Stand-in for the China Mobile carrier login SDK (com.cmic.sso, not served; the carrier cannot be reached here): its auth page, which is never opened here.
package com.cmic.sso.sdk.activity;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
