/*
 * Wraps a FilterType in a new ImageFilter, one fresh object per call.
 */
package filterutil;

import android.content.Context;

import imagefilter.ImageFilter;

import model.FilterType;

public final class FilterFactory {
    public static ImageFilter create(Context context, FilterType type) {
        return new ImageFilter(type);
    }
}
