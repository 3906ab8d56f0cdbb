/*
 * Shows a game room's details screen: the launching Intent supplies room id, type, level and
 * in-game flag, `loadData` asks the presenter for the room info, and `getRoomInfoSuccess` fills in
 * the name, owner, counts, room code and stranger-join switch from the result. Clicks on the
 * layers, back button and switch go to separate listener classes that are handed this activity.
 * `mAllowStranger` keeps the last value the server confirmed, so `onSetStrangeRet` either keeps
 * the switch's new state or puts it back.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.gift2.setClickListener
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.widget.others.SwitchButton
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity
import org.simple.eventbus.Subscriber

/**
 *
 * 房信息
 */
class GameRoomInfoActivity : BaseActivity<GameRoomInfoPresenter>(), GameRoomInfoContract.View {

    /**
     * Filled from the "chat_room_id" extra and used for both loading the room info and updating
     * the player number.
     */
    var mRoomId: String = ""
    /**
     * Starts from the Intent but is overwritten by the loaded room info; value 6 changes labels,
     * fixes the shown game count at 6 and hides arrow04.
     */
    var mGameType: Int = 1
    var mRoomPlayerNumber: Int = 0
    var mUserLevel: Int = 0 //用户等级
    var mIsInGame: Boolean = false
    /**
     * Holds the last confirmed server value, not the switch's live state, so a failed update can
     * restore the switch from it.
     */
    var mAllowStranger: Int = 1 //是否允许陌生人加入(0不允许；1允许)
    /**
     * Stays empty until room info arrives, so avatar taps before loading do nothing.
     */
    var owCustomerId: String = ""
    /**
     * Comma-separated list from the room info; its item count decides whether arrow04 is shown.
     */
    var mRoomJoinSum = ""

    override fun onInitilizeView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(GameRoomInfoCloseClickListener(this))
        findViewById<Layer>(R.id.layer01).setOnClickListener(GameRoomUserListClickListener(this))
        findViewById<DynamicImageView>(R.id.iv_avatar)
                .setClickListener {
                    if (!TextUtils.isEmpty(owCustomerId)) {
                        PersonalHomePageActivity.start(this@GameRoomInfoActivity,
                                owCustomerId, 19)
                    }
                }
        findViewById<Layer>(R.id.layer02).setOnClickListener(SecondLayerClickListener(this))
        findViewById<Layer>(R.id.layer03).setOnClickListener(ThirdLayerClickListener(this))
        // Type 6 relabels the player-count row as a guest-seat count.
        if (mGameType == 6) {
            val hintView = findViewById<TextView>(R.id.tvGamePeopleNumberHint)
            hintView.text = "嘉宾席人数"
        }
        findViewById<Layer>(R.id.layer04).setOnClickListener(FourthLayerClickListener(this))
        findViewById<Layer>(R.id.layer05).setOnClickListener(FifthLayerClickListener(this))



