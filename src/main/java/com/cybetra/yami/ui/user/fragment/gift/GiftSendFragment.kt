/*
 * Lists a user's gifts in a three-column grid and fills the adapter's empty view with text that
 * depends on type and on whether the page belongs to the signed-in user. The arguments supply the
 * user id and light; type starts at 1, and settype changes it and reloads. The presenter reports
 * the result through success, which hands type and the list to the adapter. Item clicks go to the
 * GiftSendOnClick set through setOnclck.
 */
package com.cybetra.yami.ui.user.fragment.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.events.EventCode
import com.cybetra.yami.common.events.MessageEvent
import com.cybetra.yami.common.utils.ActivityStackManager
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.ui.user.adapter.GiftSendtAdapter
import com.cybetra.yami.ui.user.bean.GiftWallBean
import com.cybetra.yami.ui.user.contract.gift.GiftAcceptContract
import com.cybetra.yami.ui.user.contract.gift.GiftSendOnClick
import com.cybetra.yami.ui.user.presenter.gift.GiftAcceptPresenter
import org.greenrobot.eventbus.EventBus

class GiftSendFragment : BaseFragment<GiftAcceptPresenter>(), GiftAcceptContract.View {
    companion object {
        fun newInstance(type: Int, userId: String): GiftSendFragment {
            val fragment = GiftSendFragment()
            val bundle = Bundle()
            bundle.putInt("ranking_type", type)
            bundle.putString("auchor_id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter: GiftSendtAdapter? = null
    var tvSend: TextView? = null
    var tvContent: TextView? = null
    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun loadData() {
        // light, type and mUserId are read at call time, so a new type from settype takes effect
        // on this reload.
        presenter.loadData(light, type, mUserId)
    }

    fun settype(type: Int) {
        this.type = type

        loadData()
    }

    private var onClick: GiftSendOnClick? = null
    fun setOnclck(onClik: GiftSendOnClick) {
        this.onClick = onClik

    }

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
        mUserId = bundle?.getString("auchor_id", "") ?: ""
        // With no bundle, light falls back to 1; a bundle without the key gives 0 from getInt.
        light = bundle?.getInt("ranking_type") ?: 1
    }

    var mUserId = ""
    var light: Int = 1
    var type = 1

    override fun success(bean: GiftWallBean) {
        // The adapter receives type here, not light.
        mAdapter?.setLight(type)
        mAdapter?.setNewData(bean.list)
        // Only 0 and 1 change the empty text; any other value keeps the earlier text. tvSend and
        // tvContent stay null until onViewCreated builds the empty view.
        when (type) {
            1 -> {
                // The send button is shown only on the signed-in user's own page.
                if (mUserId == UserUtils.getUserId()) {
                    tvSend?.visibility = View.VISIBLE
                    tvContent?.text = "您还没有送出过礼物哦，快去寻找心仪 \n 对象送礼吧"
                } else {
                    tvSend?.visibility = View.GONE
                    tvContent?.text = "Ta还没有送出过礼物哦"
                }
            }

            0 -> {
                if (mUserId == UserUtils.getUserId()) {
                    tvSend?.visibility = View.VISIBLE
                    tvContent?.text = "您已点亮全部礼物啦"
                } else {
                    tvSend?.visibility = View.GONE
                    tvContent?.text = "Ta已点亮全部礼物啦~"
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_accept
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = GiftSendtAdapter(R.layout.fragment_gift_send_item)
        var recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView1)
        recyclerView.layoutManager = GridLayoutManager(view.context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = mAdapter
        // Forwards the whole data list and the position; nothing happens until setOnclck has been
        // called.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (onClick != null) {
                onClick?.onClick(mAdapter?.data!!, position)
            }
        }
        // Inflated without a parent on each view creation and set as the adapter's empty view; the
        // text views are kept so that success can change them later.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_gift_send_empty, null)
        tvContent = view.findViewById<TextView?>(R.id.tvContent1)
        tvSend = view.findViewById<TextView?>(com.huancai.shuangyu.R.id.tvSend)
        mAdapter?.emptyView = view
        // Posts the send event first, then finishes every activity held by the stack manager.
        tvSend?.setOnClickListener {
            EventBus.getDefault()
                .post(MessageEvent(EventCode.MSG_GIFT_WALL_SEND))
            ActivityStackManager.getInstance().finishAllActivity()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
