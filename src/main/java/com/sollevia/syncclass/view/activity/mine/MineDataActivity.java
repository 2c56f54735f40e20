/*
 * Profile screen that shows the avatar, phone and sex passed in as route extras and lets the user
 * edit them. For the avatar, a bottom sheet leads to the camera or the gallery after a permission
 * check, then to a 1:1 crop, an upload, and a presenter.updateInfo call with header_img. For sex,
 * a picker maps the choice to "1" or "2" and sends it with updateInfo. Request code 1 means
 * gallery, 2 means camera and 3 means crop, in both permission and activity results. cameraFile
 * and cropUri carry state from each startActivityForResult call to its onActivityResult case.
 * Logging out blanks the stored token and restarts into the login screen with a cleared task.
 */
package com.sollevia.syncclass.view.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.net.BaseMessageBean;
import com.sollevia.syncclass.bean.result.mine.ImageUploadBean;
import com.sollevia.syncclass.view.activity.login.LoginActivity;
import com.sollevia.syncclass.view.base.BaseMvpTitleActivity;
import com.sollevia.syncclass.view.custom.CircleImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.ui.UiHelper;
import com.jakewharton.rxbinding2.view.RxView;
import app.client.core.data.local.SessionStore;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mine.presenter.ImageUploadObserver;
import app.mine.presenter.UpdateInfoPresenter;
import app.callback.mine.ImageUploadCallback;
import app.sync.course.view.module.mine.MineDataModule;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Route(path = "/mine/MineDataActivity")
public class MineDataActivity extends BaseMvpTitleActivity<ImageUploadCallback, UpdateInfoPresenter> implements ImageUploadCallback {

    /**
     * Camera capture also asks for storage, because the photo is written to a file under external
     * storage.
     */
    public String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public CircleImageView mCircleHeader;

    public TextView mTextPhone;

    public TextView mTextSex;

    public LinearLayout mHeaderLayout;

    public LinearLayout mSexLayout;

    public LinearLayout mUpdatePwdLayout;

    public TextView mTextOutLogin;

    /**
     * These three fields are filled from route extras when ARouter.getInstance().inject(this) runs
     * in initView, before they are read.
     */
    @Autowired(name = "header")
    public String headerUrl;
    @Autowired(name = "phone")
    public String phone;
    @Autowired(name = "sex")
    public int sex;

    /**
     * List order is significant: index 0 is male and index 1 is female, and the picker's selected
     * index is turned into the server value from that order.
     */
    public List<String> sexOptions = new ArrayList<>();

    /**
     * Kept in a field so the custom confirm and cancel buttons, wired before build() returns, can
     * reach the built picker.
     */
    public OptionsPickerView sexPicker;

    public Dialog progressDialog;

    /**
     * Set by takePhoto and read by the camera result case; null means no capture has been started.
     */
    public File cameraFile;
    /**
     * Set by cropImage and read by the crop result case to find the cropped file.
     */
    public Uri cropUri;

    @Override
    public void initInjector() {
        AppComponent appComponent = AppApplication.get(this).getAppComponent();
        MineDataModule module = new MineDataModule();
        // 通过生成的子组件注入依赖
        ((DaggerAppComponent.MineDataSubcomponent) ((DaggerAppComponent) appComponent)
                .createMineDataSubcomponent(module)).membersInjector.injectMembers(this);
    }