        findViewById<SwitchButton>(R.id.btnAllowSwitch).setOnClickListener(AllowSwitchClickListener(this))
    }

    override fun initArguments(bundle: Bundle?) {
        // Missing extras fall back to "", 1, 0 and false, matching the field defaults.
        mRoomId = getIntent()?.getStringExtra("chat_room_id") ?: ""
        mGameType = getIntent()?.getIntExtra("chat_room_type", 1) ?: 1
        mUserLevel = getIntent()?.getIntExtra("chat_room_level", 0) ?: 0
        mIsInGame = getIntent()?.getBooleanExtra("chat_room_in_gaming", false) ?: false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_canvas_room_info
    }

    override fun isStateBarTvBlack(): Boolean {
        return true
    }

    override fun initPresenter() {
        presenter.attachView(this)
        setStatusBarVisibility(View.GONE)
        //状态栏不变颜色，只上移
        findViewById<FrameLayout>(R.id.containerLy).setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0)
    }

    override fun loadData() {
        presenter.loadRoomInfo(mRoomId)
    }

    /**
     * A null result leaves every field and view unchanged.
     */
    override fun getRoomInfoSuccess(roomDetailInfo: CanvasRoomDetailInfo?) {
        roomDetailInfo?.let {
            owCustomerId = roomDetailInfo.customerId ?: ""
            findViewById<TextView>(R.id.tvRoomName)?.text = it.roomTitle
            mRoomPlayerNumber = it.roomMemberNum
            mGameType = it.gameType
            mRoomJoinSum = it.roomJoinSum ?: ""

            if (!TextUtils.isEmpty(mRoomJoinSum)) {
                if (mGameType == 6) {
                    findViewById<ImageView>(R.id.arrow04).visibility = View.INVISIBLE
                } else {
                    // For example, "3,5" splits into 2 items and shows the arrow, while "4" gives
                    // 1 item and hides it.
                    mRoomJoinSum.split(",")?.let {
                        //一个人不显示，2个人才显示
                        if (it.size != 1) {
                            findViewById<ImageView>(R.id.arrow04).visibility = View.VISIBLE
                        } else {
                            findViewById<ImageView>(R.id.arrow04).visibility = View.INVISIBLE
                        }
                    }
                }
            } else {
                findViewById<ImageView>(R.id.arrow04).visibility = View.INVISIBLE
            }

            //赋值
            findViewById<TextView>(R.id.tvNickName)?.text = "${roomDetailInfo.nickName}"
            findViewById<TextView>(R.id.tvPeopleNumber)?.text = "${it.roomMemberNum} 位"
            if (mGameType == 6) {
                // Type 6 always shows 6 here, whatever memberNum says.
                findViewById<TextView>(R.id.tvGamePeopleNumber)?.text = "6 位"
            } else {
                findViewById<TextView>(R.id.tvGamePeopleNumber)?.text = "${it.memberNum} 位"
            }
            // The room code shows roomChannel when present, otherwise roomId.
            findViewById<TextView>(R.id.tvRoomCode)?.text = if (TextUtils.isEmpty(it.roomChannel)) {
                it.roomId
            } else {
                it.roomChannel
            }
            findViewById<DynamicImageView>(R.id.iv_avatar)?.loadImage(it.headPortraitUrl, 0, 0, 140)
            // Sex 0 picks the female icon; any other value picks the male icon.
            findViewById<ImageView>(R.id.ivSex).setImageResource(if (roomDetailInfo.sex == 0) R.mipmap.icon_canvas_user_sex_wuman else R.mipmap.icon_canvas_user_sex_man)

            mAllowStranger = roomDetailInfo.allowStranger
            // The switch is on only when allowStranger is exactly 1.
            findViewById<SwitchButton>(R.id.btnAllowSwitch).setChecked(roomDetailInfo.allowStranger == 1)
        }
    }

    /**
     * Result of a stranger-join change; on success the switch's current state becomes the
     * confirmed value.
     */
    override fun onSetStrangeRet(isSuccess: Boolean) {
        if (isSuccess) {
            mAllowStranger = if (findViewById<SwitchButton>(R.id.btnAllowSwitch).isChecked) 1 else 0
        } else {
            resetAllowStrange()
        }
    }

    private fun resetAllowStrange() {
        findViewById<SwitchButton>(R.id.btnAllowSwitch).setChecked(mAllowStranger == 1)
    }

    /**
     * The label changes at once, before the presenter sends the new count to the server.
     */
    internal fun setPeople(count: Int) {
        findViewById<TextView>(R.id.tvGamePeopleNumber)?.text = "${count} 位"
        presenter?.updateGamePeopleNumber(mRoomId, count.toString())
    }

    companion object {

        @JvmStatic
        fun launch(context: Context, roomId: String, roomType: Int, inGaming: Boolean = false, roomLevel: Int = 0) {
            val intent = Intent(context, GameRoomInfoActivity::class.java)
            intent.putExtra("chat_room_id", roomId)
            intent.putExtra("chat_room_type", roomType)
            intent.putExtra("chat_room_in_gaming", inGaming)
            intent.putExtra("chat_room_level", roomLevel)
            context.startActivity(intent)
        }
    }

    /**
     * Event-bus handler that keeps the title in sync when the room is renamed on another screen.
     */
    @Subscriber(tag = "EVENT_ON_MODIFY_ROOM_TITLE")
    fun onModifyTitle(title:String){
        findViewById<TextView>(R.id.tvRoomName)?.text = title
    }
}
