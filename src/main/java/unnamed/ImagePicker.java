/*
 * Drives an image-picking flow. showPicker opens a popup offering gallery or camera, the host
 * activity forwards its results to onActivityResult, and that method either hands back a loaded
 * Bitmap or first routes the image through the system crop activity and later returns a compressed
 * saved File. The steps share static state (photoDir, fileName, needCrop), so showPicker must run
 * before the results it handles, and a second call replaces the first one's file name and crop
 * choice. Camera and crop both write to photoDir/fileName, and the CROP_PHOTO branch reads the
 * image back from that same path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.cytarix.money.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/***
 * 图片选择器。
 * showPicker(foundView, filename);拍照/图库
 * onActivityResult(getActivity(), requestCode, resultCode, data, callback);请求结果
 */
public class ImagePicker {

    /** 图库的requestCode */
    public static final int PICK_GALLERY = 0;

    /** 拍照的requestCode */
    public static final int TAKE_PHOTO = 1;

    /** 图片剪裁的requestCode */
    public static final int CROP_PHOTO = 2;

    /**
     * Static so the click listener created inside showPicker can dismiss the same popup.
     */
    private static PhotoPopupWindow popupWindow;

    /** 图片存放目录 */
    private static String photoDir = StoragePaths.ROOT_DIR.get() + "/photo";

    /** 存放中间图片的引用 */
    private static String fileName;

    /** 是否需要剪切 */
    private static boolean needCrop = true;

    /**
     * 显示拍照/图库弹出框。
     *
     * @param root     参照view
     * @param fileName 文件名
     * @param isCrop   是否需要进行剪切, true为需要剪切, false为不需要, 默认裁切
     */
    public static void showPicker(View root, String fileName, boolean isCrop) {
        // An empty file name does nothing: no popup appears and the shared state is left
        // unchanged.
        if (!TextUtils.isEmpty(fileName)) {
            // The directory is created before the camera is asked to write into it.
            ensurePhotoDir();
            ImagePicker.fileName = fileName;
            ImagePicker.needCrop = isCrop;
            popupWindow = new PhotoPopupWindow(root.getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup closes before either activity starts.
                    popupWindow.dismiss();
                    if (R.id.first == view.getId()) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        // The chosen image's Uri comes back in the result intent under request
                        // code PICK_GALLERY.
                        findActivity(view).startActivityForResult(intent, PICK_GALLERY);
                    } else if (R.id.second == view.getId()) {
                        // The camera is offered only with mounted external storage; otherwise
                        // tapping this option does nothing.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra("orientation", 0);
                            // EXTRA_OUTPUT makes the camera write the full image to
                            // photoDir/fileName. The TAKE_PHOTO result is then read from that
                            // file, not from the returned intent.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoDir, ImagePicker.fileName)));
                            findActivity(view).startActivityForResult(intent, TAKE_PHOTO);
                        }
                    }
                }
            });
            // The popup is anchored at the bottom of the root view's window.
            popupWindow.showAtLocation(root.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /** 查找当前View的Activity */
    public static Activity findActivity(View view) {
        // Unwraps nested ContextWrapper layers, such as a theme wrapper around the activity, until
        // an Activity is found.
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Fallback cast of the root view's context; it throws ClassCastException if that context
        // is not an Activity either.
        return (Activity) view.getRootView().getContext();
    }

    /** 选择结果回调 */
    public interface PickCallback {

        /** 返回Bitmap */
        void onBitmapPicked(Bitmap bitmap, String fileUrl);

        /** 返回File */
        void onFilePicked(File file, String mBitmapPath);
    }

    /**
     * 请求结果。
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, PickCallback callback) {
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored and the callback is
        // never called.
        if (resultCode == -1) {
            switch (requestCode) {
                case PICK_GALLERY:
                    if (data != null) {
                        if (!needCrop) {
                            if (!TextUtils.isEmpty(fileName)) {
                                // Without cropping, the gallery Uri is loaded directly. A null
                                // Bitmap from loadBitmap is passed to the callback as is.
                                callback.onBitmapPicked(loadBitmap(activity, data.getData()), fileName);//返回Bitmap
                            }
                        } else {
                            cropImage(activity, data.getData());
                        }
                    } else {
                        break;
                    }

                    break;
                case TAKE_PHOTO:
                    // Unlike the gallery case, data is not checked, because the camera output
                    // lives in the file rather than the intent.
                    File file = new File(photoDir + File.separator + fileName);
                    if (!needCrop) {
                        if (!TextUtils.isEmpty(fileName)) {
                            callback.onBitmapPicked(loadBitmap(activity, Uri.fromFile(file)), fileName);//返回Bitmap
                        }
                    } else {
                        // The crop output is written back to this same path, replacing the
                        // original photo.
                        cropImage(activity, Uri.fromFile(file));
                    }
                    break;
                case CROP_PHOTO:
                    if (!TextUtils.isEmpty(fileName)) {
                        // Loads the crop output from the file, then compresses and saves it. The
                        // callback receives null when the bitmap could not be loaded.
                        callback.onFilePicked(saveCroppedBitmap(activity, Uri.fromFile(new File(photoDir + File.separator + fileName))), fileName);//返回File
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static void cropImage(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Asks for a 512 by 512 JPEG. With return-data false, the result is written to the
        // EXTRA_OUTPUT file instead of being returned in the intent.
        intent.putExtra("aspectX", 512);
        intent.putExtra("aspectY", 512);
        intent.putExtra("outputX", 512);
        intent.putExtra("outputY", 512);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoDir + File.separator + fileName)));
        activity.startActivityForResult(intent, CROP_PHOTO);
    }

    // 加载并通过Bitmap压缩保存剪切的图片
    private static File saveCroppedBitmap(Activity activity, Uri uri) {
        Bitmap bitmap = loadBitmap(activity, uri);
        // A failed load gives null. The values 3 and 2.0 are passed unchanged to BitmapSaver.
        return (bitmap == null) ? null : BitmapSaver.compressAndSave(activity, photoDir, fileName, bitmap, 3, 2.0);
    }

    private static Bitmap loadBitmap(Activity activity, Uri uri) {
        Bitmap bitmap = null;
        try {
            // Both exception types are printed and null is returned.
            bitmap = BitmapLoader.load(activity, uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    // 确保图片路径文件夹存在
    private static void ensurePhotoDir() {
        File photoFileDir = new File(photoDir);
        if (!photoFileDir.exists()) {
            // The result of mkdirs is not checked.
            photoFileDir.mkdirs();
        }
    }

    /**
     * 设置图片子目录。
     *
     * @param subDir 子目录名, 为空时则使用默认目录
     */
    public static void setSubDir(String subDir) {
        // Only affects calls made afterwards, since photoDir is static. An empty name points at
        // the root directory itself, with no subfolder.
        if (!TextUtils.isEmpty(subDir)) {
            photoDir = StoragePaths.ROOT_DIR.get() + File.separator + subDir;
        } else {
            photoDir = StoragePaths.ROOT_DIR.get();
        }
    }
}
