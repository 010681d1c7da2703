// Stand-in for GPUImage's native library (can't load here): adjustBitmap copies the frame of the
// thread's current offscreen buffer into the bitmap, as the native call reads the GL framebuffer.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.gltexture.OffscreenBuffer;

public class GPUImageNativeLibrary {
    public static void adjustBitmap(Bitmap bitmap) {
        OffscreenBuffer buffer = OffscreenBuffer.current.get();
        if (buffer != null && buffer.frame != null) {
            new Canvas(bitmap).drawBitmap(buffer.frame, 0, 0, null);
        }
    }
}
