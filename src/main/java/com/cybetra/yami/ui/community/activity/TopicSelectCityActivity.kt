/*
 * Lets the user pick a location name for a topic post. loadData first shows only the fixed "不显示位置"
 * entry, then starts AMap location with a CityLocationListener. When a fix arrives, that listener
 * replaces the list and preselects the name passed through start, using clearEmptyData. onResume
 * closes the screen when request is 1 and GPS is off, and onDestroy stops serviceIntent if it is
 * set.
 */
package com.cybetra.yami.ui.community.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.quatatec.plus.statistic.gift2.setClickListener
import com.quatatec.plus.statistic.location.GpsUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.AMapLocationUtils
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.ui.community.adapter.LocationSelectAdapter
import kotlinx.android.synthetic.main.activity_send_topic_select_location.*
import org.simple.eventbus.Subscriber

class TopicSelectCityActivity : BaseActivity<EmptyPresenter>(), EmptyContract.View {

    /**
     * Holds the AMapLocationUtils that getInstance returns in loadData.
     */
    var aMapLocationUtils: AMapLocationUtils? = null
    var serviceIntent: Intent? = null
    override fun getLayoutId() = R.layout.activity_send_topic_select_location

    override fun onInitilizeView() {

        ivBack?.setClickListener {
            finish()
            TrackingHelper.trackClickEvent("cancel_moments_loaction_page", "坐标定位点击取消", "release_dynamic_page", "moments_loaction_page")
        }

    }


    override fun onDestroy() {
        TrackingHelper.onPageEnd("moments_loaction_view_page", "坐标页面浏览时长", "release_dynamic_page", "moments_loaction_page")
        // The service is stopped only when serviceIntent was set, and before super.onDestroy runs.
        serviceIntent?.let { stopService(it) }
        super.onDestroy()
    }

    /**
     * Only the value 1 makes onResume check GPS; any other value skips the check.
     */
    var request = 0

    override fun onResume() {
        super.onResume()
        if (request == 1) {
            if (!GpsUtils.isGpsEnabled(context)) {
                finish()
            }
        }
    }

    override fun initPresenter() {
        setStatusBarVisibility(View.GONE)
        mPresenter.attachView(this)
        TrackingHelper.onPageStart("moments_loaction_view_page", "坐标页面浏览时长", "moments_loaction_page")
    }



    override fun loadData() {
        // With no intent or no extra, the fixed entry is used, which the listener then matches at
        // position 0.
        val extraRange = intent?.getStringExtra("extra_location_caty") ?: "不显示位置"

        viewLine.layoutParams = viewLine.layoutParams.apply { height = DensityUtils.getStatusBarHeight(context) }

        locationList.layoutManager = LinearLayoutManager(context)
        val adapter = LocationSelectAdapter()
        locationList.adapter = adapter
        // Until the first fix reaches CityLocationListener, the list holds only the fixed entry.
        adapter.setNewData(listOf("不显示位置"))

        // Inside apply, this is the utils instance, so the activity is passed with its label.
        aMapLocationUtils = AMapLocationUtils.getInstance(this).apply { startLocation(CityLocationListener(this@TopicSelectCityActivity, adapter, extraRange)) }

    }

    /**
     * Logs a labelled dump of a fix. A null receiver does nothing, and a non-success errorCode
     * logs the prefix with empty text.
     */
    private fun AMapLocation?.resolveLocation() {
        this?.let {
            val sb = StringBuffer()
            if (errorCode == AMapLocation.LOCATION_SUCCESS) {
                sb.append("定位成功")
                sb.append("定位类型: ").append(it.locationType)
                sb.append("经    度    : ").append(longitude)
                sb.append("纬    度    : ").append(latitude)
                sb.append("精    度    : ").append(accuracy).append("米")
                sb.append(" 提供者    : ").append(provider)
                sb.append("速    度    : ").append(speed).append("米/秒")
                sb.append("角    度    : ").append(bearing)
                sb.append("星    数    : ").append(satellites)
                sb.append(" 国    家    : ").append(country)
                sb.append("省            : ").append(province)
                sb.append("市            : ").append(city)
                sb.append("城市编码 : ").append(cityCode)
                sb.append("区            : ").append(district)
                sb.append("区域 码   : ").append(adCode)
                sb.append("地    址    : ").append(address)
                sb.append("兴趣点    : ").append(poiName)
            }
            val result = sb.toString()
            LogUtils.log("result $result")
        }
    }

    /**
     * Each pass removes the first empty string and the first null, then recurses until neither
     * remains. For example, [a, null, "", null] becomes [a, null] and then [a]. An empty list
     * stops at once.
     */
    internal fun clearEmptyData(list: ArrayList<String?>) {
        if (list.size > 0 && (list.contains(null) || list.contains(""))) {
            list.remove("")
            list.remove(null)
            clearEmptyData(list)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, location: String) {
            val intent = Intent(context, TopicSelectCityActivity::class.java)
            intent.putExtra("extra_location_caty", location)
            context.startActivity(intent)
        }
    }

    // Receives the GPS state event; no action is taken here.
    @Subscriber(tag = "GPS_ENABLED")
    fun onGpsEnabled(isEnabled: Boolean?) {
    }
}
