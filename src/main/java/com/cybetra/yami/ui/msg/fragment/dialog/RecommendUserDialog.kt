/*
 * Dialog fragment that shows recommended users in a three-column grid, all preselected, and
 * follows the ones still ticked in one presenter call. `selectedCustomerIds` is read by the
 * adapter and changed by `FollowToggleListener`. `FollowClickListener` goes through `submitFollow`
 * to the presenter. `onFollowSuccess` sends a subscribe message per id and closes the dialog.
 * `mPresenter` is dereferenced with `!!`, so it must be set before `initData` runs or a follow is
 * submitted.
 */
package com.cybetra.yami.ui.msg.fragment.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.quatatec.plus.statistic.contract2.FollowContract
import com.quatatec.plus.statistic.contract2.FollowPresenter
import com.quatatec.plus.statistic.gift2.setClickListener
import com.quatatec.plus.statistic.message.ImMessageSender
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean

class RecommendUserDialog(
    val attentionList: List<AttentionAndFansBean>
) : BaseDialogFragment<FollowPresenter>(), FollowContract.View {

    /**
     * Public so the package's listeners can mutate it; entries may be null when a bean has no id.
     */
    public val selectedCustomerIds = arrayListOf<String?>()

    companion object {
        @JvmStatic
        public fun submitFollow(dialog: RecommendUserDialog) {
            dialog.submitFollowIds()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_recommend_user
    }


    override fun initData() {
        mPresenter!!.attachView(this)
    }

    private fun submitFollowIds(){
        mPresenter!!.follow(selectedCustomerIds)
    }

    override fun onFollowSuccess() {
        ToastUtils.showShort("关注成功")
        // Sends to every id in the list as it stands now.
        for(id in selectedCustomerIds) {
           ImMessageSender.sendSubscribeIfNeeded("1", id)
        }
        dismissAllowingStateLoss()
    }

    override fun initListeners() {
    }

    override fun initView(view: View?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared first so recreating the view does not duplicate ids. Every user starts selected.
        selectedCustomerIds.clear()
        for (item in attentionList) {
            selectedCustomerIds.add(item.customerId)
        }
        requireView().findViewById<RecyclerView>(R.id.rvUserList).layoutManager =
            GridLayoutManager(mContext, 3)

        requireView().findViewById<RecyclerView>(R.id.rvUserList).adapter =
            RecommendUserAdapter(this, R.layout.item_dialog_recommend_user, attentionList)


        // The close button dismisses without following anyone.
        requireView().findViewById<ImageView>(R.id.ivClose).setClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<TextView>(R.id.tvFollow)
            ?.setOnClickListener(FollowClickListener(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    public override fun onSetup() {

    }


}
