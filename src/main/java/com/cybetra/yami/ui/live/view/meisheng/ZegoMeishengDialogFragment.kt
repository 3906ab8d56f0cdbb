/*
 * Shows a bottom-sheet dialog where the user picks one voice effect or one reverb from a
 * four-column grid, each group under its own title row. loadData builds one mixed list of title
 * and item beans, restores the saved choice from Hawk, then attaches the adapter and click
 * listener. The two groups share a single selection: picking an item in one group clears every
 * flag in the other. Each click saves a type flag and the chosen bean, so reopening the dialog
 * shows the same choice.
 */
package com.cybetra.yami.ui.live.view.meisheng

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.orhanobut.hawk.Hawk
import com.quatatec.mediaEngine.config.AudioEffectTypes
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter

import org.simple.eventbus.Subscriber

class ZegoMeishengDialogFragment : BaseDialogFragment<EmptyPresenter>(), EmptyContract.View {
    var mRvMeisheng: RecyclerView? = null
    private var mAdapter: MeishengAdapter? = null
    /**
     * These beans are the same objects added to the adapter's list, so changing their flags here
     * changes what the grid draws.
     */
    private val mMeishengList: MutableList<MeishengCommonBean> = ArrayList()
    private val mHunxiangList: MutableList<MeishengHunxiangBean> = ArrayList()

    override fun setLayoutId(): Int {
        return R.layout.dialog_meisheng_layout
    }

    override fun initializeView(view: View) {
        mRvMeisheng = view.findViewById(R.id.rv_meisheng)
        mRvMeisheng?.setLayoutManager(GridLayoutManager(mContext, 4))
    }

    override fun initPresenter() {}

    @Subscriber(tag = "EVENT_MEISHENG_SELECTED")
    fun meishengSelcted(obj: Any?) {
        // A null bean has a null name, which matches no entry, so every voice item ends up
        // unselected. Every item also loses the default flag that loadData set.
        val bean = obj as MeishengCommonBean?
        for (i in mMeishengList.indices) {
            // Items are matched by name rather than by identity, so a bean read back from Hawk,
            // which may be a different object, still selects the right entry.
            mMeishengList[i].setSelect(bean?.getName() == mMeishengList[i].getName())
            mMeishengList[i].setDefault(false)
        }
        for (i in mHunxiangList.indices) {
            mHunxiangList[i].setSelect(false)
            mHunxiangList[i].setDefault(false)
        }
        // One refresh covers both groups because they share one adapter.
        mAdapter?.notifyDataSetChanged()
    }

    @Subscriber(tag = "EVENT_HUNXIANG_SELECTED")
    fun hunxiangSelected(obj: Any?) {
        val bean = obj as MeishengHunxiangBean?
        for (i in mHunxiangList.indices) {
            mHunxiangList[i].setSelect(bean?.getName() == mHunxiangList[i].getName())
            mHunxiangList[i].setDefault(false)
        }
        for (i in mMeishengList.indices) {
            mMeishengList[i].setSelect(false)
            mMeishengList[i].setDefault(false)
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect on the
        // window.
        setStyle(STYLE_NORMAL, R.style.pk_input_dialog_style)
    }

    override fun loadData() {
        val multiList = ArrayList<MeishengMultiBean>()
        val meishengTitle = MeishengTitleBean()
        meishengTitle.setTitle("语聊美声")
        multiList.add(meishengTitle)
        // Index i pairs each name with the effect at the same index in VOICE_TYPES, so both must
        // keep the same order. A shorter VOICE_TYPES makes the lookup fail.
        for (i in names.indices) {
            val bean = MeishengCommonBean()
            bean.setName(names.get(i))
            bean.setType(AudioEffectTypes.VOICE_TYPES.get(i))
            bean.setDefault(true)
            mMeishengList.add(bean)
        }
        multiList.addAll(mMeishengList)
        val hunxiangTitle = MeishengTitleBean()
        hunxiangTitle.setTitle("混响")
        multiList.add(hunxiangTitle)
        for (i in hunxiangNames.indices) {
            val bean = MeishengHunxiangBean()
            bean.setName(hunxiangNames.get(i))
            bean.setType(AudioEffectTypes.REVERB_TYPES.get(i))
            bean.setDefault(true)
            mHunxiangList.add(bean)
        }
        multiList.addAll(mHunxiangList)
        // Restore the last saved selection
        val meishengType = Hawk.get<Int>("SP_ZEGO_MEISHENG_SELECT_TYPE", 0)
        if (meishengType == 1) {
            if (Hawk.get<Any>("SP_ZEGO_MEISHENG_SELECT_ITEM", null) != null) {
                meishengSelcted(Hawk.get<Any>("SP_ZEGO_MEISHENG_SELECT_ITEM", null))
            } else if (Hawk.get<Any>("SP_ZEGO_HUNXIANG_SELECT_ITEM", null) != null) {
                hunxiangSelected(Hawk.get<Any>("SP_ZEGO_HUNXIANG_SELECT_ITEM", null))
            }
        } else if (Hawk.get<Int>("SP_ZEGO_MEISHENG_SELECT_TYPE", 0) == 0) {
            // At this point mAdapter is still null, so no refresh runs. The adapter created below
            // reads the flags that were just set.
            meishengSelcted(mMeishengList.get(0))
        }
        mAdapter = MeishengAdapter(mContext, multiList)
        mRvMeisheng?.setAdapter(mAdapter)
        // The position indexes multiList, title rows included. A title has neither item type, so
        // clicking it does nothing.
        mAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            when (multiList.get(position).getItemType()) {
                MeishengMultiBean.TYPE_MEISHENG_COMMON -> {
                    val bean = multiList.get(position) as MeishengCommonBean
                    meishengSelcted(bean)
                    // The other group's saved item is cleared so that only one key is non-null
                    // when loadData restores it.
                    Hawk.put<Int>("SP_ZEGO_MEISHENG_SELECT_TYPE", 1)
                    Hawk.put<MeishengCommonBean>("SP_ZEGO_MEISHENG_SELECT_ITEM", bean)
                    Hawk.put<Any?>("SP_ZEGO_HUNXIANG_SELECT_ITEM", null)
                }

                MeishengMultiBean.TYPE_MEISHENG_HUNXIANG -> {
                    val bean = multiList.get(position) as MeishengHunxiangBean
                    hunxiangSelected(bean)
                    Hawk.put<Int>("SP_ZEGO_MEISHENG_SELECT_TYPE", 1)
                    Hawk.put<MeishengHunxiangBean>("SP_ZEGO_HUNXIANG_SELECT_ITEM", bean)
                    Hawk.put<Any?>("SP_ZEGO_MEISHENG_SELECT_ITEM", null)
                }
            }
        })
    }

    companion object {
        /**
         * The order of these names must match the order of AudioEffectTypes.VOICE_TYPES, and
         * hunxiangNames must match REVERB_TYPES, since loadData pairs them by index.
         */
        val names = arrayOf("原声", "甜萌", "男美声", "歪果仁", "擎天柱", "机器人", "空灵", "磁性男")
        val hunxiangNames =
            arrayOf("无混响", "小房间", "大房间", "音乐厅", "山谷", "录音棚", "地下室", "KTV", "流行", "摇滚", "演唱")

        @JvmStatic
        fun newInstance(): ZegoMeishengDialogFragment {
            return ZegoMeishengDialogFragment()
        }
    }
}
