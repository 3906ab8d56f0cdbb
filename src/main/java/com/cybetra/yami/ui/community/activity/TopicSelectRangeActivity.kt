package com.cybetra.yami.ui.community.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.quatatec.plus.statistic.gift2.setClickListener
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.community.adapter.RangeInfo
import com.cybetra.yami.ui.community.adapter.RangeSelectAdapter
import kotlinx.android.synthetic.main.activity_send_topic_select_range.*

class TopicSelectRangeActivity : BaseActivity<EmptyPresenter>(), EmptyContract.View {

    override fun getLayoutId() = R.layout.activity_send_topic_select_range

    override fun onInitilizeView() {
        // The back button only closes the screen, without the tracking event that the city picker
        // sends.
        ivBack?.setClickListener {
            finish()
        }
    }

    override fun initPresenter() {
        setStatusBarVisibility(View.GONE)
        mPresenter.attachView(this)
    }

    override fun loadData() {
        // A missing extra gives 0. The value is used directly as the adapter position, so 0
        // selects the public entry and 1 the self-only entry.
        val extraRange = intent.getIntExtra("extra_permission", 0)
        // Sets the spacer's height to the status bar height, as the city picker does.
        viewLine.layoutParams = viewLine.layoutParams.apply { height = DensityUtils.getStatusBarHeight(context) }

        locationList.layoutManager = LinearLayoutManager(context)
        val adapter = RangeSelectAdapter()
        locationList.adapter = adapter
        // The selection is set before the data, in the same order CityLocationListener uses.
        adapter.selectedPosition = extraRange
        adapter.setNewData(listOf(RangeInfo("公开", "所有人可见"), RangeInfo("自己可见", "只有自己可看到")))

    }

    companion object {
        @JvmStatic
        fun start(context: Context, permission: Int) {
            val intent = Intent(context, TopicSelectRangeActivity::class.java)
            intent.putExtra("extra_permission", permission)
            context.startActivity(intent)
        }
    }
}
