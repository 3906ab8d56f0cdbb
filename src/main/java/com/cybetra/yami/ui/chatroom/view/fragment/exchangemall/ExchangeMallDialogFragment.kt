/*
 * Shows the exchange mall as a full-screen dialog that hosts ExchangeMallHomeFragment as a child
 * fragment. It closes when its background image is tapped or when an EventBus event tagged
 * EXCHANGE_MALL_CLOSE arrives. It is registered on the bus only between onCreateView and
 * onDestroyView, so close events are received only while its view exists.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.cybetra.yami.R

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ExchangeMallDialogFragment : DialogFragment() {

  private var homeFragment: ExchangeMallHomeFragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style_trans_exchange)
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Paired with the unregister in onDestroyView so the bus keeps no reference to a dialog whose
    // view is gone.
    EventBus.getDefault().register(this)
    return inflater.inflate(R.layout.fragment_exchange_mall_dialog, null)
  }

  override fun onDestroyView() {
    EventBus.getDefault().unregister(this)
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.let {
      it.setWindowAnimations(R.style.ActionSheetStyle)
      // Both -1 values are MATCH_PARENT, stretching the window to fill the screen.
      it.setLayout(-1, -1)
    }
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()

    homeFragment = ExchangeMallHomeFragment()

    // Layout values handed to the child fragment through its arguments before it is added.
    val bundle = Bundle()
    bundle.putInt("paddingTop", 39)
    bundle.putInt("marginTop", 0)
    homeFragment?.arguments = bundle

    homeFragment?.let {
      if (it.isAdded) {
        fragmentTransaction.show(it)
      } else {
        fragmentTransaction.add(cn.udesk.R.id.content, it)
      }
      // Allowing state loss keeps the commit from throwing if the host state was already saved.
      fragmentTransaction.commitAllowingStateLoss()
    }


    view.findViewById<ImageView>(R.id.bg_img)?.setOnClickListener {
      dismissAllowingStateLoss()
    }
  }

  /**
   * Called by EventBus for a String posted with this tag; the message text is not used.
   */
  @Subscriber(tag = "EXCHANGE_MALL_CLOSE")
  fun close(message: String) {
    dismissAllowingStateLoss()
  }

  companion object {
    fun show(fragmentManager: FragmentManager) {
      // Each call creates a new instance and shows it with an empty tag.
      ExchangeMallDialogFragment().show(fragmentManager, "")
    }
  }
}
