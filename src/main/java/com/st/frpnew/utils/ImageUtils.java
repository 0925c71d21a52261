package com.st.frpnew.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Decodes the file scaled down to fit within 720x1280, keeping its aspect ratio, then applies
     * the EXIF rotation.
     */
    public static Bitmap compressImage(String imagePath) {

        Bitmap scaledBitmap = null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();

            // by setting this field as true, the actual bitmap pixels are not
            // loaded in the memory. Just the bounds are loaded. If
            // you try the use the bitmap here, you will get null.

            options.inJustDecodeBounds = true;
            Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);

            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            float maxHeight = 1280.0f;
            float maxWidth = 720.0f;
            float imgRatio = (float) actualWidth / actualHeight;
            float maxRatio = maxWidth / maxHeight;

            // width and height values are set maintaining the aspect ratio of
            // the image

            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                // A ratio below maxRatio means a narrower (taller) image than the target, so
                // height is the limiting side.
                if (imgRatio < maxRatio) {
                    imgRatio = (float) maxHeight / actualHeight;
                    actualWidth = (int) (imgRatio * actualWidth);
                    actualHeight = (int) maxHeight;
                } else if (imgRatio > maxRatio) {
                    imgRatio = (float) maxWidth / actualWidth;
                    actualHeight = (int) (imgRatio * actualHeight);
                    actualWidth = (int) maxWidth;
                } else {
                    actualHeight = (int) maxHeight;
                    actualWidth = (int) maxWidth;

                }
            }

            // setting inSampleSize value allows to load a scaled down version
            // of the original image

            options.inSampleSize = calculateInSampleSize(options, actualWidth,
                    actualHeight);

            // inJustDecodeBounds set to false to load the actual bitmap
            options.inJustDecodeBounds = false;

            // this options allow android to claim the bitmap memory if it runs
            // low on memory
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];

            try {
                // load the bitmap from its path
                bmp = BitmapFactory.decodeFile(imagePath, options);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();

            } catch (Exception exception) {
                exception.printStackTrace();

            }
            if (bmp == null) {
                return null;
            }
            try {
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight,
                        Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }

            // After a full decode, outWidth and outHeight hold the sampled bitmap's size, not the
            // file's size. These ratios therefore scale the decoded bitmap to the target.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            // Scaling about the centre, with the bitmap drawn centred below, makes it fill
            // scaledBitmap exactly.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            if (scaledBitmap != null) {

                Canvas canvas = new Canvas(scaledBitmap);
                canvas.setMatrix(scaleMatrix);
                canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2,
                        middleY - bmp.getHeight() / 2, new Paint(
                                Paint.FILTER_BITMAP_FLAG));

                return rotate(scaledBitmap, getRotationImage(imagePath));
            }

        } catch (Exception exception) {

            Log.e("Error", ":" + exception);

        }
        return scaledBitmap;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example: a 3000x4000 source with a 720x960 target gives round(4.17) for both ratios, so
        // the result is 4. The 750,000 remaining pixels stay under the cap of 1,382,400, so the
        // loop below does not run.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width

            final int heightRatio = Math.round(height / (float) reqHeight);
            final int widthRatio = Math.round(width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will
            // guarantee

            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio;
            if (inSampleSize >= widthRatio)
                inSampleSize = widthRatio;
        }

        // This offers some additional logic in case the image has a strange
        // aspect ratio. For example, a panorama may have a much larger
        // width than height. In these cases the total pixels might still
        // end up being too large to fit into the memory of the device.
        // For that we keep increasing the sample size until the total
        // pixels are at most twice the requested amount.

        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * Returns the same bitmap for null input or a zero degree. Otherwise it returns a new,
     * filtered bitmap whose width and height swap for 90 and 270.
     */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        if (bitmap != null && degree != 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            Matrix mtx = new Matrix();
            mtx.postRotate(degree);

            return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
        }
        return bitmap;
    }

    /**
     * Only the plain 90, 180 and 270 EXIF rotations map to an angle. Mirrored orientations,
     * missing tags and read failures all give 0.
     */
    public static int getRotationImage(String path) {
        int angle;

        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orient = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orient) {

                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
                default:
                    angle = 0;
                    break;
            }

            return angle;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return 0;
    }

}
