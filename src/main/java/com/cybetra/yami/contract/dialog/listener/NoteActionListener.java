package com.cybetra.yami.contract.dialog.listener;

/** What the "no note this time" dialog asks of its host. */
public interface NoteActionListener {
    /** The user wants to try for a note again. */
    void onAgain();
}
