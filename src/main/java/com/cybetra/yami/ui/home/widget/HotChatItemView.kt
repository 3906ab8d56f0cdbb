/*
 * Shows a looping stream of scripted chat bullets on a home card. initEventAndData prepares and
 * starts the danmaku view, and each visibility change starts or stops a delayed generation loop.
 * Each loop step builds a SimpleDanmuBean from parallel companion lists at a rotating index, picks
 * a random text color and hands the bean to the danmaku view with a DanmuRunnable bound to this
 * view. Two flags steer the loop: isRunning ends it once the view is hidden, and isAdding, set on
 * every add, stops rescheduling while it stays true.
 */
package com.cybetra.yami.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garrolia.pick.core.widget.customize.SimpleBaseCustomizeConstraint
import com.cybetra.yami.R
import com.cybetra.yami.ui.home.bean.SimpleDanmuBean
import com.cybetra.yami.ui.user.utils.ex.delayRun
import kotlin.random.Random

class HotChatItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : SimpleBaseCustomizeConstraint(context, attrs) {

    companion object {
        /**
         * Lazy companion lists are built once and shared by every instance; there are exactly
         * three colors, matching the bound used in generateDanmaku.
         */
        private val textColors : ArrayList<String> by lazy {
            arrayListOf(
                    "#331B28", "#FFC656", "#F500E2"
            )
        }
        /**
         * Names, headers and messages are parallel lists of 20 entries each, read at the same
         * index, so entry k of each forms one bullet.
         */
        private val fakerNames: ArrayList<String> by lazy {
            arrayListOf(
                    "猫腻来的123",
                    "珍珠奶茶3",
                    "156-503",
                    "柯尔特尔",
                    "新人 01",
                    "妮塔莎",
                    "里昂内",
                    "达里尔胡",
                    "一加5等",
                    "啦啦啦旅途3",
                    "让吵架坚持坚持坚持坚持坚持吧\uD83D\uDE18",
                    "nicknan\uD83D\uDE01",
                    "几点到家基地肯",
                    "moni35",
                    "地毯和糖",
                    "xiao hua",
                    "上海第一\uD83E\uDD85",
                    "十月nihao",
                    "有毒ba",
                    "\uD83D\uDE00\uD83D\uDC4C\uD83D\uDC4C\uD83D\uDC4C\uD83D\uDE45"
            )
        }

        private val fakerHeaders: ArrayList<String> by lazy {
            arrayListOf(
                    "http://media-two.example/head/2019-12-14/arzx7rd4.png",
                    "https://media-one.example/voice/fadecustomer/headimg/1640175953046.png",
                    "https://media-one.example/voice/fadecustomer/headimg/1640176023448.png",
                    "https://media-one.example/202111221501/voice/user/headimg/548576968148595170456.jpeg",
                    "http://media-two.example/head/2019-11-29/ytvbiug8.jpeg",
                    "https://media-one.example/voice/fadecustomer/headimg/1640175953046.png",
                    "https://media-one.example/202108261359/voice/delate/472507237393759760058.jpg",
                    "https://media-one.example/voice/fadecustomer/headimg/1640176023448.png",
                    "http://media-three.example/voice/fadecustomer/headimg/1606558576039.gif",
                    "https://media-one.example/voice/fadecustomer/headimg/1640175953046.png",
                    "https://media-one.example/voice/fadecustomer/headimg/1640176023448.png",
                    "http://media-four.example/images/boy.png",
                    "https://media-one.example/voice/fadecustomer/headimg/1640175953046.png",
                    "https://media-one.example/202106291346/voice/delate/422387853677893180832.jpg",
                    "http://media-two.example/get/19121001916040000191750487000000.png",
                    "http://media-four.example/images/girl.png",
                    "https://media-one.example/voice/fadecustomer/headimg/1640176023448.png",
                    "https://media-one.example/voice/fadecustomer/headimg/1640175953046.png",
                    "https://media-one.example/voice/fadecustomer/headimg/1640176023448.png",
                    "http://media-two.example/head/2019-12-10/lhrybu45.jpg"
            )
        }

        private val fakerDanmus: ArrayList<String> by lazy {
            arrayListOf(
                    "你们都不攒钱娶媳妇吗",
                    "王者DD",
                    "那个特效真好看",
                    "讨要多花花",
                    "嗯，你说的有道理",
                    "我又回来啦",
                    "恋爱dd",
                    "这几个表情好特殊啊",
                    "人间哪有真情在，只要是妹我都爱",
                    "哈哈哈哈哈",
                    "那是沐浴露放多了",
                    "没女朋友，不知道哪里香",
                    "我单身我骄傲了吗",
                    "信你个鬼",
                    "你说的对",
                    "香不香的，那不得先有个",
                    "为什么都要是御姐的",
                    "自给自足吧",
                    "你退的了吗",
                    "不要那么夸张吧"
            )
        }
    }

