/*
 * Turns the game type in the "gameType" extra into an opened game room, without showing a layout
 * of its own. start() launches it. onCreate makes the status bar transparent with dark icons,
 * starts an HttpRequester, reads the extra and posts it to the dispatch API. GameTypeCallback
 * reads "gameAccompanyId" from the reply, calls openGame and then finishes. A missing intent or an
 * empty type finishes the screen at once, and opening and closing both skip the transition
 * animation.
 */
package com.cybetra.yami.ui.game.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.RomUtils;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;

public class GameDispatherActivity extends AppCompatActivity {
    /**
     * Set only in onCreate from the intent extra, and read again by the callback when the room is
     * opened, so it is non-empty by the time loadGameData runs.
     */
    private String gameType;

      /**
       * Created and started in onCreate before any request is sent, and released in onDestroy.
       */
      private HttpRequester presenter;

    /**
     * Sends {"gameType": value} as the request body; GameTypeCallback, which holds this activity,
     * handles the reply.
     */
    private void loadGameData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("gameType",gameType);
        RequestBody body = ApiClient.toRequestBody(map);
        presenter.request(ApiClient.getApi().getGameDispatch(body),new GameTypeCallback(this));
    }

    /**
     * Lets content draw under the status bar. On API 21+ it clears translucency, lays the decor
     * out fullscreen and stable, and paints the bar transparent; on API 19-20 it uses the
     * translucent flag instead. Any exception is swallowed and the default bar stays.
     */
    private void setTransparentStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //21表示5.0
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                //需要设置这个flag contentView才能延伸到状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //状态栏覆盖在contentView上面，设置透明使contentView的背景透出来
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //19表示4.4
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }catch (Exception e){}
    }
    /**
     * isLight means the content behind the bar is light, so dark icons are requested, but only on
     * API 23+ or on the MIUI or Flyme ROMs that RomUtils detects.
     */
    protected void initStatusBar(boolean isLight) {

        setTransparentStatusBar();

        if (isLight) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || RomUtils.isMiui()
                    || RomUtils.isFlyme()) {
                setDarkStatusBarIcons(true);
            }
        }
    }
    /**
     * Tries three routes in turn, each in its own try so that a failure in one does not stop the
     * next: the MIUI extra flag found by reflection, the Flyme meizuFlags bit, then the platform
     * light-status-bar flag on API 23+.
     */
    public void setDarkStatusBarIcons(boolean isDark) {
        try {
            Window window = getWindow();
            Class clazz = getWindow().getClass();
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);  //只有ROM真正支持了黑色状态栏图标，状态栏图标才会变黑，否则维持不变
            if (isDark) {
                // setExtraFlags(flags, mask): passing the flag as both arguments sets the bit, and
                // passing 0 with the flag as mask clears it.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        }catch (Exception ignore) {
        }
        try {
            //Flyme 深色状态栏图标
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is a static field, so no instance is passed.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (isDark) {
                // Example: value 0b0100 with bit 0b0001 becomes 0b0101 when dark; clearing turns
                // it back into 0b0100.
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The changed attributes take effect only once they are set back on the window.
            window.setAttributes(lp);
        }catch (Exception ignore) {
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isDark) {
                    // This call replaces the whole visibility set in setTransparentStatusBar, so
                    // LAYOUT_FULLSCREEN is repeated here to keep content under the bar. When
                    // isDark is false this step changes nothing.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }catch (Exception ignore) {}
    }
    @Override
    public void finish() {
        super.finish();
        // Zero for both resources gives no exit animation, matching the call in onCreate.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the opening transition is suppressed as well.
        overridePendingTransition(0, 0);

        super.onCreate(savedInstanceState);
        initStatusBar(true);
        presenter = new HttpRequester();
        // Started before loadGameData, which sends its request through it.
        presenter.start();
        if (getIntent()!=null){
            gameType = getIntent().getStringExtra("gameType");
            // A missing or empty type closes the screen without sending any request.
            if (TextUtils.isEmpty(gameType)){
                finish();
                return;
            }
            loadGameData();
        }else{
            finish();
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    /**
     * The last argument is an empty string. gameAccompanyId is null when the reply had no numeric
     * id.
     */
    private void openGame(String gameType,Integer gameAccompanyId) {
        GameRoomLauncher.launch(this,gameAccompanyId, gameType,"");
    }

    /**
     * The extra key written here has to match the one onCreate reads.
     */
    public static void start(Context context,String gameType){
        Intent intent = new Intent(context,GameDispatherActivity.class);
        intent.putExtra("gameType",gameType);
        context.startActivity(intent);
    }

    /**
     * The dispatch reply: opens the room of the returned "gameAccompanyId" for this gameType, then closes
     * the entry screen; a failed request only closes it.
     */
    private static class GameTypeCallback extends HttpCallback<Object> {
        /**
         * The nested class is static and holds the activity explicitly, then calls openGame and
         * finish on it.
         */
        private final GameDispatherActivity activity;

        GameTypeCallback(GameDispatherActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onSuccess(Object data) {
            Integer gameAccompanyId = null;
            // Only a Map reply whose "gameAccompanyId" is a Number yields an id; for example, a
            // Double 12.0 becomes 12 through intValue. Any other reply leaves the id null, and the
            // room is still opened.
            if (data instanceof Map && ((Map) data).get("gameAccompanyId") instanceof Number) {
                gameAccompanyId = ((Number) ((Map) data).get("gameAccompanyId")).intValue();
            }
            activity.openGame(activity.gameType, gameAccompanyId);
            activity.finish();
        }

        @Override
        protected void onError(String msg) {
            activity.finish();
        }
    }
}
