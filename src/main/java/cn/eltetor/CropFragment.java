/*
 * Hosts an image crop screen. onCreateView reads the crop options and an image Uri from the
 * fragment arguments, inflates the layout and loads the image. After a 500 ms delay it switches
 * the IMGView into clip mode, with any preset ratio. Button taps reach onClick, which edits
 * through the IMGView or, for save and cancel, removes the fragment and then calls the
 * BitmapEditListener, so setListener must be called before either button is tapped. onDestroy
 * recycles the held bitmap and clears the view reference.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.core.IMGMode;
import com.lantavel.picture_edit.view.IMGView;

public class CropFragment extends Fragment implements View.OnClickListener{

    /**
     * Argument key read in onCreateView; when the key is absent, free-style cropping defaults to
     * true.
     */
    public static final String FREE_STYLE_CROP_KEY = "freeStyleCropEnabled";

    /**
     * Argument key for the fixed crop ratio; when the key is absent, getFloat yields 0f, meaning
     * no fixed ratio.
     */
    public static final String USE_RATIO_KEY = "USE_RATION";

    public static final String USE_RATIO_16_9_KEY = "useRation16_9";

    public IMGView imageView;

    public TextView titleView;

    public ImageButton saveButton;

    public ImageButton cancelButton;

    public TextView reduceButton;

    public ImageView rotateButton;

    public ImageView ratioButton;

    /**
     * Overwritten from the arguments in onCreateView and read by the delayed setup runnable
     * through isFreeStyleCropEnabled.
     */
    public boolean freeStyleCropEnabled = true;

    /**
     * Holds whichever bitmap was last loaded or set; onDestroy recycles it, so callers must not
     * use it after that.
     */
    public Bitmap bitmap;

    /**
     * A value of 0 means free ratio; any other value hides the ratio button and routes reduce and
     * rotate to their keep-ratio variants.
     */
    public float ratio = 0f;

    public BitmapEditListener listener;

    public void setListener(BitmapEditListener listener) {
        this.listener = listener;
    }

    /**
     * Only forwards to the view when it exists; it does not update freeStyleCropEnabled, which the
     * delayed setup applies later.
     */
    public void setFreeStyleCropEnabled(boolean freeStyleCropEnabled) {
        if(imageView != null) {
            imageView.setFreeStyleCropEnabled(freeStyleCropEnabled);
        }
    }

    /**
     * A null bitmap is ignored; imageView is dereferenced, so this must run after onCreateView and
     * before onDestroy.
     */
    public void setBitmap(Bitmap bitmap){
        if(bitmap != null) {
            this.bitmap = bitmap;
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Needs an attached activity, since getActivity supplies the fragment manager.
     */
    private void closeFragment(){
        FragmentManager manager =  getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(this);
        transaction.commit();
    }

    private void loadImageFromArguments(){
        // Assumes arguments were set; if the Uri or the decoded bitmap is null, the previous
        // bitmap stays in place.
        Uri uri = getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if(uri != null){
            // 读取图片
            Bitmap bmp = BitmapLoader.loadBitmap(getContext(), uri);
            if(bmp != null) {
                bitmap = bmp;
                imageView.setImageBitmap(bmp);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if(v == saveButton){
            // Pending edits are applied first, so that getEditedBitmap returns the cropped result.
            imageView.applyEdit();
            Bitmap bmp = imageView.getEditedBitmap();
            // The fragment is removed before the listener is told, on both the save and the cancel
            // path.
            closeFragment();
            listener.bitmapEditFinish(bmp);
        } else if( v == cancelButton){
            closeFragment();
            listener.bitmapEditCancel();
        } else if(v == reduceButton){
            if(ratio == 0) {
                imageView.reduce();
            } else {
                imageView.reduceKeepRatio();
            }
        } else if(v == rotateButton){
            if(ratio == 0) {
                imageView.rotate();
            } else {
                imageView.rotateKeepRatio();
            }
        } else if(v == ratioButton) {
            showRatioDialog();
        }
    }

    public final void showRatioDialog(){
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog, null);
        dialog.setContentView(contentView);

        contentView.findViewById(R.id.ratio_1_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each preset passes a fraction, for example 4:3 gives 3/4 = 0.75 and 16:9 gives
                // 9/16 = 0.5625.
                getImageView(CropFragment.this).applyRatio(1);
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.ratio_4_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImageView(CropFragment.this).applyRatio(0.75f);
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.ratio_16_9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImageView(CropFragment.this).applyRatio(0.5625f);
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.ratio_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Widens the dialog content to the full screen width so it spans the bottom edge.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        freeStyleCropEnabled = getArguments().getBoolean(FREE_STYLE_CROP_KEY, true);
        ratio = getArguments().getFloat(USE_RATIO_KEY);

        View rootView = LayoutInflater.from (getActivity()).inflate(R.layout.fragment_crop, container, false);

        imageView = rootView.findViewById(R.id.image_canvas);
        saveButton = rootView.findViewById(R.id.ib_picture_edit_bottom_save);
        titleView = rootView.findViewById(R.id.tv_title);
        cancelButton = rootView.findViewById(R.id.ib_picture_edit_bottom_cancel);
        reduceButton = rootView.findViewById(R.id.ib_picture_crop_bottom_reduce);
        rotateButton = rootView.findViewById(R.id.ib_picture_crop_bottom_rotate);
        ratioButton = rootView.findViewById(R.id.ib_picture_crop_bottom_ratio);

        titleView.setText(R.string.crop_name);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        ratioButton.setOnClickListener(this);

        // Save stays disabled until the 1000 ms runnable below enables it.
        saveButton.setEnabled(false);



        loadImageFromArguments();


        if(ratio != 0) {
            ratioButton.setVisibility(View.GONE);
        }

        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // onDestroy nulls imageView, so a fragment destroyed within the 500 ms delay skips
                // the setup.
                if(getImageView(CropFragment.this) == null) {
                    return;
                }
                // Only the three preset values are pushed to the view; another nonzero value, such
                // as 0.5, sets no ratio here but still selects the keep-ratio reduce and rotate
                // paths.
                if(ratio == 1 || ratio == 0.5625f || ratio == 0.75f) {
                    getImageView(CropFragment.this).setRation(ratio);
                }
                getImageView(CropFragment.this).setFreeStyleCropEnabled(isFreeStyleCropEnabled(CropFragment.this));
                getImageView(CropFragment.this).setMode(IMGMode.CLIP);
            }
        }, 500);

        saveButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSaveButton(CropFragment.this).setEnabled(true);
            }
        }, 1000);

        return rootView;
    }

    /**
     * Static accessors give the anonymous runnables and listeners access to the instance fields.
     */
    public static float getRatio(CropFragment cropFragment) {
        return cropFragment.ratio;
    }

    public static boolean isFreeStyleCropEnabled(CropFragment cropFragment) {
        return cropFragment.freeStyleCropEnabled;
    }

    public static ImageButton getSaveButton(CropFragment cropFragment) {
        return cropFragment.saveButton;
    }

    public static IMGView getImageView(CropFragment cropFragment) {
        return cropFragment.imageView;
    }

    @Override
    public void onDestroy() {
        // The isRecycled check skips a bitmap that is already released; after this, the bitmap is
        // unusable.
        if(bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        imageView = null;
        super.onDestroy();
    }
}