    /**
     * The inflated layout must contain a MeetDanmakuView with id danmaku_view; every lookup below
     * is null-safe and does nothing if it is absent.
     */
    override fun getLayoutResource(): Int {
        return R.layout.layout_hot_chat_item_view
    }

    /**
     * Starts true, but no bullets are generated until onVisibilityChanged reports VISIBLE.
     */
    private var isRunning = true
    /**
     * Internal so code outside this class can read or reset it; while it is true, a pending loop
     * step ends without rescheduling.
     */
    internal var isAdding = false
    /**
     * Grows by one per added bullet and is wrapped into range only when the lists are read.
     */
    private var index = 0

    override fun initEventAndData() {
        // Setup runs before start, and both look the view up again instead of caching it.
        findViewById<MeetDanmakuView>(R.id.danmaku_view)?.setupDanmaku()
        findViewById<MeetDanmakuView>(R.id.danmaku_view)?.startDanmaku()
    }

    fun release(){
        findViewById<MeetDanmakuView>(R.id.danmaku_view)?.release()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Showing the view sets isRunning and schedules a new step; hiding it only clears the
        // flag, so a step that is already pending returns without adding anything.
        if (visibility == View.VISIBLE) {
            generateDanmakusStart()
        } else {
            generateDanmakusStop()
        }
    }

    // Adds one fake danmaku after a 300 ms delay and reschedules itself while running
    private fun generateDanmakus() {
        delayRun(null, 300L) {
            if (!isRunning) {
                return@delayRun
            }
            // If the previous add has not cleared isAdding by the time this step runs, the chain
            // stops here and only a new VISIBLE event restarts it.
            if (!isAdding) {
                generateDanmaku(index)
                index++
                generateDanmakus()
            }
        }
    }

    private fun generateDanmakusStart() {
        isRunning = true
        generateDanmakus()
    }

    private fun generateDanmakusStop() {
        isRunning = false
    }

    private fun generateDanmaku(i: Int) {
        isAdding = true
        // The modulus is taken from fakerNames but used for all three lists, so the other lists
        // must be at least as long; for example, i = 23 gives 23 % 20 = 3.
        val listIndex = i % fakerNames.size
        val simpleDanmuBean = SimpleDanmuBean()
        simpleDanmuBean.nick = fakerNames[listIndex] + ":"
        simpleDanmuBean.content = fakerDanmus[listIndex]
        simpleDanmuBean.headerUrl = fakerHeaders[listIndex]
        // The upper bound is exclusive, so the value is 0, 1 or 2, one of the three colors.
        simpleDanmuBean.textColor = textColors[Random.nextInt(0, 3)]
        // The DanmuRunnable gets this view as its argument, so it has access to isAdding.
        findViewById<MeetDanmakuView>(R.id.danmaku_view)?.addDanmu(simpleDanmuBean, DanmuRunnable(this))
    }

}
