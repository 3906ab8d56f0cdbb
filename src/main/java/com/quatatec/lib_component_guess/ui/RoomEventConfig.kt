/*
 * Holds one room-event message as a JSON string in a mutable top-level property, so any code can
 * read it or assign a replacement. Business fields (bizDesc, bizType, notify, target) wrap a
 * content object. That object carries an event code of 3, a member list, a reset flag, a round id
 * and a timestamp. Nothing here parses the string, so the shape it shows is what any reader of it
 * must accept.
 */
package com.quatatec.lib_component_guess.ui

/**
 * 房间事件的数据
 *
 * */
object RoomEventConfig {
    /**
     * The members array holds six entries whose seatNum values are 2, 4, 5, 6, 3 and 1. Each seat
     * from 1 to 6 appears once but not in order, so a consumer that needs seat order has to sort
     * by seatNum. Two entries omit headFrameUrl, so that field must be optional. Each customerId
     * has 19 digits. That is above the Int range and above the 2^53 limit for exact doubles, but
     * under Long.MAX_VALUE, so it must be read as a Long or a string to keep every digit.
     */
    var roomEventJson = "{\n" +
            "  \"bizDesc\": \"SAY_ROOM_EVENT\",\n" +
            "  \"bizType\": \"GR009\",\n" +
            "  \"content\": {\n" +
            "    \"event\": 3,\n" +
            "    \"members\": [\n" +
            "      {\n" +
            "        \"age\": 18,\n" +
            "        \"customerId\": 1908272127328273167,\n" +
            "        \"headFrameUrl\": \"http://image.cdn-one.example/gift/image/1587122785062.gif\",\n" +
            "        \"headPortraitUrl\": \"http://image.cdn-one.example/voice/user/headimg/a59010ff20814b21a6e90a6e7b2098aa.jpg\",\n" +
            "        \"nickName\": \"小蓝\",\n" +
            "        \"score\": 0,\n" +
            "        \"scoreLevel\": 1,\n" +
            "        \"seatNum\": 2,\n" +
            "        \"sex\": 1,\n" +
            "        \"totalScore\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": 0,\n" +
            "        \"customerId\": 1911072220521087396,\n" +
            "        \"headPortraitUrl\": \"http://image.cdn-one.example/voice/user/headimg/b5614300d2984238b64cba25e1157d0a.jpg\",\n" +
            "        \"nickName\": \"Guest_10000001\",\n" +
            "        \"score\": 0,\n" +
            "        \"scoreLevel\": 1,\n" +
            "        \"seatNum\": 4,\n" +
            "        \"sex\": 1,\n" +
            "        \"totalScore\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": 0,\n" +
            "        \"customerId\": 2008211002476767878,\n" +
            "        \"headFrameUrl\": \"http://image.cdn-one.example/gift/image/1587122785062.gif\",\n" +
            "        \"headPortraitUrl\": \"http://image.cdn-one.example/202010121405/voice/delate/119368666382003410440.jpg\",\n" +
            "        \"nickName\": \"小绿\",\n" +
            "        \"score\": 0,\n" +
            "        \"scoreLevel\": 1,\n" +
            "        \"seatNum\": 5,\n" +
            "        \"sex\": 1,\n" +
            "        \"totalScore\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": 0,\n" +
            "        \"customerId\": 2011230953189872542,\n" +
            "        \"headFrameUrl\": \"http://image.cdn-one.example/gift/image/1587122785062.gif\",\n" +
            "        \"headPortraitUrl\": \"http://image.cdn-one.example/voice/fadecustomer/headimg/1600247101169.png\",\n" +
            "        \"nickName\": \"小红\",\n" +
            "        \"score\": 0,\n" +
            "        \"scoreLevel\": 1,\n" +
            "        \"seatNum\": 6,\n" +
            "        \"sex\": 1,\n" +
            "        \"totalScore\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": 11,\n" +
            "        \"customerId\": 1908281550424908896,\n" +
            "        \"headPortraitUrl\": \"http://image.cdn-two.example/voice/user/headimg/33a6afa5f78d4402a1875617b115535a.jpg\",\n" +
            "        \"nickName\": \"小白\",\n" +
            "        \"score\": 0,\n" +
            "        \"scoreLevel\": 1,\n" +
            "        \"seatNum\": 3,\n" +
            "        \"sex\": 1,\n" +
            "        \"totalScore\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"age\": 20,\n" +
            "        \"customerId\": 2001121639399242958,\n" +
            "        \"headFrameUrl\": \"http://image.cdn-one.example/gift/image/1587122785062.gif\",\n" +
            "        \"headPortraitUrl\": \"http://image.cdn-one.example/202009131803/voice/delate/94455839451555270866.jpg\",\n" +
            "        \"nickName\": \"小黑\",\n" +
            "        \"score\": 0,\n" +
            "        \"scoreLevel\": 1,\n" +
            "        \"seatNum\": 1,\n" +
            "        \"sex\": 1,\n" +
            "        \"totalScore\": 0\n" +
            "      }\n" +
            "    ],\n" +
            "    \"reset\": false,\n" +
            "    \"roundId\": 1418,\n" +
            "    \"timestamp\": 1606185905189\n" +
            "  },\n" +
            "  \"notify\": false,\n" +
            "  \"target\": \"30000000041\"\n" +
            "}";
}
