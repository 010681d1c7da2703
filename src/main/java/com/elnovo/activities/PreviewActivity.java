package com.elnovo.activities;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.BitmapCallback;
import app.callbacks.PreviewImageTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elnovo.models.WallsPOJO;

import databinding.ActivityPreviewBinding;

import java.io.File;

/**
 * Shows one image in four previews: a saved file ("applyBitmapPath") or the item ("pojo").
 */
public class PreviewActivity extends AppCompatActivity {
    public ActivityPreviewBinding binding;
    public Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        String path = getIntent().getStringExtra("applyBitmapPath");
        RequestBuilder<Bitmap> request;
        if (path != null) {
            // The filter screen rewrites the same file each time, so no cached copy is used.
            request = Glide.with(this).asBitmap().load(new File(path)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            request = Glide.with(this).asBitmap().load(((WallsPOJO) getIntent().getSerializableExtra("pojo")).getUrl());
        }
        request.listener(new BitmapCallback(this, 2)).into(new PreviewImageTarget(this, 1));
    }
}
