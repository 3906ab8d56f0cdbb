/*
 * Builds one vote entry: inflates vote_user into itself, loads the avatar URL into ivVoteHeader1
 * with app_logo_common for both fallback images, and writes the index into tvNumber.
 */
package com.quatatec.lib_component_wolf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.gift2.ImageLoader

/**
 * 投票头像+编号
 */
class WolfUserAvatarAndNumber : LinearLayout {

    private var avatarUrl: String = ""
    private var sex: Int = 1
    private var index: Int = 1

    /**
     * Fields are assigned before initView, so the passed avatar and index are the ones shown; only
     * this constructor sets vertical orientation.
     */
    constructor(context: Context, avatarUrl: String, sex: Int, index: Int):super(context){
        this.avatarUrl = avatarUrl
        this.sex = sex
        this.index = index
        orientation = VERTICAL
        initView()
    }

    /**
     * Keeps the field defaults, so the number shown is 1.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.vote_user, this, true)
        ImageLoader.loadImage2(findViewById<CircleImageView>(R.id.ivVoteHeader1),avatarUrl,R.mipmap.app_logo_common,R.mipmap.app_logo_common)
        findViewById<TextView>(R.id.tvNumber)?.text = index.toString()
    }
}
