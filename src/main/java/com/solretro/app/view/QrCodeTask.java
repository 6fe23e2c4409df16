/*
 * Builds a QR code bitmap for the payment screen off the main thread and then shows it.
 * doInBackground encodes the content string at 154 dp converted to pixels. onPostExecute runs on
 * the main thread, so it can put the bitmap into mQrIv, or show a failure toast if the result is
 * null.
 */
package com.solretro.app.view;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.selvenor.util.ScreenUtil;

class QrCodeTask extends AsyncTask<Void, Void, Bitmap> {
    final OrderDetPSActivity activity;
    final String content;

    QrCodeTask(OrderDetPSActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return generateQrCode(params);
    }

    @Override
    protected void onPostExecute(Bitmap qrcode) {
        showQrCode(qrcode);
    }

    // 生成二维码
    protected Bitmap generateQrCode(Void... params) {
        // The 154 dp edge length is converted to pixels, so the image is the same physical size on
        // screens of any density.
        return QRCodeEncoder.syncEncodeQRCode(content, ScreenUtil.dp2px(154f));
    }

    // 展示二维码
    protected void showQrCode(Bitmap qrcode) {
        // A null bitmap means encoding failed, so a toast reporting the failure is shown instead
        // of the image.
        if (qrcode != null) {
            activity.mQrIv.setImageBitmap(qrcode);
        } else {
            activity.showToast("二维码生成失败!");
        }
    }
}
