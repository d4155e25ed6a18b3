/*
 * Shows the user's invite page: a QR code for the app download link, the invite code, and invite
 * statistics loaded through the presenter. Setup picks the code to show and fires two presenter
 * requests, one for the download URL and one for invite info. The QR code and the invite code text
 * appear only once a non-empty URL comes back. Long-pressing the QR image draws that view into a
 * bitmap, compresses it to a file in the save directory and asks the media scanner to index it.
 * The invite button snapshots the content view once and shares that cached bitmap.
 */
package com.dravator.basic.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.DensityUtils3;
import cn.eltetor.InviteCodeUtils;
import cn.eltetor.QrCodeUtils;
import cn.eltetor.ResourceUtils;
import cn.eltetor.ShareManager;
import cn.eltetor.StorageUtils;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import cn.eltetor.ViewBitmapUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.presenter.user.PromotionPresenter;
import com.dravator.basic.dao.wrapper.user.PromotionWrapper;
import com.dravator.basic.me.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@Route(path = "/me/PromotionActivity")
public class PromotionActivity extends BaseActivity<PromotionPresenter> implements PromotionWrapper.View {

	public ImageView qrCodeImage;
	public TextView tvInviteCode, tvInviteNum;
	public ConstraintLayout contentView3;
	public String inviteCode;
	public TextView tvEarnPoints;
	public View ivBack, tvInviteNow, qrCodeView;
	public String downloadUrl;
	public Bitmap qrBitmap, inviteBitmap;

	@Override
	public boolean isStatusBarTransparent() {
		return true;
	}

	@Override
	public String getStatusBarColor() {
		return null;
	}

	@Override
	public int getLayoutId2() {
		return R.layout.activity_promotion;
	}

