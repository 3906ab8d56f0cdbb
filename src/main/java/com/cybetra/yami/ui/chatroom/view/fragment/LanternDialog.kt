/*
 * Shows one image in a dialog. showDialog stores the URL in the arguments, and loadData submits a
 * Glide request for it with this dialog as the listener. onResourceReady then posts the drawable
 * onto imageView and stops the loading animation that initializeView started. onDestroyView clears
 * the request so it does not outlive the views.
 */
package com.cybetra.yami.ui.chatroom.view.fragment

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jess.arms.http.imageloader.glide.GlideArms
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment

class LanternDialog : BaseDialogFragment<EmptyPresenter>(), EmptyContract.View, RequestListener<Drawable> {
    var imageView: ImageView? = null
    var ivLoading: ImageView? = null
    /**
     * Kept so onDestroyView can cancel the request.
     */
    private var futureTarget: FutureTarget<Drawable>? = null
    override fun initPresenter() {
        presenter?.attachView(this)
    }

    override fun loadData() {
        // A missing argument becomes an empty URL, and context!! throws if the fragment is not
        // attached.
        val url = arguments?.getString("image_url") ?: ""
        val requestBuilder =
            GlideArms.with(context!!).load(url)
        // submit loads without a view target, so the drawable reaches the screen only through
        // onResourceReady.
        futureTarget = requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
            .addListener(this)
            .submit()
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false keeps Glide's normal failure handling, and nothing on screen changes.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // post runs the update on imageView's UI thread; if imageView is null, the update is
        // skipped.
        imageView?.post {
            imageView?.setImageDrawable(resource)
            // A failed cast skips both stopping and hiding the loading view, and the exception is
            // swallowed.
            try {
                (ivLoading?.drawable as AnimationDrawable).stop()
                ivLoading?.visibility = View.GONE
            } catch (ignore: Exception) {
            }
        }
        return false
    }

    override fun initializeView(view: View) {
        imageView = view.findViewById(R.id.ivImage)
        ivLoading = view.findViewById(R.id.iv_loading)
        val flRoomView: View? = view.findViewById(R.id.flRoomView)
        flRoomView?.setOnClickListener(DismissClickListener(this))
        try {
            (ivLoading?.drawable as AnimationDrawable).start()
        } catch (ignore: Exception) {
        }
    }

    override fun setLayoutId(): Int = R.layout.dialog_lantern_show

    override fun onDestroyView() {
        // Cleared before super so the request is cancelled while the fragment is still valid.
        GlideArms.with(this).clear(futureTarget)
        futureTarget = null
        super.onDestroyView()
    }


    companion object {
        @JvmStatic
        fun showDialog(mFragmentManager: FragmentManager, url: String) {
            val bundle = Bundle()
            bundle.putString("image_url", url)
            val dialog = LanternDialog()
            dialog.arguments = bundle
            dialog.show(mFragmentManager, "LANTERN_DIALOG")
        }
    }
}
