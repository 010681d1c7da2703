/*
 * View holder for a grid row that looks up its views once, in the constructor, according to the
 * row's view type.
 */
package app.walls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.loona_wallpaper.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds the views of one grid row: view type 1 is a wallpaper cell, 2 a native ad, 0 loading.
 */
public final class WallViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ConstraintLayout wallsLayout;
    public ImageView premiumImage;
    public ImageView heartImage;
    public ImageView iconImage;
    public ImageView gifImage;
    public TextView title;
    public CardView card;
    public NativeAdView nativeAd;

    public WallViewHolder(View view, int viewType) {
        super(view);
        // Only this branch fills the cell fields; for any other type they stay null, so code
        // binding a row must check its type first.
        if (viewType == 1) {
            image = view.findViewById(R.id.image);
            wallsLayout = view.findViewById(R.id.walls_layout);
            premiumImage = view.findViewById(R.id.premium_image);
            heartImage = view.findViewById(R.id.heart_image);
            iconImage = view.findViewById(R.id.icon_image);
            gifImage = view.findViewById(R.id.gif_image);
            title = view.findViewById(R.id.title);
            card = view.findViewById(R.id.card);
        } else if (viewType == 2) {
            // Throws ClassCastException if the root inflated for type 2 is not a NativeAdView;
            // type 0 and unknown types bind nothing.
            nativeAd = (NativeAdView) view;
        }
    }
}
