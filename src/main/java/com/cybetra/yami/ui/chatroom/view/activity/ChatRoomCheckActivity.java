/*
 * Checks a room's password before entering it. onCreate removes the transition animation, makes
 * the status bar transparent and creates the lifecycle helper, then sends a check with an empty
 * password for the room in the intent. The response goes to CheckStatusCallback. enterRoom
 * finishes this screen and opens ChatRoomActivity with the saved source page and gift info, and
 * showPasswordDialog opens SetPwDialog with a CheckDialogListener for the room. Requests are bound
 * to requestHelper, which is started in onCreate and stopped in onDestroy.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.RomUtils;
import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ChatRoomCheckActivity extends AppCompatActivity {

  private String sourcePage;
  private MessageGiftAnimationBean giftInfo;
  private LifecycleSubscriber requestHelper;

  @Override
  public void finish() {
    // Zero enter and exit animations, applied after finishing, make this screen close with no
    // transition.
    super.finish();
    // activity转场动画
    overridePendingTransition(0, 0);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // activity转场动画
    overridePendingTransition(0, 0);
    super.onCreate(savedInstanceState);

    applyStatusBar(true);
    // The helper must exist before verifyPassword, which binds the request to it; it is created
    // even when the intent is null, so onDestroy can still call it.
    requestHelper = new LifecycleSubscriber();
    requestHelper.onCreate();
    if (null != getIntent()) {
      String roomId = getIntent().getStringExtra("chat_room_id");
      sourcePage = getIntent().getStringExtra("source_page");
      giftInfo = (MessageGiftAnimationBean) getIntent().getSerializableExtra(
          "room_gift_info");
      // The first check sends no dialog and an empty password.
      verifyPassword(null, roomId, "");
    } else {
      finish();
    }

  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears any pending callbacks and messages when a handler has been set.
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    requestHelper.onDestroy();
  }

  /**
   * 跳转到聊天室
   *
   * @param chatRoomId 聊天室ID
   */
  public static void start(Context context, String chatRoomId, String sourcePage) {
    Intent intent = new Intent(context, ChatRoomCheckActivity.class);
    intent.putExtra("chat_room_id", chatRoomId);
    intent.putExtra("source_page", sourcePage);
    context.startActivity(intent);
  }

  /**
   * 跳转到聊天室
   *
   * @param chatRoomId 聊天室ID
   */
  public static void start(Context context, String chatRoomId, String sourcePage,
                           MessageGiftAnimationBean messageGiftAnimationBean) {
    Intent intent = new Intent(context, ChatRoomCheckActivity.class);
    intent.putExtra("chat_room_id", chatRoomId);
    intent.putExtra("source_page", sourcePage);
    // Unlike the three-argument start, this one puts the gift extra even when it is null; neither
    // overload sets intent flags.
    intent.putExtra("room_gift_info", messageGiftAnimationBean);
    context.startActivity(intent);
  }


  /**
   * 设置状态栏透明
   */
  private void setStatusBarTransparent() {
    try {
      // Lollipop and later draw a transparent status bar over fullscreen-stable content; KitKat
      // only gets the translucent flag. Any exception is swallowed and the bar is left as it is.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      }
    } catch (Exception e) {

    }
  }

  /***
   * 设置状态栏为深色文字
   * @param on
   */
  public void setStatusBarDarkMode(boolean on) {
    // Three independent attempts follow, each in its own try, so a failing vendor lookup does not
    // stop the next. The first sets or clears MIUI's dark-mode extra flag by reflection.
    try {
      Window window = getWindow();
      Class<? extends Window> clazz = getWindow().getClass();
      @SuppressLint("PrivateApi") Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
      Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
      int darkModeFlag = field.getInt(layoutParams);
      Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
      if (on) {
        extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//设置状态栏黑色字体
      } else {
        extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
      }
    } catch (Exception e) {
    }
    // Meizu path: the dark-icon bit is set or cleared in the window's meizuFlags. For example,
    // value 0b0100 with bit 0b0001 becomes 0b0101 when on and stays 0b0100 when off.
    try {
      Window window = getWindow();
      WindowManager.LayoutParams lp = window.getAttributes();
      Field darkFlag = WindowManager.LayoutParams.class
          .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
      Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
      darkFlag.setAccessible(true);
      meizuFlags.setAccessible(true);
      int bit = darkFlag.getInt(null);
      int value = meizuFlags.getInt(lp);
      if (on) {
        value |= bit;
      } else {
        value &= ~bit;
      }
      meizuFlags.setInt(lp, value);
      window.setAttributes(lp);
    } catch (Exception e) {
    }
    //android6.0+系统
    try {
      // On Android 6.0 and later this step runs only when on is true; with on false it changes
      // nothing.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && on) {
        View decorView = getWindow().getDecorView();
        //设置状态栏深色字体
        decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
    } catch (Exception e) {
    }
  }

  protected void applyStatusBar(boolean darkStatusBar) {
    setStatusBarTransparent();
    //沉浸式处理。
    if (darkStatusBar && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || RomUtils.isXiaomi()
        || RomUtils.hasSmartBar())) {
      setStatusBarDarkMode(true);
    }
  }

  public void verifyPassword(SetPwDialog dialog, final String roomId, String password) {

    Map<String, String> params = new HashMap<>();
    params.put("loginUid", AuthSession.getUserId());
    params.put("loginCustomerId", AuthSession.getCustomerId());
    params.put("roomId", roomId);
    params.put("password", password);
    // The four fields are sent as one request body; the dialog is not sent and is passed on to the
    // callback.
    RequestBody requestBody = HttpClientManager.toRequestBody(params);

    requestHelper.bindLifecycle(HttpClientManager.getApiD().checkRoomPassword(requestBody),
        new CheckStatusCallback(this, password, roomId, dialog));
  }


  Handler handler;


  /**
   * 显示密码输入框
   */
  void showPasswordDialog(Context context, final String roomId) {
    // Neither showPasswordDialog nor enterRoom acts once the activity is finishing, so a late
    // response cannot reopen the dialog or start the room a second time.
    if (isFinishing()) {
      return;
    }
    SetPwDialog.showDialog(context, "\u8f93\u5165\u6d3e\u5bf9\u5bc6\u7801",
        new CheckDialogListener(this, roomId));
  }

  /**
   * 进入房间
   */
  void enterRoom(SetPwDialog dialog, final String roomId) {
    if (isFinishing()) {
      return;
    }
    // This screen is finished before ChatRoomActivity starts; the soft keyboard is then hidden,
    // and the dialog is dismissed if it is still showing.
    finish();
    ChatRoomActivity.start(this, roomId,
        sourcePage, giftInfo);
    VerificationCodeEditText.hideSoftInput(this);
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }

  }

}