    @Override
    public void initView() {
        initTitle(getString(R.string.mine_data), R.layout.activity_mine_data);
        ButterKnife.bind(this);
        // Must come before the header, phone and sex fields are used below; otherwise they keep
        // their defaults.
        ARouter.getInstance().inject(this);
        progressDialog = UiHelper.createLoadingDialog(this);

        sexOptions.add(getString(R.string.male));
        sexOptions.add(getString(R.string.female));

        Glide.with(this)
                .load(headerUrl)
                .placeholder(R.drawable.bg_bitmap)
                .into(mCircleHeader);

        mTextPhone.setText(phone);
        // Only 1 shows male; 2, 0 (absent extra) or any other value shows female.
        if (sex == 1) {
            mTextSex.setText(getString(R.string.male));
        } else {
            mTextSex.setText(getString(R.string.female));
        }

        RxView.clicks(mHeaderLayout).subscribe(unit -> {
            BottomSheetDialog dialog = new BottomSheetDialog(this, 0);
            View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_header, null);
            TextView camera = dialogView.findViewById(R.id.camera);
            TextView album = dialogView.findViewById(R.id.album);
            TextView cancel = dialogView.findViewById(R.id.cancel);

            cancel.setOnClickListener(v -> dialog.dismiss());
            camera.setOnClickListener(v -> {
                // Below API 23, permissions are granted at install time, so capture starts
                // directly; the request codes 2 and 1 used here match the cases in
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(this, cameraPermissions)) {
                        takePhoto();
                    } else {
                        EasyPermissions.requestPermissions(this,
                                "\u62cd\u7167\u9700\u8981\u7684\u6743\u9650", 2, cameraPermissions);
                    }
                } else {
                    takePhoto();
                }
                // The sheet is dismissed right away, even when a permission prompt is still
                // pending.
                dialog.dismiss();
            });
            album.setOnClickListener(v -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(this, storagePermissions)) {
                        pickImage();
                    } else {
                        EasyPermissions.requestPermissions(this,
                                "\u56fe\u7247\u9009\u62e9\u9700\u8981\u7684\u6743\u9650", 1, storagePermissions);
                    }
                } else {
                    pickImage();
                }
                dialog.dismiss();
            });
            dialog.setContentView(dialogView);
            dialog.show();
        });
        RxView.clicks(mSexLayout).subscribe(unit -> {
            List<String> optionList = sexOptions;
            // Example: picking the first row (position 0) shows the male label and sends sex "1";
            // any other position sends "2". The label changes before the server replies.
            OptionSelectListener selectListener = (content, position) -> {
                mTextSex.setText(content);

                Map<String, String> map = new HashMap<>(1);
                if (position == 0) {
                    map.put("sex", "1");
                } else {
                    map.put("sex", "2");
                }
                presenter.updateInfo(map);
            };
            // Only options1, the index in the first column, is used, because setPicker supplies no
            // second or third column.
            OnOptionsSelectListener listener = (options1, option2, options3, v) ->
                    selectListener.onSelected(optionList.get(options1), options1);

            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, listener);
            // The custom layout replaces the default buttons: confirm calls returnData, which
            // fires the select listener with the current row, and then dismisses. sexPicker is
            // assigned at build() before any tap can happen.
            builder.setLayoutRes(R.layout.picker_options_layout, view -> {
                TextView confirm = view.findViewById(R.id.btn_confirm);
                TextView cancel = view.findViewById(R.id.btn_cancel);
                confirm.setOnClickListener(v -> {
                    sexPicker.returnData();
                    sexPicker.dismiss();
                });
                cancel.setOnClickListener(v -> sexPicker.dismiss());
            });
            builder.setContentTextSize(22);
            // Attaches the picker inside this activity's root_layout view, so that id must exist
            // in activity_mine_data.
            builder.setDecorView(findViewById(R.id.root_layout));
            builder.setLineSpacingMultiplier(2.2f);
            builder.setDividerColor(Color.WHITE);
            builder.isDialog(false);
            builder.setOutSideCancelable(true);
            sexPicker = builder.build();
            sexPicker.show();
            // The picker is rebuilt on each tap, so its data is supplied again every time.
            sexPicker.setPicker(optionList, null, null);
        });
        RxView.clicks(mUpdatePwdLayout).subscribe(unit ->
                ARouter.getInstance().build("/login/ForgetPwdActivity").navigation());
        RxView.clicks(mTextOutLogin).subscribe(unit ->
                new AlertDialog.Builder(MineDataActivity.this)
                        .setTitle(getString(R.string.out_login_title))
                        .setPositiveButton(R.string.sure, (dialog, which) -> {
                            // 出了登录后不能返回到个人中心界面
                            SharedPreferences.Editor editor = SessionStore.preferences.edit();
                            // The token is blanked, not removed; commit() writes synchronously, so
                            // the blank value is stored before the login screen starts.
                            editor.putString("token", "");
                            editor.commit();

                            Intent intent = new Intent(this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from login
                            // cannot reach this screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        })
                        .show());
    }

    /**
     * Creates the image directory if needed and names the capture by the current millisecond, for
     * example /syncclass/image/12345.jpg under external storage, then starts the camera with
     * request code 2.
     */
    public final void takePhoto() {
        File cameraDir = new File(Environment.getExternalStorageDirectory().getPath() +
                "/syncclass/image/");
        if (!cameraDir.exists()) {
            cameraDir.mkdirs();
        }
        cameraFile = new File(Environment.getExternalStorageDirectory().getPath() +
                "/syncclass/image/" + System.currentTimeMillis() + ".jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                    "com.sollevia.syncclass", cameraFile));
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        startActivityForResult(cameraIntent, 2);
    }

    /**
     * Opens an image chooser with request code 1; the picked Uri comes back in the returned
     * Intent's data.
     */
    public final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // resultCode is not checked here, so a pick counts only when the returned Intent
            // carries a data Uri.
            case 1:// 从相册选取的
                if (data != null) {
                    if (data.getData() != null) {
                        cropImage(data.getData());
                    }
                }
                break;
            case 2:// 从相机选取的
                // Both a cancelled capture and a lost cameraFile skip cropping; the same
                // FileProvider or file Uri rule as in takePhoto applies when building the source
                // Uri.
                if (resultCode != RESULT_OK || cameraFile == null) break;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cropImage(FileProvider.getUriForFile(MineDataActivity.this,
                            "com.sollevia.syncclass", cameraFile));
                } else {
                    cropImage(Uri.fromFile(cameraFile));
                }
                break;
            // Crop result: cropUri was built by cropImage as a file Uri, so the file branch is
            // taken for crops started here.
            case 3:
                if (data == null) {
                    return;
                }
                File f;
                f = null;
                String path = null;
                if ("file".equals(cropUri.getScheme())) {
                    String s = cropUri.getEncodedPath();
                    if (s != null) {
                        // The path is decoded, then matched against MediaStore's DATA column; when
                        // rows match, s ends as the last row's path, and otherwise it stays the
                        // decoded path.
                        s = Uri.decode(s);
                        ContentResolver cr = getContentResolver();
                        StringBuffer buff = new StringBuffer();
                        buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=")
                                .append("?").append(")");
                        Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA},
                                buff.toString(), new String[]{s}, null);
                        int index = 0;
                        int dataIdx = 0;
                        for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                            index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                            dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                            s = cur.getString(dataIdx);
                        }
                        cur.close();
                        // The media id is only used to build and print a content Uri; it does not
                        // affect which file is uploaded.
                        if (index != 0) {
                            Uri u = Uri.parse("content://media/external/images/media/" + index);
                            System.out.println("temp uri is :" + u);
                        }
                    }
                    if (s != null) {
                        f = new File(s);
                    }
                } else if ("content".equals(cropUri.getScheme())) {
                    // For content Uris the file path is read from the DATA column of the first
                    // row.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(cropUri, proj, null, null, null);
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                    cursor.close();
                    f = new File(path);
                }
                // The upload result is routed through an ImageUploadObserver that wraps the
                // presenter.
                presenter.model.uploadFile(f, new ImageUploadObserver(presenter));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the first permission in the requested array, decides the outcome;
        // for the camera that is CAMERA, so a storage denial alone still starts takePhoto.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage();
                } else {
                    Toast.makeText(this,
                            "\u672a\u6388\u4e88\u6743\u9650\uff0c\u8be5\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\uff01",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    Toast.makeText(this,
                            "\u672a\u6388\u4e88\u6743\u9650\uff0c\u8be5\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\uff01",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 裁剪图片
     */
    public final void cropImage(Uri source) {
        // The crop request grants read and write access to the source Uri and asks for a square
        // 300 by 300 JPEG written to cropUri; its result arrives as request code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        // 裁剪框的比例，1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);

        // 指定图片输出地址
        File cameraDir = new File(Environment.getExternalStorageDirectory().getPath() +
                "/syncclass/image/");
        if (!cameraDir.exists()) {
            cameraDir.mkdirs();
        }
        // The pattern includes milliseconds, and Locale.US keeps the digits ASCII, so each crop
        // gets a distinct file name prefixed with JPEG.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US);
        String fileName = sdf.format(new Date());
        String tempImageFile = "file:///" + Environment.getExternalStorageDirectory().getPath()
                + "/syncclass/image/JPEG" + fileName + ".jpg";
        // Stored in a field because the crop result case needs this same Uri to locate the output
        // file.
        cropUri = Uri.parse(tempImageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 3);
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(progressDialog);
    }

    @Override
    public void hideLoading() {
        progressDialog.show();
    }

    @Override
    public void onImageUploadMessage(BaseMessageBean data) {
        // The server message is shown for any code; only code 1 posts on the "refresh" channel so
        // observers of that key can reload.
        Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();

        if (data.getCode() == 1) {
            LiveEventBus.get().with("refresh").post("修改成功");
        }
    }

    @Override
    public void onImageUploaded(ImageUploadBean data) {
        // 拿到图片地址之后更新到用户的信息
        Map<String, String> map = new HashMap<>(1);
        // The uploaded image address is saved to the profile as header_img, and the avatar is
        // redrawn from the same address without waiting for that update.
        map.put("header_img", data.getUrl());
        presenter.updateInfo(map);

        Glide.with(this).load(data.getUrl()).into(mCircleHeader);
    }

    /**
     * Bridges the picker's four-argument callback to a simpler label-plus-index callback.
     */
    interface OptionSelectListener {
        void onSelected(String content, int position);
    }
}
