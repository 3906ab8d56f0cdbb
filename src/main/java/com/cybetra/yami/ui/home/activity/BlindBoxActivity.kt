/*
 * Shows a paged carousel of blind-box items loaded by BlindBoxPresenter and lets the user unlock
 * or refresh them and play each item's voice clip. loadData asks the presenter for the list, and
 * sucess stores the lock state, fills the adapter and relabels the pay button. That lock state
 * then decides whether the pay button opens the unlock dialog or requests a new batch. Voice
 * playback goes through the shared PlayerManager singleton, with topVoice holding the view bound
 * to it, and is stopped on page change, pause and destroy.
 */
package com.cybetra.yami.ui.home.activity

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.android.framework.res.fragment.NormalDialogFragment
import com.android.framework.res.view.DialogNormalView
import com.blankj.utilcode.util.SpanUtils
import com.orhanobut.hawk.Hawk
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.player.PlayerManager
import com.cybetra.yami.ui.community.widget.UserSkillVoicePlayView2
import com.cybetra.yami.ui.home.adapter.BlindBoxAdapter
import com.cybetra.yami.ui.home.bean.BlindQryBean
import com.cybetra.yami.ui.home.contract.BlindBoxContract
import com.cybetra.yami.ui.home.presenter.BlindBoxPresenter
import com.cybetra.yami.ui.home.widget.LoopTransformer
import com.cybetra.yami.ui.payorder.bean.DictionaryNewBean

class BlindBoxActivity : BaseActivity<BlindBoxPresenter>(), BlindBoxContract.View {

    /**
     * The voice view last bound to PlayerManager; null until the first voice tap.
     */
    var topVoice: UserSkillVoicePlayView2? = null
    var adapterBox: BlindBoxAdapter? = null
    var voiceUrl: String? = null
    /**
     * Copied from the last query result; 0 routes the pay button to showNoLockDialog.
     */
    var lockState = 0
    /**
     * Price shown in the unlock dialog; 100 when no cached dictionary exists.
     */
    var blindboxprice = 0

