// Stand-in for GPUImage's native library (can't load here): adjustBitmap would copy the GL
// framebuffer into the bitmap; it leaves the bitmap as it is.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageNativeLibrary {
    public static void adjustBitmap(Bitmap bitmap) {
    }
}
