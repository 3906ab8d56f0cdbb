package com.cybetra.yami.ui.home.widget

/**
 * 假用户头像图片地址
 */
internal val fakerHeaders: () -> ArrayList<String> = {
    arrayListOf(
        "https://avatars.example/202205131736/voice/user/headimg/423339959855596960269.jpeg",
        "https://avatars.example/202205131743/voice/user/headimg/423344147821348330216.jpeg",
        "https://avatars.example/202112311425/voice/user/headimg/26651983431997240910.jpeg",
        "https://avatars.example/202201142007/voice/user/headimg/38953394201453090087.jpeg",
        "https://avatars.example/202204290323/voice/user/headimg/104130316760432260115.jpeg",
        "https://avatars.example/202205131736/voice/user/headimg/423340410161356570894.jpeg",
        "https://avatars.example/202205131743/voice/user/headimg/116742469451480070427.jpeg",
        "https://avatars.example/202205131738/voice/user/headimg/423341332009501680364.jpeg",
        "https://avatars.example/202205131744/voice/user/headimg/116742993049939370725.jpeg",
        "https://avatars.example/202205131709/voice/user/headimg/116721747200172670198.jpeg",
        "https://avatars.example/202205110852/voice/delate/421297493894417060387.jpg",
        "https://avatars.example/202201171354/voice/delate/41321621846385780319.jpg",
        "https://avatars.example/202204171326/voice/delate/400725893473168940283.jpg",
        "https://avatars.example/202205131707/voice/user/headimg/116720729907416360222.jpeg",
        "https://avatars.example/202201061600/voice/user/headimg/31893495362646840593.jpeg",
        "https://avatars.example/202203172119/voice/user/headimg/92564651845025310506.jpeg",
        "https://avatars.example/202205131703/voice/user/headimg/116718504062070730357.jpeg",
        "https://avatars.example/202201172330/voice/delate/452942989132254650841.jpg",
        "https://avatars.example/202202161551/voice/user/headimg/348973217247086160375.jpeg",
        "https://avatars.example/202205131739/voice/user/headimg/116739610550306060345.jpeg",
    )
}
