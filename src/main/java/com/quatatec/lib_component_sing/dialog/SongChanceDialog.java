/*
 * Shows a full-width dialog that lists song libraries in a two-column grid through
 * SongChanceAdapter, with a close button that dismisses it. The adapter is created in onCreate, so
 * the public adapter field and setLibraryList can only be used once the dialog has been shown.
 */
package com.quatatec.lib_component_sing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.vo.SingLibraryList;
import com.quatatec.lib_component_sing.R;

import java.util.List;

public class SongChanceDialog extends Dialog {

    public SongChanceAdapter adapter;

    private Context context;

    public SongChanceDialog(@NonNull Context context) {
        super(context, R.style.canvas_custom_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_song_chance);
        Window window = getWindow();
        // Setting the window to match the parent's width after setContentView makes the dialog
        // span the screen, while its height follows the list.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
        });

        RecyclerView vRecycleView = findViewById(R.id.vRecycleView);

        // Two columns match the cell width that SongChanceAdapter computes as half the screen.
        vRecycleView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new SongChanceAdapter(R.layout.dialog_song_chance_item);
        vRecycleView.setAdapter(adapter);
    }

    /**
     * Replaces the adapter's data with the given list; the adapter stays null until onCreate has
     * run.
     */
    public void setLibraryList(List<SingLibraryList> libraryList) {
        adapter.setNewData(libraryList);
    }
}
