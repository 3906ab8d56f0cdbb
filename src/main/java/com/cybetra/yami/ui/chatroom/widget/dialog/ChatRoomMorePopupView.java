/*
 * Shows a popup with two five-column grids of room actions: a general list and a game list, each
 * built from this object's flags and settings. The constructor binds the views, fills both lists
 * and attaches click handlers. Most clicks post the chosen RoomMoreBean on the event bus under
 * "ON_LIVER_CLICK_MORE" and close the popup; toggle items post a copy whose position encodes the
 * requested state. Setters only store values, and stored values show up only when a list is
 * rebuilt: updateRoomInfo rebuilds the general list and setSwitchConfig rebuilds the game list, so
 * the flags they read must be set first.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.libalum.shortvideo.util.DpUtils;
import com.garrolia.pick.core.util.MessageToast;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.SeatState;
import com.quatatec.lib_component_common.util.ToastUtils2;
import com.quatatec.mediaEngine.MediaEngine;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CacheUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.store.SpHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.config.AppPrefKeys;
import com.cybetra.yami.core.audio.soundcard.VirtualSoundCardHelper;
import com.cybetra.yami.core.event.dialog.CancelListener;
import com.cybetra.yami.core.event.dialog.ConfirmListener;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.home.bean.AwardExchangeConfig;
import com.cybetra.yami.ui.live.adapter.ActivityBannerView;
import com.cybetra.yami.ui.live.adapter.AudienceMoreAdapter;
import com.cybetra.yami.ui.live.model.BaseSwitchBean;
import com.cybetra.yami.ui.live.model.BreakEgg;
import com.cybetra.yami.ui.live.model.FerrisWheelSwitchListBean;
import com.cybetra.yami.ui.live.model.ToggleConfig;
import com.cybetra.yami.ui.live.model.TurnOverConfig;
import com.cybetra.yami.ui.live.model.WaterFlower;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChatRoomMorePopupView extends BasePopupWindow {
   /**
    * Read only by buildMoreItems, so changing it after construction has no visible effect until
    * updateRoomInfo runs.
    */
   private boolean privateChatEnabled;
   private boolean privateChatRedPoint;
   private boolean silentEnabled;
   /**
    * This and breakEggStatus are copied from the switch config in setSwitchConfig just before the
    * game list is rebuilt; a value of 1 shows the matching entry.
    */
   private int treasureStatus;
   private int flowerStatus;
   private int rockPaperScissorsStatus;
   private int diceStatus;
   private int breakEggStatus;
   /**
    * When non-empty, a click on a game item at position 12 or 13 shows this text instead of
    * posting the item.
    */
   private String flowerTip;
   private boolean wolfPartyEnabled;
   private boolean gameEntryEnabled;
   private boolean wolfPartyRoom;
   private boolean loveValueHidden;
   private String gameSvgaUrl;
   private PromptDialog promptDialog;
   /**
    * Both builders clear and refill these same list instances rather than replacing them, because
    * the adapters were built with these instances and are afterwards only told to refresh.
    */
   List<RoomMoreBean> moreItems = new ArrayList<>();
   List<RoomMoreBean> gameItems = new ArrayList<>();
   /**
    * Public and read inside buildMoreItems, so it only takes effect on a later updateRoomInfo
    * call, not on the build made in the constructor.
    */
   public boolean showPkSetting = false;
   public boolean loveValueEnabled = true;
   private int role;
   /**
    * A value of 1 unlocks the mic-only entries: music, beauty voice, equalizer, the virtual sound
    * card and, in room type 1, mic earnings.
    */
   private int micState;
   public boolean loveValueOn;
   private int roomType;
   private View rootView;
   private ActivityBannerView bannerView;
   private RecyclerView moreList;
   private RecyclerView gameList;

   public ChatRoomMorePopupView(@NonNull Context context, int role, int micState, boolean loveValueOn, int roomType) {
      super(context);
      this.role = role;
      this.micState = micState;
      this.loveValueOn = loveValueOn;
      this.roomType = roomType;
      this.rootView = findViewById(R.id.rl_root);
      this.bannerView = (ActivityBannerView) findViewById(R.id.abv_banner);
      this.moreList = (RecyclerView) findViewById(R.id.more_list);
      // The general grid is stretched to the full screen width, while the game grid keeps its
      // layout width.
      ViewGroup.LayoutParams layoutParams = this.moreList.getLayoutParams();
      layoutParams.width = DpUtils.getScreenWidth(context);
      this.moreList.setLayoutParams(layoutParams);
      this.moreList.setLayoutManager(new GridLayoutManager(getContext(), 5));
      this.gameList = (RecyclerView) findViewById(R.id.more_list2);
      this.gameList.setLayoutManager(new GridLayoutManager(getContext(), 5));
      // Neither setters nor switch config can run before this point, so the first game build sees
      // every status at 0 and can show at most the exchange-shop entry taken from Hawk.
      this.moreItems.clear();
      this.gameItems.clear();
      buildMoreItems();
      buildGameItems((BaseSwitchBean) null);
      BaseQuickAdapter moreAdapter = new AudienceMoreAdapter(R.layout.item_live_more, this.moreItems, context);
      moreAdapter.setOnItemClickListener((adapter, view, index) -> {
         // Repeated taps within the click guard's window are ignored so one tap cannot post an
         // action twice.
         if (ClickUtils.isFastClick()) {
            return;
         }
         RoomMoreBean roomMoreBean = this.moreItems.get(index);
         if (TextUtils.equals("虚拟声卡", roomMoreBean.name)) {
            // The prompt appears only when the chosen state contradicts the device check: turning
            // the card on while a sound card device is present, or turning it off while none is.
            // The matching cases switch directly and toast.
            if (UserUtils.hasSoundCardDevice()) {
               if (roomMoreBean.isSelect) {
                  setVirtualSoundCard(false);
                  MessageToast.show("已成功关闭虚拟声卡");
               } else {
                  showConfirmDialog("仅适用于未接入声卡设备用户进行开启，是否继续", "继续", new OpenSoundCardConfirmListener(this), null);
               }
            } else if (roomMoreBean.isSelect) {
               showConfirmDialog("仅适用于已接入声卡设备用户进行关闭，是否继续", "继续", new CloseSoundCardConfirmListener(this), null);
            } else {
               setVirtualSoundCard(true);
               MessageToast.show("已成功开启虚拟声卡");
            }
         } else if (TextUtils.equals("爱意值", roomMoreBean.name)) {
            // Returns before dismiss, so the popup stays open after the toast.
            if (this.loveValueHidden) {
               ToastUtils2.show("此模板下暂不支持爱意值显示");
               return;
            }
            if (roomMoreBean.isSelect) {
               // Turning the love value off first asks for confirmation, since the message warns
               // that it clears the values on the current seats.
               showConfirmDialog("关闭后会清空当前麦上的爱意值", "确定", new CloseLoveValueConfirmListener(this, roomMoreBean), null);
            } else {
               // position * 100 + 1 asks to switch the item on
               EventBusHelper.post("ON_LIVER_CLICK_MORE", new RoomMoreBean(roomMoreBean.icon, roomMoreBean.name, (roomMoreBean.position * 100) + 1, roomMoreBean.isShowRedPoint, roomMoreBean.redPointResId));
               dismiss();
            }
         } else if (TextUtils.equals("静音", roomMoreBean.name)) {
            // In room type 11, muting is refused in seat mode 3 when any seats exist and in seat
            // mode 8; the popup is still dismissed below in every branch.
            if (this.roomType == 11 && SeatState.seatMode == 3 && SeatState.seatCount > 0) {
               ToastUtils2.show("暂不支持静音");
            } else if (this.roomType == 11 && SeatState.seatMode == 8) {
               ToastUtils2.show("暂不支持静音");
            } else {
               // A copy is posted so the listed item keeps its plain position. The mute item at
               // position 31 becomes 3100 to switch off or 3101 to switch on.
               RoomMoreBean roomMoreBean2 = new RoomMoreBean(roomMoreBean.icon, roomMoreBean.name, roomMoreBean.position, roomMoreBean.isShowRedPoint, roomMoreBean.redPointResId);
               if (roomMoreBean.isSelect) {
                  roomMoreBean2.position *= 100;
               } else {
                  roomMoreBean2.position = (roomMoreBean2.position * 100) + 1;
               }
               EventBusHelper.post("ON_LIVER_CLICK_MORE", roomMoreBean2);
            }
            dismiss();
         } else {
            EventBusHelper.post("ON_LIVER_CLICK_MORE", roomMoreBean);
            // Position 1 is the settings entry; clicking it saves false under the flag
            // buildMoreItems reads with default true, so its red dot stays hidden on later builds.
            if (roomMoreBean.position == 1) {
               SpUtils.putBoolean(getContext(), "SP_GAME_SETTING_POINT_SHOW", false);
            }
            dismiss();
         }
      });
      this.moreList.setAdapter(moreAdapter);
      // After setAdapter the adapter is non-null, so only the view reference is checked before the
      // refresh.
      RecyclerView recyclerView = this.moreList;
      if (recyclerView != null) {
         recyclerView.getAdapter().notifyDataSetChanged();
      }
      AudienceMoreAdapter gameAdapter = new AudienceMoreAdapter(R.layout.item_live_more, this.gameItems, context);
      gameAdapter.setOnItemClickListener((adapter, view, index) -> {
         if (ClickUtils.isFastClick()) {
            return;
         }
         int itemPosition = this.gameItems.get(index).position;
         // Flower-related positions 12 and 13 are blocked with the stored tip instead of being
         // posted; with an empty tip they post like any other item.
         if ((itemPosition == 12 || itemPosition == 13) && !TextUtils.isEmpty(this.flowerTip)) {
            ToastUtils2.show(this.flowerTip);
            return;
         }
         EventBusHelper.post("ON_LIVER_CLICK_MORE", this.gameItems.get(index));
         dismiss();
      });
      this.gameList.setAdapter(gameAdapter);
      b(new GameListRefreshCallback(this, gameAdapter));
   }

   /**
    * Applies the state to the media engine, saves it for the user, then closes the popup. It is
    * called directly for the toggles that need no prompt and is package-visible, not private.
    */
   final void setVirtualSoundCard(boolean enabled) {
      MediaEngine.getInstance().setVirtualSoundCardEnabled(enabled);
      // 1 = on, 2 = off
      SpHelper.getUserStore().putInt(AppPrefKeys.KEY_VIRTUAL_SOUND_CARD, enabled ? 1 : 2);
      dismiss();
   }

   /**
    * Rebuilds the general list in a fixed order, so entry order in the grid follows the add order
    * here. For example, role 9 with micState 0, private chat off, no task config and no PK setting
    * yields red packet, management, earphone monitor, share, mute, effects management and shop:
    * seven items. The return value is always null.
    */
   private ArrayList<RoomMoreBean> buildMoreItems() {
      this.moreItems.clear();
      if (this.privateChatEnabled) {
         RoomMoreBean roomMoreBean = new RoomMoreBean(R.mipmap.icon_chat_room_pm, "私聊", 10);
         roomMoreBean.isShowRedPoint = this.privateChatRedPoint;
         this.moreItems.add(roomMoreBean);
      }
      this.moreItems.add(new RoomMoreBean(R.mipmap.icon_more_red_p, "红包", 0));
      int currentRole = this.role;
      // The love value entry needs role 1 or 5, the public loveValueEnabled flag, and a room type
      // other than 12, 1, 3, 8 or 13; its selected state comes from loveValueOn.
      if ((currentRole == 1 || currentRole == 5) && this.loveValueEnabled) {
         int type = this.roomType;
         if (type != 12 && type != 1 && type != 3 && type != 8 && type != 13) {
            this.moreItems.add(new RoomMoreBean(R.mipmap.icon_cr_ay_value, R.mipmap.icon_cr_ay_value_on, "爱意值", 6, this.loveValueOn));
         }
      }
      // Room types 100 and 13 use the room wording for both the settings and management labels;
      // every other type uses the party wording.
      String settingName = (this.roomType == 100 || this.roomType == 13) ? "房间设置" : "派对设置";
      RoomMoreBean settingBean = new RoomMoreBean(R.mipmap.icon_cr_setting, settingName, 1);
      if (getContext() != null) {
         settingBean.isShowRedPoint = SpUtils.getBoolean(getContext(), "SP_GAME_SETTING_POINT_SHOW", true);
      }
      String managementName = (this.roomType == 100 || this.roomType == 13) ? "房间管理" : "派对管理";
      int roleType = this.role;
      // Role 1 and role 5 each get settings plus management, with different management icons; role
      // 9 gets management only; any other role gets neither.
      if (roleType != 1) {
         if (roleType == 5) {
            this.moreItems.add(settingBean);
            this.moreItems.add(new RoomMoreBean(R.mipmap.icon_cr_management, managementName, 3));
         } else if (roleType == 9) {
            this.moreItems.add(new RoomMoreBean(R.mipmap.icon_live_jinyanlist, managementName, 3));
         }
      } else {
         this.moreItems.add(settingBean);
         this.moreItems.add(new RoomMoreBean(R.mipmap.icon_live_jinyanlist, managementName, 3));
      }
      if (this.micState == 1) {
         this.moreItems.add(new RoomMoreBean(R.mipmap.icon_live_music, "音乐", 4));
      }
      this.moreItems.add(new RoomMoreBean(R.mipmap.icon_more_mic_back, "耳机监听", 5));
      if (this.roomType == 1 && this.micState == 1) {
         this.moreItems.add(new RoomMoreBean(R.mipmap.icon_mic_earnings, "麦位收益", 7));
      }
      // The task entry appears only when the stored task config is non-zero, and it gets a red dot
      // whenever the cached task point status is non-zero.
      if (SpUtils.getInt(getContext(), "user_task_config", 0) != 0) {
         int taskPointStatus = CacheUtils.getInt("chat_room_task_point_status");
         RoomMoreBean taskBean = new RoomMoreBean(R.mipmap.icon_user_task_white, "任务", 9);
         if (taskPointStatus != 0) {
            taskBean.isShowRedPoint = true;
         }
         this.moreItems.add(taskBean);
      }
      this.moreItems.add(new RoomMoreBean(R.mipmap.icon_live_share, "分享", 8));
      if (this.micState == 1) {
         this.moreItems.add(new RoomMoreBean(R.mipmap.icon_meisheng, "美声", 28));
         this.moreItems.add(new RoomMoreBean(R.mipmap.icon_change_meisheng, "均衡器", 29));
      }
      int backgroundRole = this.role;
      if (backgroundRole == 1 || backgroundRole == 5) {
         this.moreItems.add(new RoomMoreBean(R.mipmap.icon_change_bg, "更换背景", 30));
      }
      // Always listed; its selected state comes from silentEnabled, which the click handler reads
      // as isSelect to pick the 3100 or 3101 request.
      this.moreItems.add(new RoomMoreBean(R.mipmap.icon_chat_room_open_v, R.mipmap.icon_chat_room_close_v, "静音", 31, this.silentEnabled));
      this.moreItems.add(new RoomMoreBean(R.mipmap.icon_live_pbtx, "特效管理", 32));
      if (this.showPkSetting) {
         this.moreItems.add(new RoomMoreBean(R.mipmap.icon_chat_room_setting_pk, "厅战设置", 33));
      }
      this.moreItems.add(new RoomMoreBean(R.mipmap.icon_chat_room_personal_decorate, "鱼尾商城", 34));
      if (this.micState == 1) {
         // The current sound card state is read on each rebuild, so the selected state reflects
         // what setVirtualSoundCard last applied.
         boolean soundCardOn = VirtualSoundCardHelper.isEnabled();
         this.moreItems.add(new RoomMoreBean(R.mipmap.icon_3a_voice_close, R.mipmap.icon_3a_voice_open, "虚拟声卡", 35, soundCardOn));
      }
      return null;
   }

   /**
    * Rebuilds the game list from stored statuses plus the optional switch bean. With a null bean,
    * every bean-dependent entry is skipped and only the magic book, flower, treasure, game entry
    * and exchange-shop entries can appear.
    */
   private void buildGameItems(BaseSwitchBean baseSwitchBean) {
      this.gameItems.clear();
      int level = UserUtils.getLevel();
      // The simulator flag is stored per user, keyed by the user id appended to the key, and it
      // hides the magic book entry.
      boolean isSimulator = SpUtils.getBoolean(getContext(), "SP_DEVICE_IS_SIMULATOR" + UserUtils.getUserId(), false);
      if (!isSimulator && this.breakEggStatus == 1) {
         BreakEgg breakEgg;
         // The badge is added only when the bean's break-egg data has both red point 1 and status
         // 1; otherwise the entry is plain.
         if (baseSwitchBean != null && (breakEgg = baseSwitchBean.breakEgg) != null && breakEgg.breakEggRedPoint == 1 && breakEgg.status == 1) {
            this.gameItems.add(new RoomMoreBean(R.mipmap.icon_egg_game, "魔法书", 14, true, R.mipmap.img_gift_new));
         } else {
            this.gameItems.add(new RoomMoreBean(R.mipmap.icon_egg_game, "魔法书", 14));
         }
      }
      WaterFlower waterFlower;
      if (this.flowerStatus == 1) {
          if (baseSwitchBean!=null&&(waterFlower=baseSwitchBean.waterFlower)!=null&&waterFlower.waterRedPoint&& waterFlower.isPermission==1){
              this.gameItems.add(new RoomMoreBean(R.drawable.ic_flower,"养花",11,true,R.mipmap.img_gift_new));
          }else {
              this.gameItems.add(new RoomMoreBean(R.drawable.ic_flower,"养花",11));
          }
      }
        if (baseSwitchBean!=null){
            ToggleConfig toggleConfig = baseSwitchBean.toggleConfig;
            // The supply station needs the toggle set to 1 and the user level at or above
            // openLevelSupplyPack; a level of 10 against a threshold of 10 shows it.
            if (toggleConfig!=null&& toggleConfig.chatRoomSupplyPack==1&&level>=toggleConfig.openLevelSupplyPack){
                this.gameItems.add(new RoomMoreBean(R.drawable.icon_supply_box, "补给站", 17));
            }
        }
      if (this.treasureStatus == 1) {
         this.gameItems.add(new RoomMoreBean(R.drawable.expedition_enter_iv, "宝藏探险", 15));
      }
      // Room types 100 and 13 never get a game entry. Wolf-party rooms show the wolf party entry
      // only when it is enabled; other rooms always show the entertainment entry.
      if (this.gameEntryEnabled && this.roomType != 100 && this.roomType != 13) {
         if (this.wolfPartyRoom) {
             if (this.wolfPartyEnabled){
                 RoomMoreBean roomMoreBean = new RoomMoreBean(R.mipmap.icon_wolf_party_message, "狼人派对", 18);
                 roomMoreBean.isShowRedPoint = SpUtils.getBoolean(getContext(), "SP_GAME_POINT_SHOW", true);
                 this.gameItems.add(roomMoreBean);
             }
         }else {
             RoomMoreBean roomMoreBean2 = new RoomMoreBean(R.mipmap.ic_live_game, "娱乐", 19);
             // The entertainment entry carries the SVGA URL stored by setGameSvgaUrl, so that
             // setter must run before the rebuild.
             roomMoreBean2.gameSvgaUrl= this.gameSvgaUrl;
             if (SpHelper.getAppStore().getBoolean(AppPrefKeys.KEY_GAME_RED_POINT,true)){
                roomMoreBean2.isShowRedPoint = true;
             }
             this.gameItems.add(roomMoreBean2);
         }
      }
      if (baseSwitchBean!=null){
          TurnOverConfig turnOverConfig= baseSwitchBean.turnOverConfig;
          if (turnOverConfig!=null&&turnOverConfig.status==1){
              this.gameItems.add(new RoomMoreBean(R.drawable.ic_sj_game, "水晶X", 20));
          }
      }
      // Integer.parseInt throws on a null or non-numeric level, and the catch then drops only this
      // entry while later entries are still evaluated.
      try {
      if (baseSwitchBean!=null){
          TurnOverConfig redBlueVs = baseSwitchBean.redBlueVs;
          if (redBlueVs!=null&&redBlueVs.status==1&& UserUtils.getLevel()>=Integer.parseInt(baseSwitchBean.redBlueVs.level)){
              RoomMoreBean roomMoreBean3 = new RoomMoreBean(R.drawable.icon_game_redblue_vs, "红蓝大作战", 80);
              // For this entry the gameSvgaUrl field carries the config's router URL rather than
              // an animation URL.
              roomMoreBean3.gameSvgaUrl= baseSwitchBean.redBlueVs.routerUrl;
              this.gameItems.add(roomMoreBean3);
          }
      }
      } catch (Exception e) {
         // a malformed level leaves the entry hidden
      }
      try {
         AwardExchangeConfig awardExchangeConfig = Hawk.get("SP_AWARD_EXCHANGE_CONFIG", null);
         // Status 1 shows the exchange shop to everyone; status 3 shows it only at or above the
         // configured level, for example a level 5 user against a level "5" config. Any other
         // status hides it.
         if (awardExchangeConfig != null && (awardExchangeConfig.status == 1 || (awardExchangeConfig.status == 3 && level >= Integer.valueOf(awardExchangeConfig.level).intValue()))) {
            RoomMoreBean roomMoreBean4 = new RoomMoreBean(R.drawable.ic_exchange_game, "兑换商城", 24);
            this.gameItems.add(roomMoreBean4);
         }
      } catch (Exception e) {
         // a malformed config leaves the entry hidden
      }

      try {
         if (baseSwitchBean != null && baseSwitchBean.wishAngel != null && baseSwitchBean.wishAngel.getStatus() == 1 && UserUtils.getLevel() >= Integer.parseInt(baseSwitchBean.wishAngel.getMinLevel())) {
            RoomMoreBean roomMoreBean5 = new RoomMoreBean(R.drawable.icon_game_pray_for_ange, "祈愿天使", 82);
            this.gameItems.add(roomMoreBean5);
         }
      } catch (Exception e) {
      }
      try {
         if (baseSwitchBean != null && baseSwitchBean.pkTreasureBoxStatus == 1) {
            RoomMoreBean roomMoreBean6 = new RoomMoreBean(R.drawable.icon_pk_drop_more, "pk奖励", 81);
            this.gameItems.add(roomMoreBean6);
         }
      } catch (Exception e2) {
      }

      try {
         // One qualifying switch entry is enough to show the Ferris wheel. A malformed minLevel
         // throws out of the loop, so entries after it are never checked and the item is not
         // added.
         if (baseSwitchBean != null && baseSwitchBean.ferrisWheel != null && baseSwitchBean.ferrisWheel.switchList != null && baseSwitchBean.ferrisWheel.switchList.size() > 0) {
            boolean found = false;
            for (FerrisWheelSwitchListBean ferrisWheelSwitchListBean : baseSwitchBean.ferrisWheel.switchList) {
               if (ferrisWheelSwitchListBean.getStatus() == 1 && UserUtils.getLevel() >= Integer.parseInt(ferrisWheelSwitchListBean.getMinLevel())) {
                  found = true;
                  break;
               }
            }
            if (found) {
               RoomMoreBean roomMoreBean7 = new RoomMoreBean(R.drawable.icon_game_ferris_wheel, "摩天轮", 83);
               this.gameItems.add(roomMoreBean7);
            }
         }
      } catch (Exception e3) {
      }
   }

   public void setPrivateChatRedPoint(boolean showRedPoint) {
      this.privateChatRedPoint = showRedPoint;
   }

   @Override
   public View onCreateContentView() {
      return createPopupById(R.layout.dialog_fragment_live_more);
   }

   @Override
   protected Animation K() {
      return super.K();
   }

   @Override
   protected Animator N() {
      return super.N();
   }

   public void setWolfPartyEnabled(boolean enabled) {
      this.wolfPartyEnabled = enabled;
   }

   public void setRoomType(int roomType) {
      this.roomType = roomType;
   }

   public void setPrivateChatEnabled(boolean enabled) {
      this.privateChatEnabled = enabled;
   }

   public void setSilentEnabled(boolean enabled) {
      this.silentEnabled = enabled;
   }

   public void setLoveValueHidden(boolean hidden) {
      this.loveValueHidden = hidden;
   }

   /**
    * A null bean returns before any rebuild, leaving the current game list as it is. Otherwise the
    * treasure and break-egg statuses are refreshed from the bean first, so they apply in this
    * rebuild. Flower, game-option and SVGA values must already have been set through their own
    * setters.
    */
   public void setSwitchConfig(BaseSwitchBean baseSwitchBean) {
      if (baseSwitchBean == null) {
         return;
      }
      ToggleConfig toggleConfig = baseSwitchBean.toggleConfig;
      if (toggleConfig != null) {
         this.treasureStatus = toggleConfig.toolsTreasure;
         this.diceStatus = toggleConfig.dice;
         this.rockPaperScissorsStatus = toggleConfig.rockPaperScissors;
      }
      BreakEgg breakEgg = baseSwitchBean.breakEgg;
      if (breakEgg != null) {
         this.breakEggStatus = breakEgg.status;
      }
      buildGameItems(baseSwitchBean);
      RecyclerView recyclerView = this.gameList;
      // The adapter check lets this be called before the list or its adapter exists without
      // throwing.
      if (recyclerView != null && recyclerView.getAdapter() != null) {
         this.gameList.getAdapter().notifyDataSetChanged();
      }
   }

   public void setFlowerConfig(int status, String tip) {
      // Stored only; the flower entry changes on the next setSwitchConfig call with a non-null
      // bean, while the tip applies to clicks at once.
      this.flowerTip = tip;
      this.flowerStatus = status;
   }

   public void setGameSvgaUrl(String url) {
      this.gameSvgaUrl = url;
   }

   private void showConfirmDialog(String message, String confirmText, ConfirmListener confirmListener, CancelListener cancelListener) {
      // Each call builds a new dialog and replaces the stored reference. The title is empty, and
      // back-press cancel is allowed.
      this.promptDialog = PromptDialog.with(getContext()).setTitle("", R.color.color_262626, R.dimen.dimen_18sp).setCancelable(true).setMessage(message, R.color.color_262626, R.dimen.dimen_16sp).setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp).setMessageGravity(Gravity.CENTER).setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white).setPositiveButton(confirmText, (dialog, which) -> {
         // The positive button closes the dialog before running the listener, while the negative
         // button runs its listener first and then closes.
         dialog.dismiss();
         if (confirmListener != null) {
            confirmListener.onClick();
         }
      }).setNegativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF).setNegativeButton("取消", (dialog, which) -> {
         if (cancelListener != null) {
            cancelListener.onClick();
         }
         dialog.dismiss();
      }).create();
      this.promptDialog.show();
   }

   /**
    * Rebuilds only the general list, which also picks up private chat, mute and PK flags set since
    * the last build; the game list is left as it was.
    */
   public void updateRoomInfo(int role, int micState, boolean loveValueOn) {
      this.role = role;
      this.micState = micState;
      this.loveValueOn = loveValueOn;
      if (this.moreList != null) {
         buildMoreItems();
         this.moreList.getAdapter().notifyDataSetChanged();
      }
   }

   /**
    * Stored only; both values take effect on the next game-list rebuild through setSwitchConfig.
    */
   public void setGameOptions(boolean gameEntryEnabled, boolean wolfPartyRoom) {
      this.gameEntryEnabled = gameEntryEnabled;
      this.wolfPartyRoom = wolfPartyRoom;
   }

   public void setBannerText(String first, String second) {
      this.bannerView.setBanner(first, second, "2");
   }
}