    override fun initPresenter() {
        // The status bar is hidden, so the title bar is padded by the status bar height to keep
        // its content below the system area.
        setStatusBarVisibility(View.GONE)
        findViewById<RelativeLayout>(R.id.rlTitle).setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0)
        presenter.attachView(this)
    }

    override fun loadData() {
        presenter.queryBlindBox()
    }

    /**
     * Confirm closes the activity; the cancel callback does nothing here.
     */
    override fun error() {
        val spanUtils = SpanUtils()
        spanUtils.append("鱼翅不足请充值").setForegroundColor(Color.parseColor("#331b28"))
        val dialog = DialogNormalView.Builder()
        dialog.setTitle(spanUtils.create().toString())
            .setTitleCancel("取消")
            .setTitleConfirm("确定")
            .setTitleConfirmColor(R.color.color_FF00B8FF)
            .setShowBack(true)
        val normalDialogFragment = NormalDialogFragment.newInstanceWithBuilder(dialog)
        normalDialogFragment.show(supportFragmentManager, "")
        normalDialogFragment.setOnDialogListener(object : DialogNormalView.DialogListener {
            override fun onConfirm() {
                finish()
            }

            override fun onCancel() {

            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player is stopped and released so playback does not outlive this screen.
        PlayerManager.getInstance().stop()
        PlayerManager.getInstance().release()
    }

    override fun onPause() {
        super.onPause()
        val mPlayerManager = PlayerManager.getInstance()
        // Only the playing case resets topVoice, so its view shows the stopped state when the user
        // returns.
        if (mPlayerManager.isPlaying()) {
            PlayerManager.getInstance().stop()
            topVoice?.setPlayComplete()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_blind_box
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
        // Keeping three pages bound on each side lets LoopTransformer draw the neighbours around
        // the current page.
        findViewById<ViewPager2>(R.id.vp_loop).offscreenPageLimit = 3
        findViewById<ViewPager2>(R.id.vp_loop).setPageTransformer(LoopTransformer())
        adapterBox = BlindBoxAdapter(R.layout.activity_blind_box_item)
        findViewById<ViewPager2>(R.id.vp_loop).adapter = adapterBox
        findViewById<ViewPager2>(R.id.vp_loop)?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                val mPlayerManager = PlayerManager.getInstance()
                // Swiping away stops any clip, so audio from the previous page does not keep
                // playing.
                if (mPlayerManager.isPlaying()) {
                    PlayerManager.getInstance().stop()
                    topVoice?.setPlayComplete()
                }
            }
        })
        // Only taps on UserSkillVoicePlayView2 children matter. Example: the first tap on view A
        // just stores A and plays nothing. Tapping A again while playing stops it; tapping A while
        // idle releases the player and rebinds A without calling play. Tapping B after that stops
        // A, binds B, looks up B's voiceUrl by position and starts playback.
        adapterBox?.setOnItemClickListener { adapter, view, position ->
            if (view is UserSkillVoicePlayView2) {
                //最新的view
                if (null == topVoice) {
                    topVoice = view
                    voiceUrl = ""
                    return@setOnItemClickListener
                }
                //选中播放
                if (view == topVoice) {
                    val mPlayerManager = PlayerManager.getInstance()
                    if (mPlayerManager.isPlaying()) {
                        PlayerManager.getInstance().stop()
                        topVoice?.setPlayComplete()
                        topVoice = view
                    } else {
                        PlayerManager.getInstance().release()
                        PlayerManager.getInstance().setPlayView(topVoice!!)
                    }
                } else {
                    PlayerManager.getInstance().stop()
                    topVoice?.setPlayComplete()
                    topVoice = view
                    PlayerManager.getInstance().setPlayView(view)
                    voiceUrl = adapterBox?.getItem(position)?.voiceUrl
                    //开始播放
                    PlayerManager.getInstance().play(voiceUrl.toString())
                }
            }
        }

        // The cached dictionary supplies the price label, the numeric price for the dialog and the
        // rule text. Without it the price falls back to 100 and ruleResult is not called, so
        // ivDoubt keeps its layout visibility.
        val dictionaryBean=Hawk.get<DictionaryNewBean>("DictionaryNewBean")

        if(dictionaryBean!=null){
            findViewById<TextView>(R.id.hintY).setText(dictionaryBean.blindboxprice+"鱼翅")
            blindboxprice=dictionaryBean.blindboxprice.toInt()
            ruleResult(dictionaryBean.blindboxrule)
        }else{
            findViewById<TextView>(R.id.hintY).setText("100"+"鱼翅")
            blindboxprice=100
        }
        findViewById<TextView>(R.id.payText)?.setOnClickListener {
            if (lockState == 0) {
                showNoLockDialog()
            } else {
                presenter.blindNewBox()
            }
        }
    }

    /**
     * The dialog only calls presenter.buyLock on confirm; this method does not change lockState
     * itself.
     */
    fun showNoLockDialog() {
        val spanUtils = SpanUtils()
        spanUtils.append("需要").setForegroundColor(Color.parseColor("#331b28")).append(blindboxprice.toString())
            .setForegroundColor(Color.parseColor("#FFAF30"))
            .append("鱼翅解锁你的盲盒\n交友哦～").setForegroundColor(Color.parseColor("#331b28"))
        val dialog = DialogNormalView.Builder()
        dialog.setTitle(spanUtils.create().toString())
            .setTitleCancel("取消")
            .setTitleConfirm("确定")
            .setTitleConfirmColor(R.color.color_FF00B8FF)
            .setShowBack(true)
        val normalDialogFragment = NormalDialogFragment.newInstanceWithBuilder(dialog)
        normalDialogFragment.show(supportFragmentManager,"")
        normalDialogFragment.setOnDialogListener(object : DialogNormalView.DialogListener {
            override fun onConfirm() {
                presenter.buyLock()
            }

            override fun onCancel() {

            }

        })
    }

    override fun sucess(bean: BlindQryBean) {
        lockState = bean.lockState
        adapterBox?.setLocket(bean.lockState)
        adapterBox?.setNewData(bean.list)
        // Jumps back to the first page so each new batch is shown from its start.
        findViewById<ViewPager2>(R.id.vp_loop).currentItem = 0
        // Only 1 gets the refresh label and every other value gets the unlock label. The pay
        // button, though, treats any nonzero value as unlocked.
        if (bean.lockState == 1) {
            findViewById<TextView>(R.id.payText).text = "换一批"
        } else {
            findViewById<TextView>(R.id.payText).text = "立即解锁"
        }
    }

    //活动规则点击
    fun ruleResult(rule: String?) {
        // An empty or null rule hides the help icon. Otherwise, tapping the icon shows the popup,
        // tapping the popup hides it, and the rule is rendered from HTML.
        val ivDoubt = findViewById<View>(R.id.ivDoubt)
        if (TextUtils.isEmpty(rule)) {
            ivDoubt.visibility = View.GONE
        } else {
            val popupView = findViewById<FrameLayout>(R.id.popupView)
            popupView.setOnClickListener {
                popupView.visibility = View.GONE
            }
            ivDoubt?.setOnClickListener {
                popupView.visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.popupContentText)?.text =
                Html.fromHtml(rule.toString())
        }
    }
}
