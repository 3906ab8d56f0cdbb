/*
 * Builds styled text lines that list the tag names two users have in common and keeps them in the
 * shared `summaries` list. `clearSummaries` empties that list in place. `buildTagSummaries` adds
 * at most two lines: one from the attention groups and one from the fans groups. It only appends,
 * so callers should clear the list first, or lines from earlier calls pile up. Only groups named
 * "个性" and "外形" are compared, and every other group is skipped.
 */
package com.cybetra.yami.ui.msg.adapter

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.cybetra.yami.ui.user.bean.SomeUserTags

/**
 * Singleton object, so `summaries` is one list shared by every caller in the process.
 */
object UserTagSpanHelper {

    @JvmStatic
    fun prepare(){

    }

    /**
     * Public and reassignable, so `buildTagSummaries` appends to whatever list this holds at call
     * time.
     */
    @JvmStatic
    var summaries = arrayListOf<CharSequence>()

    @JvmStatic
    fun clearSummaries(){
        val list = summaries ?: arrayListOf<CharSequence>().also {
            summaries = it
        }
        // Clears in place rather than replacing, so any caller still holding the old reference
        // also sees it empty.
        list.clear()
    }

    // Collects the tag names shared by both sides in the "个性" and "外形" groups and adds a styled line per direction.
    @JvmStatic
    fun buildTagSummaries(
        myAttentionSomeUserTags: List<SomeUserTags>?,
        herAttentionSomeUserTags: List<SomeUserTags>?,
        myFansSomeUserTags: List<SomeUserTags>?,
        herFansSomeUserTags: List<SomeUserTags>?
    ) {
        // Any exception is printed and swallowed, and a line added before the throw stays in
        // `summaries`.
        try{

            val myAttention = StringBuilder()

            // First pass compares my attention groups against her attention groups.
            myAttentionSomeUserTags?.apply {
                for(it in this) {

                    if(it.name == "个性"){

                        // `continue` only fires for a known-empty list; a null list passes but its
                        // `apply` body never runs, so it adds nothing either.
                        if(it.userTags?.isEmpty() == true) continue

                        // `firstOrNull` means only her first group with this name is used.
                        val herAttentionMe = herAttentionSomeUserTags?.firstOrNull { it.name == "个性" }

                        if(herAttentionMe?.userTags?.isEmpty() == true) continue

                        it.userTags?.apply {
                            for(i in this){
                                herAttentionMe?.userTags?.apply {
                                    for(j in this){
                                        // Each matching pair appends once, so a name repeated in
                                        // either list repeats in the output. For example, mine [A,
                                        // B] and hers [B, C] gives "B ".
                                        if(j.name == i.name){
                                            myAttention.append("${j.name} ")
                                        }
                                    }
                                }
                            }
                        }


                    }else if(it.name == "外形"){

                        if(it.userTags?.isEmpty() == true) continue
                        val herAttentionMe = herAttentionSomeUserTags?.firstOrNull { it.name == "外形" }

                        if(herAttentionMe?.userTags?.isEmpty() == true) continue

                        it.userTags?.apply {
                            for(i in this){
                                herAttentionMe?.userTags?.apply {
                                    for(j in this){
                                        if(j.name == i.name){
                                            myAttention.append("${j.name} ")
                                        }
                                    }
                                }
                            }
                        }

                    }

                }
            }

            // A line is added only when at least one name matched, and the name text keeps its
            // trailing space.
            if(myAttention.isNotEmpty()){

                val tvSui = SpanUtils()
                    .append("ta是你的理想型: ").setForegroundColor(Color.parseColor("#ff200d56"))
                    .append(myAttention.toString()).setForegroundColor(Color.parseColor("#FFFF78FD"))
                    .create()

                summaries.add(tvSui)
            }

            // The builder is reused for the second pass, so it must be emptied here or first-pass
            // names would appear in the second line.
            myAttention.clear()

            // Second pass uses the same matching, but compares my fans groups against her fans
            // groups.
            myFansSomeUserTags?.apply {
                for(it in this) {
                    if(it.name == "个性"){
                        if(it.userTags?.isEmpty() == true) continue
                        val otherAttention = herFansSomeUserTags?.firstOrNull { it.name == "个性" }
                        if(otherAttention?.userTags?.isEmpty() == true) continue
                        it.userTags?.apply {
                            for(i in this){
                                otherAttention?.userTags?.apply {
                                    for(j in this){
                                        if(j.name == i.name){
                                            myAttention.append("${j.name} ")
                                        }
                                    }
                                }
                            }
                        }
                    }else if(it.name == "外形"){
                        if(it.userTags?.isEmpty() == true) continue
                        val otherAttention = herFansSomeUserTags?.firstOrNull { it.name == "外形" }
                        if(otherAttention?.userTags?.isEmpty() == true) continue
                        it.userTags?.apply {
                            for(i in this){
                                otherAttention?.userTags?.apply {
                                    for(j in this){
                                        if(j.name == i.name){
                                            myAttention.append("${j.name} ")
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

            // The second line is added under its own label, independent of whether the first one
            // was.
            if(myAttention.isNotEmpty()) {
                val tvSui = SpanUtils()
                    .append("你是ta的理想型: ").setForegroundColor(Color.parseColor("#ff200d56"))
                    .append(myAttention.toString()).setForegroundColor(Color.parseColor("#FFFF78FD"))
                    .create()

                summaries.add(tvSui)
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
