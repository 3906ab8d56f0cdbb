package com.cybetra.yami.ui.msg.model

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
}
