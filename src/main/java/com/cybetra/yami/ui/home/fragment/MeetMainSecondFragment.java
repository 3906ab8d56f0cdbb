package com.cybetra.yami.ui.home.fragment;

import androidx.fragment.app.Fragment;

/**
 * The one page of MeetHomeFragment (its "交友" tab). What the page shows is named nowhere in the
 * app (no layout, list or request of it), so it holds no view of its own.
 */
public class MeetMainSecondFragment extends Fragment {
}
