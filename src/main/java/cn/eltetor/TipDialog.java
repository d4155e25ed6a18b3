package cn.eltetor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravator.basic.me.R;

/**
 * The new user's lottery tip after a one-tap or third-party sign-in: the lottery cover over the
 * page; a tap on the cover opens the lottery page at the address given, the close button dismisses.
 */
public class TipDialog extends Dialog {

    private final String url;

    public TipDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_account_lottery);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ImageView cover = findViewById(R.id.iv_cover);
        ImageView close = findViewById(R.id.iv_close);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(v -> dismiss());
        Glide.with(getContext()).load("https://media.example/image/newUserLotteryCover.png")
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(cover);
        cover.setOnClickListener(v -> {
            RouteNavigator.openWebUrlSimple(v.getContext(), url);
            dismiss();
        });
    }
}
