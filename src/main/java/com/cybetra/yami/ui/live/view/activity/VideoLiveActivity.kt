/*
 * Hosts the live-video screen and shows either a preparation fragment or a live fragment in its
 * content container, depending on whether a LiveToStartBean came with the launch Intent. The
 * companion's start and startWithBean store the bean, or null, under "extra_start_live_bean", and
 * loadData reads that extra back to pick the fragment. Every fragment change goes through
 * switchFragment, which records the current fragment in mLastFragment. onBackPressed uses that
 * field to decide whether to close the activity or pass the key to the live fragment.
 * mFragmentManager is captured in attachBaseContext, which Android calls before onCreate.
 */
package com.cybetra.yami.ui.live.view.activity

import android.content.Context
import android.content.Intent
import android.opengl.GLSurfaceView
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import com.quatatec.lib_component_common.util.EventBusHelper
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.contract.VideoLiveContract
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.ui.live.model.LiveToStartBean
import com.cybetra.yami.ui.live.presenter.VideoLivePresenter
import com.cybetra.yami.ui.live.view.fragment.VideoLiveStartFragment
import com.cybetra.yami.ui.live.view.fragment.VideoLivingFragment

class VideoLiveActivity : BaseActivity<VideoLivePresenter?>(), VideoLiveContract.View {

    @BindView(R.id.slfv_videolive_camera)
    lateinit var mGLSurfaceView: GLSurfaceView
    private lateinit var mFragmentManager: FragmentManager
    /**
     * Holds the fragment last passed to switchFragment. It stays null until the first switch, and
     * onBackPressed reads it to route the back key.
     */
    private var mLastFragment: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_videolive
    }

    override fun onInitilizeView() {
        setTitleBarVisibility(View.GONE)
    }

    override fun initPresenter() {}

    private fun switchLivePreFragment(){
        val startLiveFrag = VideoLiveStartFragment()
        switchFragment(startLiveFrag, "prepare")
    }

    override fun loadData() {
        // This is null when the activity was launched through start(), which stores a null bean.
        // Otherwise it is the serialized LiveToStartBean put there by startWithBean.
        val liveToStartBean = intent.getSerializableExtra("extra_start_live_bean")
        if (liveToStartBean == null) {
            switchLivePreFragment()
        } else {
            switchLivingFragment(liveToStartBean as LiveToStartBean)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        mFragmentManager = supportFragmentManager
    }

    private fun switchFragment(targetFragment: Fragment, tag: String) {
        val transaction = mFragmentManager.beginTransaction()
        // The new fragment is tagged "prepare" or "living", depending on which switch method
        // called this.
        transaction.replace(R.id.f_videolive_content, targetFragment, tag)
        if (mLastFragment != null) {
            transaction.remove(mLastFragment!!)
        }
        // The field is updated before commit, so it names the target fragment as soon as this
        // method returns, even though commit applies the transaction later.
        mLastFragment = targetFragment
        transaction.commit()
    }

    fun switchLivingFragment(liveToStartBean: LiveToStartBean) {
        val livingFragment = VideoLivingFragment.newInstance(liveToStartBean)
        switchFragment(livingFragment, "living")
    }

    fun switchCamera() {}

    fun startPreview() {}

    fun stopPreview() {}

    fun setCameraTorchOn(isOpen: Boolean) {}

    fun showEffectDialog() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackPressed() {
        // Until a fragment has been switched in, the back key does nothing.
        if (mLastFragment == null) {
            return
        }
        // Back on the preparation screen closes the activity normally. During a live session the
        // live fragment's own onBackPressed handles it, and the activity does not finish here.
        if (mLastFragment is VideoLiveStartFragment) {
            super.onBackPressed()
        } else if (mLastFragment is VideoLivingFragment) {
            (mLastFragment as VideoLivingFragment).onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-null result Intent is forwarded through EventBusHelper, whatever the requestCode
        // or resultCode.
        if (data != null) EventBusHelper.post("RECHARGE_YINLIAN_SUCCESS", data)
    }

    companion object {
        /**
         * Launches with a null bean, so loadData shows the preparation fragment.
         */
        fun start(context: Context) {
            startWithBean(context, null)
        }

        fun startWithBean(context: Context, liveToStartBean: LiveToStartBean?) {
            val intent = Intent(context, VideoLiveActivity::class.java)
            intent.putExtra("extra_start_live_bean", liveToStartBean)
            context.startActivity(intent)
        }
    }
}
