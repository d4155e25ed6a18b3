/*
 * A dialog fragment that shows a remote cover image and opens a URL when the cover is tapped.
 * newInstance puts the URL in the arguments under KEY_URL, initBundle reads it back into the url
 * field, and initWidget sets up the close and cover clicks. The close button is made visible once
 * the cover image is ready. Every dismissal reaches onDismiss, which passes it on to the optional
 * listener.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.me.R;

public class LotteryDialog extends BaseDialog {


    public String url;

    /**
     * Told when the dialog goes away (closed by the user or dismissed).
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public boolean isShowing() {
        // Returns false whenever getDialog() is null, so it can be called before the dialog
        // exists.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base class finishes its own dismissal before the listener hears of it. When no
        // listener has been set, nothing is forwarded.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public static LotteryDialog newInstance(String url) {
        LotteryDialog lotteryDialog = new LotteryDialog();
        Bundle args = new Bundle();
        // This key must match the one read in initBundle. Keeping the URL in the fragment
        // arguments lets it survive recreation of the fragment.
        args.putString("KEY_URL", url);
        lotteryDialog.setArguments(args);
        return lotteryDialog;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.trans;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_account_lottery;
    }

    @Override
    public void applyWindowLayout(@NonNull Window window) {
        // Color 0 is fully transparent, so only the layout's own drawing shows. The width fills
        // the window and the height follows the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = getDimAmount();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void initBundle(@Nullable Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // When there are no arguments, url keeps its previous value, which is null on a new
            // instance.
            url = bundle.getString("KEY_URL");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ImageView iv_cover = (ImageView) findViewById(R.id.iv_cover);
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        // Dismissing here also triggers onDismiss and therefore the listener.
        iv_close.setOnClickListener(v -> dismiss());
        // Disk caching is turned off, so the cover is fetched again on each show. Both listener
        // methods return false, so Glide still puts the result into iv_cover.
        Glide.with(context).load("https://media.example/image/newUserLotteryCover.png").diskCacheStrategy(DiskCacheStrategy.NONE).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // This runs only when the image loads, so after a failed load the close button
                // keeps whatever visibility the layout gives it.
                iv_close.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(iv_cover);
        iv_cover.setOnClickListener(this::onCoverClick);
    }

    private void onCoverClick(View view) {
        // Opens the URL read in initBundle and then closes the dialog.
        RouteNavigator.openWebUrlSimple(view.getContext(), url);
        dismiss();
    }
}
