/*
 * Shows a centered, cancelable result dialog that lists sing members in a RecyclerView under a
 * header view summarizing one member. The constructor sets the content layout. onCreate sizes the
 * window, attaches listeners, builds the row adapter, inflates the header and caches its views in
 * nullable fields. setData then copies the given member's rob time, success rate, final score and
 * grade into SingDataHolder.data and fills the header. Dialog.onCreate runs only once the dialog
 * is first shown, so setData called earlier updates only the holder and leaves the still-null
 * header views untouched.
 */
package com.quatatec.lib_component_sing.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.vo.SingMember
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.lib_component_sing.R
import com.quatatec.lib_component_sing.data.SingDataHolder
import com.quatatec.lib_component_sing.util.LoveValueFormatter

/**
 * The context is asserted non-null with !!, so passing null throws NullPointerException at
 * construction.
 */
class SingResultDialog(context: Context?) : AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BaseQuickAdapter<SingMember, BaseViewHolder>



    init {
        // The content is set at construction, so the findViewById lookups in onCreate resolve
        // against sing_result_layout.
        setContentView(R.layout.sing_result_layout)
    }

    /**
     * These header views stay null until onCreate inflates the header, and setData writes to them
     * only through safe calls.
     */
    var tv_ranking: TextView? = null
    var tv_rate: TextView? = null
    var tv_snag: TextView? = null
    var tv_lv: TextView? = null
    var ivAvatar: CircleImageView? = null
    var tvNickName: TextView? = null
    var im_grade: ImageView? = null
    var tvScore: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val display = window?.windowManager?.defaultDisplay
        val p = window?.attributes
        // The window takes the display's full pixel width, or 0 when no display is available.
        p?.width = (display?.width ?: 0) * 1
        window?.attributes = p

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setOnDismissListener(DismissListener.instance)
        // Both click listeners receive this dialog instance.
        findViewById<ImageView>(R.id.iv_ok).setOnClickListener(OkClickListener(this))
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(ShareClickListener(this))

        findViewById<RecyclerView>(R.id.vRecycleView)?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mAdapter = object : BaseQuickAdapter<SingMember, BaseViewHolder>(R.layout.sing_result_item) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder?, item: SingMember?) {
                holder?.run {
                    // The index text is the holder's adapter position as a string, which
                    // LoveValueFormatter then formats.
                    getView<TextView>(R.id.ivIndex).text = adapterPosition.toString()
                    LoveValueFormatter.format(getView(R.id.ivIndex))
                    // The app logo resource is passed as both image fallbacks for the avatar load.
                    ImageLoader.loadImage(getView(R.id.ivAvatar),
                            item?.headPortraitUrl,
                            R.mipmap.app_logo_common,
                            R.mipmap.app_logo_common,
                            260)
                    getView<TextView>(R.id.tvNickName).text = item?.nickName
                    getView<TextView>(R.id.tvScore).text = item?.totalScore.toString()
                    getView<TextView>(R.id.tvScoreHintNoUse).text = "抢到${item?.robTime}"
                    getView<TextView>(R.id.tvScore).text = "抢唱成功率:" + item?.successRate + "%"
                    getView<TextView>(R.id.tv_3).text = "评分:" + item?.finalScore

                    val levelIcon = getView<ImageView>(R.id.ivLevel)

                    // A grade outside S, A, B, C and D, including null, sets no image, so a
                    // recycled row keeps the icon from its previous item.
                    when (item?.grade) {
                        "S" -> {
                            levelIcon.setImageResource(R.mipmap.sing_end_level_whirt_s)
                        }
                        "A" -> {
                            levelIcon.setImageResource(R.mipmap.sing_end_level_whirt_a)
                        }
                        "B" -> {
                            levelIcon.setImageResource(R.mipmap.sing_end_level_whirt_b)
                        }
                        "C" -> {
                            levelIcon.setImageResource(R.mipmap.sing_end_level_whirt_c)
                        }
                        "D" -> {
                            levelIcon.setImageResource(R.mipmap.sing_end_level_whirt_d)
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.vRecycleView)?.adapter = mAdapter

        //向listview中添加头部
        viewHead = LayoutInflater.from(context).inflate(R.layout.sing_result_item_headview, null)
        tv_ranking = viewHead?.findViewById<TextView>(R.id.tv_ranking)
        tv_rate = viewHead?.findViewById<TextView>(R.id.tv_rate)
        tv_snag = viewHead?.findViewById<TextView>(R.id.tv_snag)
        tv_lv = viewHead?.findViewById<TextView>(R.id.tv_lv)
        ivAvatar = viewHead?.findViewById<CircleImageView>(R.id.ivAvatar)
        tvNickName = viewHead?.findViewById<TextView>(R.id.tvNickName)
        im_grade = viewHead?.findViewById<ImageView>(R.id.im_grade)
        tvScore = viewHead?.findViewById<TextView>(R.id.tv_score)

        LoveValueFormatter.format(tv_ranking)
        LoveValueFormatter.format(tv_snag)
        LoveValueFormatter.format(tv_rate)
        LoveValueFormatter.format(tv_lv)
        // The header is added after the adapter is attached to the RecyclerView and sits above the
        // member rows.
        mAdapter.addHeaderView(viewHead)


    }

    var viewHead: View? = null
    var myBestPartenerSeanNum = 0

    /**
     * The member's fields are copied into the shared SingDataHolder.data first. The ranking text,
     * however, is read back from the holder rather than from singMember, so it shows whatever
     * ranking the holder already held. For example, a stored ranking of 3 displays "3" regardless
     * of the member passed in.
     */
    @SuppressLint("SetTextI18n")
    fun setData(singMember: SingMember) {

         SingDataHolder.data.run {
            this.robTime = singMember.robTime
            this.successRate = singMember.successRate
            this.finalScore = singMember.finalScore
            this.grade = singMember.grade
        }

        tvNickName?.text= singMember.nickName
        ImageLoader.loadAvatar(ivAvatar, singMember.headPortraitUrl)
        tv_snag?.text= singMember.robTime
        tv_ranking?.setText(SingDataHolder.data.ranking.toString())
        // successRate is joined as text, so "85" is displayed as "85%".
        tv_rate?.text = singMember.successRate + "%"
        tvScore?.text = "评分:" + singMember.finalScore
        // This uses the same grade letters as the rows but different icons. An unmatched grade
        // leaves the previous image in place.
        when (singMember.grade) {
            "S" -> {
                im_grade?.setImageResource(R.mipmap.sing_end_level_s)
            }
            "A" -> {
                im_grade?.setImageResource(R.mipmap.sing_end_level_a)
            }
            "B" -> {
                im_grade?.setImageResource(R.mipmap.sing_end_level_b)
            }
            "C" -> {
                im_grade?.setImageResource(R.mipmap.sing_end_level_c)
            }
            "D" -> {
                im_grade?.setImageResource(R.mipmap.sing_end_level_d)
            }
        }
    }

    companion object {

        /**
         * This flag lives in the companion object, so all dialog instances share it; this class
         * never reads it.
         */
        var singFlag = false
    }
}