	@Override
	public void initView2() {
		initViews(contentView);
		ARouter.getInstance().inject(this);
		// The formatted personal invite code is used when one exists. Otherwise the phone number
		// is used unformatted as the code, and the chosen value is also sent with the invite-info
		// request.
		if (!TextUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().getMyInviteCode())) {
			inviteCode = InviteCodeUtils.format(UserInfoManager.getInstance().getUserInfo().getMyInviteCode());
		} else {
			inviteCode = UserInfoManager.getInstance().getUserInfo().getPhone();
		}
		presenter.requestAppUrl();
		GetInviteInfoParams params = new GetInviteInfoParams();
		params.setInviteCode(inviteCode);
		params.setUserId(UserInfoManager.getInstance().getUserId());
		presenter.requestInviteInfo(params);
	}

	public final String getQrFileName() {
		return "Download-qrCode";
	}

	public File compressImage(Bitmap image) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
		// Quality drops by 10 per pass: 100, 90, ..., 10, 0. At 0 the next pass finds options - 10
		// below zero, compresses once more at 0 and breaks, so the loop always ends even if the
		// image never gets under the limit.
		int options = 100;
		// The size test uses integer division, so 21503 bytes counts as 20 KB and stops the loop,
		// while 21504 counts as 21 and continues.
		while (baos.toByteArray().length / 1024 > 20) {  //循环判断如果压缩后图片是否大于20kb,大于继续压缩
			baos.reset();//重置baos即清空baos
			if (options - 10 < 0) {
				image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
				break;
			} else {
				options -= 10;//每次都减少10
				image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
			}
		}
		String name = getQrFileName();
		// The file always gets the same fixed name, so saveQrCodeToAlbum can use its existence as
		// a check for an earlier save.
		File filePic = new File(StorageUtils.getSaveDir(this), name + ".png");
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(filePic);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return filePic;
		}
		try {
			fos.write(baos.toByteArray());
			fos.flush();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return filePic;
	}

	/**
	 * 把view绘制成图片
	 *
	 * @param view 要绘制的view
	 */
	public Bitmap createViewBitmap(View view) {
		// The view must already be laid out, because a zero width or height makes
		// Bitmap.createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
				view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}

	public final boolean saveQrCodeToAlbum(View view) {
		String name = getQrFileName();
		File check = new File(StorageUtils.getSaveDir(this), name + ".png");
		// Once the file exists, later long presses only show the success toast, and the view is
		// not drawn or written again.
		if (check.exists()) {
			ToastUtils2.show("保存成功,请到相册查看");
		} else {
			Bitmap bitmap = createViewBitmap(view);
			File filePic = compressImage(bitmap);
			// Android P and newer get a MediaScannerConnection scan, while older versions are sent
			// the media scanner broadcast for the file's URI.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				MediaScannerConnection.scanFile(PromotionActivity.this, new String[]{filePic.getPath()}, new String[]{"image/jpeg"}, null);
			} else {
				PromotionActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePic.getPath()))));
			}
			ToastUtils2.show("保存成功,请到相册查看");
		}
		return false;
	}

	private void initViews(View view) {
		tvInviteCode = view.findViewById(R.id.tv_invite_code);
		qrCodeImage = view.findViewById(R.id.iv_qr_code);
		tvEarnPoints = view.findViewById(R.id.tv_earn_points);
		tvInviteNum = view.findViewById(R.id.tv_invite_num);
		contentView3 = view.findViewById(R.id.content_view);
		ivBack = view.findViewById(R.id.iv_back);
		tvInviteNow = view.findViewById(R.id.tv_invite_now);
		qrCodeView = view.findViewById(R.id.iv_qr_code);
		ivBack.setOnClickListener(this::onBackClick);
		tvInviteNow.setOnClickListener(this::onInviteClick);
		qrCodeView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				// Returning false leaves the long press unconsumed.
				saveQrCodeToAlbum(view);
				return false;
			}
		});
	}

	private void onBackClick(View view) {
		onClick(view);
	}

	private void onInviteClick(View view) {
		onClick(view);
	}

	@SuppressLint("StringFormatInvalid")
	private void showQrCode() {
		Bitmap logo = BitmapFactory.decodeResource(context.getResources(), ResourceUtils.getLogoResId(activity));
		// The QR code is a square of 160 dp converted to pixels, with the app logo passed to the
		// helper.
		int size = DensityUtils3.dpToPx(160f);
		qrBitmap = QrCodeUtils.createQrCode(this, downloadUrl, size, size, logo, null, false);
		// A null result from the QR helper leaves the image view unchanged, but the invite code
		// text is still set.
		if (qrBitmap != null) {
			qrCodeImage.setImageBitmap(qrBitmap);
		}
		tvInviteCode.setText(inviteCode);
	}


	private void onClick(View view) {
		int id = view.getId();
		if (id == R.id.iv_back) {
			finish();
		} else if (id == R.id.tv_invite_now) {
			// The content view is turned into a bitmap on the first tap only. Later taps share the
			// cached bitmap, so page changes made after that are not included.
			if (null == inviteBitmap) {
				inviteBitmap = ViewBitmapUtils.viewToBitmap(contentView3);
			}
			if (null != inviteBitmap) {
				ShareInfo shareInfo = new ShareInfo();
				shareInfo.setType(1006);
				shareInfo.bitmap = inviteBitmap;
				ShareManager.getInstance().share(this, shareInfo);
			}
		}

	}

	@Override
	public void setPresenter(PromotionWrapper.Presenter presenter) {
		this.presenter = (PromotionPresenter) presenter;
	}

	@Override
	public void handleError(boolean isComment, String tag, int errorCode, String errorMsg) {
		// The code and message are joined with no separator, so code 500 and message "fail" appear
		// as "500fail".
		ToastUtils2.show(errorCode + errorMsg);
	}

	@Override
	public void handleInviteInfo(GetInviteInfoResponse inviteInfo) {
		tvEarnPoints.setText(getString(R.string.invite_friends_to_earn_points, getString(R.string.app_name), inviteInfo.getIntegral()));
		tvInviteNum.setText(getString(R.string.invited_sum, inviteInfo.getCount(), inviteInfo.getIntegralCount()));
	}

	@Override
	public void handleRequestAppUrlResult(GetDownloadPageResult result) {
		// A non-200 status keeps whatever downloadUrl held before. With no earlier value, the
		// method returns without drawing a QR code or setting the invite code text.
		if (result.status == 200) {
			downloadUrl = result.getUrl();
		}
		if (TextUtils.isEmpty(downloadUrl)) {
			return;
		}
		showQrCode();
	}
}
