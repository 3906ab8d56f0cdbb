package com.cybetra.yami.ui.msg.model
