// Stand-in for GPUImage's GPUImageView (needs an OpenGL ES device): a plain image view that keeps
// the image, scale mode and filter it is given and shows the image unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.gltexture.ScaleMode;

import imagefilter.ImageFilter;

public class GPUImageView extends ImageView {
    public Bitmap image;
    public ScaleMode scaleMode;
    public ImageFilter filter;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap image) {
        this.image = image;
        setImageBitmap(image);
    }

    public void setScaleType(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setFilter(ImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap capture() throws InterruptedException {
        return image.copy(image.getConfig(), true);
    }
}
