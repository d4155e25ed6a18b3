/*
 * A bottom sheet that reuses the pai operation layout with its edit and publish entries hidden, so
 * only delete and cancel remain.
 */
package cn.eltetor;

import android.content.Context;
import android.view.View;

import com.dravator.basic.subscribe.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The one action on one's own pai that can't be published: delete.
 */
public class PaiDeleteDialog extends BottomSheetDialog {

    public interface OnDeleteListener {
        void onDelete();
    }

    public OnDeleteListener listener;

    public PaiDeleteDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_pai_operate);
        findViewById(R.id.tv_edit).setVisibility(View.GONE);
        findViewById(R.id.tv_publish).setVisibility(View.GONE);
        // Delete only tells the listener: the sheet stays open unless the listener dismisses it,
        // and a tap with no listener set does nothing.
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }
}
