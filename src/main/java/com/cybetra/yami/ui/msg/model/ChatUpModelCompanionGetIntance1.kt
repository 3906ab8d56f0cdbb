package com.cybetra.yami.ui.msg.model

import com.cybetra.yami.ui.msg.bean.ChatUpConfigBean

class ChatUpModel {

    companion object {
        private lateinit var mIntance: ChatUpModel

        // Lazily creates the shared instance with double-checked locking
        fun getIntance(): ChatUpModel {
            // The lock repeats the check so two threads that both pass this one don't each create
            // an instance.
            if (!::mIntance.isInitialized) {
                synchronized(ChatUpModel::class.java) {
                    if (!::mIntance.isInitialized) {
                        mIntance = ChatUpModel()
                    }
                }
            }
            return mIntance
        }
    }

    /**
     * The chat-up (heartbeat greeting) state of this session: the users greeted so far and the
     * chat-up config, when one was given. Without a config, chat-up is not limited.
     */
    class ChatUpManager {
        private val chatUpUserIds: MutableSet<String> = LinkedHashSet()
        private var chatUpConfig: ChatUpConfigBean? = null

        companion object {
            private val instance = ChatUpManager()

            @JvmStatic
            fun getInstance(): ChatUpManager = instance
        }

        fun getChatUpCount(): Int = chatUpUserIds.size

        fun isChatUpLimited(): Boolean = chatUpConfig?.openable == 1

        fun getChatUpUserIds(): Set<String>? = chatUpUserIds

        fun addChatUpUserId(userId: String) {
            chatUpUserIds.add(userId)
        }

        fun getChatUpConfig(): ChatUpConfigBean? = chatUpConfig
    }
}
