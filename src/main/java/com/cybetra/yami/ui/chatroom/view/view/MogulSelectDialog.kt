/*
 * Shows a bottom-sheet list of ranked users for a chat room and lets the user set, replace or
 * cancel the room's naming user. showDialog passes the room id and current naming data as
 * arguments, initPresenter reads them, and initializeView builds the list with a search header and
 * requests the ranking. Presenter callbacks reorder or replace the list and write selectPosition,
 * the shared marker of the highlighted row. Confirmation dialogs send choices back to the
 * presenter's saveNaming or cancelNaming, and a replacement also posts the new naming bean on
 * EventBus.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.contract2.MogulSelectContract
import com.quatatec.plus.statistic.contract2.MogulSelectPresenter
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.util5.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DialogUtils
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean
import com.cybetra.yami.ui.user.bean.UserRankListBean
import com.cybetra.yami.ui.user.dto.UserRankingDTO
import org.simple.eventbus.EventBus

class MogulSelectDialog : BaseDialogFragment<MogulSelectPresenter>(), MogulSelectContract.View {
    lateinit var mAdapter: BaseQuickAdapter<UserRankListBean, BaseViewHolder>
    var roomId: String = ""
    var roomNamingData: ChatRoomNamingBean? = null
    /**
     * -1 means no row is marked; set to 0 when the naming user is placed first, and reset by
     * searchData.
     */
    var selectPosition = -1 //选中的item

    override fun initPresenter() {
        mPresenter.attachView(this)
        // The key must match the one written in showDialog; a missing argument leaves roomId
        // empty.
        roomId = arguments?.getString("ROOM_ID", "") ?: ""
        // Cast only when present, so roomNamingData stays null if showDialog received none.
        if (arguments?.getSerializable("roomNamingData") != null) {
            roomNamingData = arguments?.getSerializable("roomNamingData") as ChatRoomNamingBean
        }
    }

    override fun initializeView(view: View?) {

        // If view is null no list is attached, but the adapter is still created and the request
        // still sent.
        var rv: RecyclerView? = view?.findViewById(R.id.list)
        rv?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = RankAdapter(this, R.layout.item_chat_room_up_mogul)
        rv?.adapter = mAdapter
        // The header holds the search box, so it stays above every data set later passed to
        // setNewData.
        mAdapter.addHeaderView(getHeadView())
        requestHttpData()
    }

    /**
     * Inflated anew on each call, because the caller removes all footers before adding this one.
     */
    private fun getEmptyView(): View {
        val emptyView: View = View.inflate(context, R.layout.dynamic_empty_view, null)
        val emptyIcon = emptyView.findViewById<ImageView>(R.id.empty_iv)
        val emptyTitle = emptyView.findViewById<TextView>(R.id.empty_title_tv)
        emptyIcon.setImageResource(R.drawable.ic_empty_no_fans)
        emptyTitle.text = "暂无数据"
        return emptyView
    }

    private fun getHeadView(): View {
        val view = View.inflate(mContext, R.layout.head_view_search, null)
        val searchEditText = view.findViewById<EditText>(com.huancai.shuangyu.R.id.etSearch)
        searchEditText?.setOnEditorActionListener(SearchEditorActionListener(this, searchEditText))
        view.findViewById<ImageView>(com.huancai.shuangyu.R.id.ivClose).setOnClickListener(
            ClearClickListener(this, searchEditText)
        )
        return view
    }

    private fun requestHttpData() {
        // Reloads the unfiltered ranking; also used when the search box is cleared.
        mPresenter.queryRankList(roomId, 3, 2)
    }

    /**
     * Left empty; the first load is started from initializeView.
     */
    override fun loadData() {
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_mogul_select_dialog
    }

    /**
     * A null bean shows nothing; the nickname is cut to width 6 before it is highlighted.
     */
    internal fun showSetDialog(bean: UserRankListBean?) {
        bean?.let { rankBean ->
            DialogUtils.showUserMatchDialog(
                context,
                rankBean.avatar,
                "",
                DialogUtils.buildHighlightText(
                    context,
                    StringUtils.truncateByWidth(rankBean.nickName ?: "", 6),
                    "是否确认设置 ",
                    "为房间冠名人？"
                ),
                "取消",
                "确认",
                SettingSuccessByIdCallback(rankBean, this, rankBean)
            )
        }
    }


    /**
     * showSetDialog passes the same object as rankBean and bean.
     */
    private class SettingSuccessByIdCallback(
        private val rankBean: UserRankListBean?,
        private val dialog: MogulSelectDialog,
        private val bean: UserRankListBean
    ) : DialogUtils.OnActionListener {
        override fun onConfirm() {
            rankBean?.let {
                // indexOf gives -1 when the bean is no longer in the adapter data, so no row is
                // marked.
                dialog.selectPosition = dialog.mAdapter.data.indexOf(rankBean)
                dialog.mAdapter.notifyDataSetChanged()
                dialog.mPresenter.saveNaming(dialog.roomId, rankBean.customerId.toString())

            }
        }

        /**
         * Declining here does not just close; it moves on to the replacement prompt.
         */
        override fun onCancel() {
            rankBean?.let {
                dialog.showReplaceDialog(bean)
            }
        }

    }

    internal fun showCancelDialog(avatar: String?, nickName: String?) {
        var result =
            StringUtils.truncateByWidth(nickName ?: "", 6)
        DialogUtils.showUserMatchDialog(
            context,
            avatar,
            "",
            DialogUtils.buildHighlightText(
                context,
                result,
                "取消 ",
                "冠名人身份？"
            ),
            "取消",
            "保存",
            CancelSettingCallback(this)
        )
    }

    /**
     * Cancels the stored roomNamingData, not the tapped row, and does nothing when that is null.
     */
    private class CancelSettingCallback(private val dialog: MogulSelectDialog) : DialogUtils.OnActionListener {
        override fun onConfirm() {
            dialog.roomNamingData?.let {
                dialog.mPresenter.cancelNaming(it)
            }
        }

        override fun onCancel() {

        }

    }


    private class ClearClickListener(private val dialog: MogulSelectDialog, val editText: EditText?) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clearing the query also restores the full ranking.
            editText!!.setText("")
            dialog.requestHttpData()
        }

    }


    private class SearchEditorActionListener(private val dialog: MogulSelectDialog, val editText: EditText) : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only the search action starts a query, with trimmed text, yet true is returned for
            // every action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                dialog.searchData(editText.text.toString().trim())
            }
            return true

        }

    }

    // Click handler on a ranking item: asks whether to cancel that user's naming
    internal class RankItemClickListener(private val adapter: RankAdapter, private val rankBean: UserRankListBean?) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.dialog.showCancelDialog(rankBean?.avatar, rankBean?.nickName)
        }
    }

    /**
     * Maps a rank entry into a new naming bean (grade becomes customerLevel), replaces
     * roomNamingData and posts it on the default EventBus for subscribers.
     */
    private fun covDataNameing(bean: UserRankListBean?) {
        bean?.let {
            roomNamingData = ChatRoomNamingBean()
            roomNamingData?.customerId = it.customerId
            roomNamingData?.age = it.age
            roomNamingData?.sex = it.sex
            roomNamingData?.customerLevel = it.grade
            roomNamingData?.headPortraitUrl = it.avatar
            roomNamingData?.headFrameUrl = it.headFrame
            roomNamingData?.nickName = it.nickName
            EventBus.getDefault().post(roomNamingData)
        }
    }


    /**
     * Puts the current naming user first and marks it. Matching is by nickname and the last match
     * wins. Example: list [A, B, C] with naming nickname "B" becomes [B, A, C], with
     * selectPosition 0. If no entry matches, the converted naming bean is inserted, so the list
     * grows by one. A null result leaves the adapter untouched.
     */
    override fun showUserRanking(obj: UserRankingDTO?) {
        var tempBean: UserRankListBean? = null
        if (obj != null) {
            mAdapter.removeAllFooterView()
            // With no naming user the list is shown as returned, and selectPosition keeps its old
            // value.
            if (TextUtils.equals(roomNamingData?.nickName, "暂无冠名") || TextUtils.isEmpty(roomNamingData?.nickName)) {
                mAdapter.setNewData(obj.rankingList)
                return
            } else {

                obj.rankingList.forEach {
                    if (TextUtils.equals(it.nickName, roomNamingData?.nickName)) {
                        tempBean = it
                    }
                }

                if (tempBean != null) {
                    // Removing before inserting moves the entry instead of duplicating it.
                    obj.rankingList.remove(tempBean)
                    obj.rankingList.add(0, tempBean!!)
                    selectPosition = 0
                } else {
                    roomNamingData?.let {
                        obj.rankingList.add(0, covData(it))
                        selectPosition = 0
                    }
                }

                mAdapter.setNewData(obj.rankingList)
            }
        }

    }

    /**
     * Inverse of covDataNameing: customerLevel becomes grade and headPortraitUrl becomes avatar,
     * so a naming bean can be shown as a row.
     */
    private fun covData(roomNamingData: ChatRoomNamingBean): UserRankListBean {
        val rank = UserRankListBean()
        rank.customerId = roomNamingData.customerId
        rank.age = roomNamingData.age
        rank.sex = roomNamingData.sex
        rank.grade = roomNamingData.customerLevel
        rank.avatar = roomNamingData.headPortraitUrl
        rank.headFrame = roomNamingData.headFrameUrl
        rank.nickName = roomNamingData.nickName
        return rank
    }

    override fun showChatRoomNamingSaved(obj: ChatRoomNamingBean?) {
    }

    /**
     * A result with a nickname is shown as a single row, marked only when it matches the current
     * naming user; otherwise the list is emptied and the empty view is shown as a footer.
     */
    override fun showChatRoomNaming(obj: ChatRoomNamingBean?) {
        if (obj != null && !TextUtils.isEmpty(obj.nickName ?: "")) {
            if (TextUtils.equals(obj.nickName, roomNamingData?.nickName)) {
                selectPosition = 0
            }
            mAdapter.removeAllFooterView()
            mAdapter.setNewData(arrayListOf(covData(obj)))
            return
        }
        mAdapter.removeAllFooterView()
        mAdapter.addFooterView(getEmptyView())
        // Clears the backing list in place, then redraws, so the header and the new footer remain.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

    private fun searchData(content: String) {
        // New results invalidate the old mark.
        selectPosition = -1
        mPresenter.queryByAppId(content)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Full width and 80% of screen height, so a 2000 px screen gives 1600 px.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            (0.8 * DensityUtils.getScreenHeight(mContext)).toInt())
        dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
    }

    /**
     * Shows the candidate's avatar next to the current naming user's avatar.
     */
    internal fun showReplaceDialog(bean: UserRankListBean?) {
        DialogUtils.showUserMatchDialog(
            context,
            bean?.avatar,
            roomNamingData?.headPortraitUrl,
            "是否更换房间冠名人？",
            "取消",
            "保存",
            SettingSuccessCallback(this, bean?.customerId.toString(), bean)
        )
    }

    /**
     * s holds the candidate's customerId as text.
     */
    private class SettingSuccessCallback(
        private val dialog: MogulSelectDialog,
        private val s: String,
        private val bean: UserRankListBean?,
    ) : DialogUtils.OnActionListener {
        /**
         * The local naming data is updated and posted first, the dialog is dismissed, and then the
         * save request is sent.
         */
        override fun onConfirm() {
            bean?.let {
                dialog.covDataNameing(it)
                dialog.dismiss()
                dialog.mPresenter.saveNaming(dialog.roomId, s)

            }
        }

        override fun onCancel() {
        }

    }

    companion object {
        @JvmStatic
        fun showDialog(manager: FragmentManager?, tag: String, roomId: String?, roomNamingData: ChatRoomNamingBean?) {
            if (manager != null) {
                val fragment = manager.findFragmentByTag(tag)
                if (fragment != null) {
                    manager.beginTransaction().remove(fragment).commit()
                }
                val dialog = MogulSelectDialog()
                dialog.arguments = Bundle().apply {
                    putString("ROOM_ID", roomId)
                    putSerializable("roomNamingData", roomNamingData)
                }
                dialog.show(manager, tag)
            }
        }
    }

}
