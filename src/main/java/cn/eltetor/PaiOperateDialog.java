/*
 * A bottom sheet that offers edit, publish and delete for one pai from the shared pai operation
 * layout, keeping the MediaBean it was opened for in media; cancel dismisses it.
 */
package cn.eltetor;

import android.content.Context;
import android.view.View;

import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.subscribe.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The actions on one's own pai that is not published yet: edit, publish, delete.
 */
public class PaiOperateDialog extends BottomSheetDialog {

    public interface OnOperateListener {
        void onEdit();

        void onDelete();

        void onPublish();
    }

    public final MediaBean media;
    public OnOperateListener listener;

    public PaiOperateDialog(Context context, MediaBean media) {
        super(context);
        this.media = media;
        setContentView(R.layout.dialog_pai_operate);
        // All three entries share onItemClick, which tells them apart by view id.
        findViewById(R.id.tv_edit).setOnClickListener(this::onItemClick);
        findViewById(R.id.tv_publish).setOnClickListener(this::onItemClick);
        findViewById(R.id.tv_delete).setOnClickListener(this::onItemClick);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void onItemClick(View v) {
        if (listener == null) {
            return;
        }
        // No entry dismisses the sheet; only cancel closes it here.
        if (v.getId() == R.id.tv_edit) {
            listener.onEdit();
        } else if (v.getId() == R.id.tv_publish) {
            listener.onPublish();
        } else {
            listener.onDelete();
        }
    }

    public void setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }
}
