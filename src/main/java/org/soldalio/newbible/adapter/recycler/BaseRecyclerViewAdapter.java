/*
 * Static helpers that add blank space above or below a RecyclerView's items by setting padding,
 * not by adding item decorations.
 */
package org.soldalio.newbible.adapter.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewAdapter {

    public static void addTopSpaceDecoration(RecyclerView recyclerView, int px) {
        recyclerView.setPadding(0, px, 0, recyclerView.getPaddingBottom());
        // Lets items scroll through the padding instead of being clipped at its edge.
        recyclerView.setClipToPadding(false);
    }

    public static void addBottomSpaceDecoration(RecyclerView recyclerView, int px) {
        recyclerView.setPadding(0, recyclerView.getPaddingTop(), 0, px);
        recyclerView.setClipToPadding(false);
    }

}
