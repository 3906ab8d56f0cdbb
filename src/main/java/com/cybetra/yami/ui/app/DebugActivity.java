package com.cybetra.yami.ui.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The debug screen that screen sharing and share results leave alone; nothing in this build starts
 * it.
 */
public class DebugActivity extends AppCompatActivity {
}
