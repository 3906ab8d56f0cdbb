package com.cybetra.yami.ui.home.widget

/**
 * 假用户昵称
 */
internal val fakerNames: () -> ArrayList<String> = {
    arrayListOf(
        "猫腻来的123",
        "珍珠奶茶3",
        "156-503",
        "柯尔特尔",
        "新人 01",
        "妮塔莎",
        "里昂内",
        "达里尔胡",
        "一加5等",
        "啦啦啦旅途3",
        "让吵架坚持坚持坚持坚持坚持吧😘",
        "nicknan😁",
        "几点到家基地肯",
        "moni35",
        "地毯和糖",
        "xiao hua",
        "上海第一🦅",
        "十月nihao",
        "有毒ba",
        "😀👌👌👌🙅",
    )
}
