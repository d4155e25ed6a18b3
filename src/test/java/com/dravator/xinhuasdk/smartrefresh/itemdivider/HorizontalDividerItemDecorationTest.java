/*
 * Checks HorizontalDividerItemDecoration through the bottom offsets it gives each row. list builds
 * a 300 by 600 px RecyclerView with three 50 px rows, adds the decoration and lays the view out.
 * below reads the bottom decoration height that the layout manager recorded for a child. By
 * default every row but the last gets the 4 px divider. showLastDivider adds one under the last
 * row, and a visibility provider that returns true for a position removes that row's divider.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HorizontalDividerItemDecorationTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** A list of three rows, laid out, so that each row has its offsets. */
    private RecyclerView list(RecyclerView.ItemDecoration decoration) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Three 50 px rows plus their dividers take far less than 600 px, so every row is
                // laid out and child index equals adapter position.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Measuring and laying out is what makes the decoration's offsets be computed and stored
        // for each child.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 300, 600);
        return recyclerView;
    }

    private static int below(RecyclerView recyclerView, int position) {
        // Reads the offset recorded during layout, not a fresh call to the decoration.
        return recyclerView.getLayoutManager().getBottomDecorationHeight(recyclerView.getChildAt(position));
    }

    @Test
    public void everyRowButTheLastGetsTheDivider() {
        RecyclerView recyclerView = list(new HorizontalDividerItemDecoration.Builder(context)
                .color(Color.GRAY).size(4).build());

        // Rows 0 and 1 each get the size of 4 px; row 2, the last, gets 0.
        assertEquals(4, below(recyclerView, 0));
        assertEquals(4, below(recyclerView, 1));
        assertEquals(0, below(recyclerView, 2));
    }

    @Test
    public void showLastDividerAndTheVisibilityProviderDecideTheEnds() {
        RecyclerView recyclerView = list(new HorizontalDividerItemDecoration.Builder(context)
                .color(Color.GRAY).size(4).showLastDivider()
                .visibilityProvider((position, parent) -> position == 0).build());

        // The provider returns true only for position 0, so row 0 loses its divider, while
        // showLastDivider gives row 2 the 4 px.
        assertEquals(0, below(recyclerView, 0));
        assertEquals(4, below(recyclerView, 1));
        assertEquals(4, below(recyclerView, 2));
    }
}
