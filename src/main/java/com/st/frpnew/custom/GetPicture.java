package com.st.frpnew.custom;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.st.frpnew.config.AppConstant;
import com.st.frpnew.utils.ImageUtils;
import com.st.frpnew.utils.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user take a photo or pick one from the gallery for a fragment. Permissions are asked
 * through the fragment with 1001 (storage, then the gallery) and 1003 (camera and storage, then the
 * camera); the fragment's onRequestPermissionsResult calls galleryIntent or cameraIntent. The
 * pictures come back to the fragment's onActivityResult with 444 (gallery) and 333 (camera), where
 * onSelectFromGalleryResult and onCaptureImageResult turn them into bitmaps.
 */
public class GetPicture {

    private static final int GALLERY_REQUEST = 444;
    private static final int CAMERA_REQUEST = 333;

    /**
     * Where the camera writes its photo, and the resolver and cache folder to read it back.
     */
    private Uri captureUri;
    private ContentResolver captureResolver;
    private File captureCacheDir;

    public void selectImage(Fragment fragment) {
        Context context = fragment.requireContext();
        String[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        new AlertDialog.Builder(context)
                .setTitle("Add Photo")
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    if (which == 0) {
                        if (PermissionUtils.checkCameraPermission(context)
                                && PermissionUtils.checkExternalStoragePermission(context)) {
                            cameraIntent(fragment);
                        } else {
                            PermissionUtils.requestCameraANDExternalStoragePermission(fragment);
                        }
                    } else if (which == 1) {
                        if (PermissionUtils.checkExternalStoragePermission(context)) {
                            galleryIntent(fragment);
                        } else {
                            PermissionUtils.requestPermission(fragment, AppConstant.EXTERNAL_STORAGE_PC,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                })
                .show();
    }

    public void galleryIntent(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, GALLERY_REQUEST);
    }

    /**
     * The photo is written to a new media store entry, which onCaptureImageResult reads.
     */
    public void cameraIntent(Fragment fragment) {
        Context context = fragment.requireContext().getApplicationContext();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "photo_" + System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        captureResolver = context.getContentResolver();
        captureCacheDir = context.getCacheDir();
        captureUri = captureResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        fragment.startActivityForResult(intent, CAMERA_REQUEST);
    }

    /**
     * The picked image, scaled to at most 720x1280 and turned upright; null when it cannot be
     * read.
     */
    public Bitmap onSelectFromGalleryResult(Context context, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        return readImage(context.getContentResolver(), data.getData(), context.getCacheDir());
    }

    /**
     * The photo of the last cameraIntent, scaled and turned like a gallery pick.
     */
    public Bitmap onCaptureImageResult() {
        if (captureUri == null) {
            return null;
        }
        return readImage(captureResolver, captureUri, captureCacheDir);
    }

    /**
     * Copies the image into the cache folder, because ImageUtils works on a file path (it also
     * reads the EXIF rotation from the file).
     */
    private static Bitmap readImage(ContentResolver resolver, Uri uri, File cacheDir) {
        File copy = new File(cacheDir, "picked_image.jpg");
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return ImageUtils.compressImage(copy.getAbsolutePath());
    }
}
