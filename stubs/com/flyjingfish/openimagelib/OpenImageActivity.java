// Stand-in for OpenImage's viewer screen (not served by the registry): the picture in a one-page ViewPager2 on the library's layouts (the app's copies of its bindings), loaded with Glide; a tap closes it
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding.OpenImageActivityBinding;
import app.binding.OpenImageFragmentBinding;

public class OpenImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenImageActivityBinding binding = OpenImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra(OpenImage.EXTRA_URL);
        binding.viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = OpenImageFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
                page.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(url).into(OpenImageFragmentBinding.bind(holder.itemView).photoView);
            }

            @Override
            public int getItemCount() {
                // Always one page, for the single URL this stub passes, so there is no swiping
                // between pictures as in OpenImage's own viewer.
                return 1;
            }
        });
    }
}
