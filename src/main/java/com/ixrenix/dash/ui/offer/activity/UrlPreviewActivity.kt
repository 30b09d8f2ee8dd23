/*
 * Shows one image full screen in an ImageView built in code. Glide loads the image from the "url"
 * extra that start puts into the intent, and a tap anywhere closes the screen.
 */
package com.ixrenix.dash.ui.offer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/**
 * 示例图片大图预览，点击关闭
 */
class UrlPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this)
        image.setOnClickListener { finish() }
        setContentView(image)
        Glide.with(this).load(intent.getStringExtra("url")).into(image)
    }

    companion object {
        /**
         * The "url" extra key must match the key that onCreate reads.
         */
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, UrlPreviewActivity::class.java).putExtra("url", url))
        }
    }
}
