/*
 * Shows a four-column grid of skill categories, where each category name fills a whole row as a
 * header and the skill cells under it show an icon and a name. loadData asks the presenter for the
 * second-page skill info, and the result comes back through getSecondPageSkillInfoSuccess, which
 * either fills the adapter or shows a retryable empty view. Tapping a skill opens
 * VoicerCategoryActivity with that skill's id and closes this screen; the back key and the title
 * bar's left icon open it with "100" instead.
 */
package com.cybetra.yami.ui.home.activity

import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.ViewClickUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.extra.base.EmptyView
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.widget.titlebar.TitleBar
import com.cybetra.yami.ui.home.bean.CategoryBean
import com.cybetra.yami.ui.home.bean.SkillCategoryBean

class SkillCategoryActivity : BaseActivity<SkillCategoryPresenter>(), SkillCategoryConstant.View {

    /**
     * lateinit: assigned in onInitilizeView, and reading it before that throws.
     */
    private lateinit var adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>

    /**
     * Handed to the adapter when it is built; later results arrive through setNewData rather than
     * by editing this list.
     */
    private var items: MutableList<MultiItemEntity> = ArrayList()

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_skill_category
    }

    override fun loadData() {
        mPresenter.getSecondPageSkillInfo()
    }

    /**
     * Opens VoicerCategoryActivity with "100" and finishes before the default back handling runs,
     * the same as the title bar's back icon.
     */
    override fun onBackPressed() {
        VoicerCategoryActivity.launch(mContext, "100")
        finish()
        super.onBackPressed()

    }

    override fun onInitilizeView() {
        val gridLayoutManager = GridLayoutManager(this, 4)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setLayoutManager(gridLayoutManager)
        // Type 1 uses the category-name layout and type 2 uses the skill-cell layout. convert
        // fills each row by the item's class, so an item of neither class is left as inflated.
        adapter = object : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(items) {
            init {
                addItemType(1, R.layout.item_type_category_name)
                addItemType(2, R.layout.item_type_category_skill)
            }

            override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
                if (item is SkillCategoryBean) {
                    holder?.setText(R.id.tv_category_name, item.skillCategoryName)
                } else if (item is CategoryBean) {
                    val categoryBean = item
                    ImageLoader.loadImage(holder?.getView<ImageView>(R.id.iv_skill_icon), categoryBean.imageUrl)
                    holder?.setText(R.id.tv_skill_name, categoryBean.skillItemName)
                }
            }
        }
        // category headers take the full row
        adapter.setSpanSizeLookup(BaseQuickAdapter.SpanSizeLookup { layoutManager, position ->
            if (adapter.getItemViewType(position) == 1) layoutManager.spanCount else 1
        })
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
                when (adapter.getItemViewType(position)) {
                    1 -> {
                        // The first header sits close to the top of the list, and each later
                        // header gets the larger dp_30 gap to separate it from the cells of the
                        // group above.
                        if (position == 0) {
                            outRect.top = ViewClickUtils.getDimensionPixelSize(this@SkillCategoryActivity, R.dimen.dp_12)
                        } else {
                            outRect.top = ViewClickUtils.getDimensionPixelSize(this@SkillCategoryActivity, R.dimen.dp_30)
                        }
                    }
                    2 -> {
                        val margin = ViewClickUtils.getDimensionPixelSize(this@SkillCategoryActivity, R.dimen.dp_12) * 2
                        val itemWidth = ViewClickUtils.getDimensionPixelSize(this@SkillCategoryActivity, R.dimen.dp_70) * 4
                        // Each of the four cells gets a left and a right gap, hence eight. On a
                        // 1080 px screen where dp_12 and dp_70 resolve to 36 and 210 px, (1080 −
                        // 72 − 840) / 8 = 21 px per side, and integer division drops any
                        // remainder.
                        val space = (DensityUtils.getScreenWidth(mContext) - margin - itemWidth) / 8
                        outRect.left = space
                        outRect.right = space
                    }
                }
            }
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // Header rows ignore taps; only a CategoryBean opens the voicer list with its
            // skillItemId.
            if (item is CategoryBean) {
                VoicerCategoryActivity.launch(mContext, item.skillItemId)
                finish()
            }
        }
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.getLeftImageView().setOnClickListener { v ->
            VoicerCategoryActivity.launch(mContext, "100")
            finish()
        }
    }

    override fun getSecondPageSkillInfoSuccess(beans: List<SkillCategoryBean>?) {
        // Null and empty results are handled the same way: an EmptyView whose retry button reruns
        // loadData and requests the data again.
        if (beans == null || beans.isEmpty()) {
            val emptyView: View = EmptyView(this)
            adapter.onAttachedToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
            adapter.setEmptyView(emptyView)
            (emptyView as EmptyView).setTitle("没有相关数据")
            emptyView.setRetryVisibility(View.VISIBLE)
            emptyView.setClickListener {
                loadData()
            }
        } else {
            adapter.setNewData(beans)
            // Expands the expandable entries of the new data so that their nested items appear
            // under each header.
            adapter.expandAll()
        }
    }
}
