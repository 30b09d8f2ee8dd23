/*
 * Shows one category's videos, each row a cover image under an overlay. Tapping the overlay hides
 * both and plays the video in that row's embedded YouTube player. mediaId travels in the fragment
 * arguments and goes with every list fetch made on refresh. Players are set up once per row holder
 * and follow the view lifecycle. Full-screen playback is handed to another screen through channel
 * events instead of being shown here.
 */
package video

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.BaseBindingFragment
import app.binding2.VideoListBinding
import app.binding2.YouTubePreviewBinding
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.serialize.intent.bundle
import com.ixrenix.dash.R
import com.ixrenix.dash.model.VideoSource
import com.ixrenix.dash.model.event.ExitFullScreenEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import fullscreen.PendingBackHandler
import video.viewmodel.VideoViewModel

/**
 * 一个分类的视频列表：点击视频在列表里的播放器播放，全屏画面交给主页面显示
 */
class VideoListFragment : BaseBindingFragment<VideoListBinding>(R.layout.fragment_video_list) {
    /**
     * This is the fragment's own VideoViewModel; its videoEntityData feeds the list.
     */
    private val viewModel by viewModels<VideoViewModel>()
    /**
     * It is read from the arguments under mediaId and defaults to 0 when absent; newInstance
     * writes the same key.
     */
    private var mediaId by bundle(0L, "mediaId")

    companion object {
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(mediaId: Long) = VideoListFragment().apply {
            arguments = Bundle().apply { putLong("mediaId", mediaId) }
        }
    }

    // The main screen shows the full screen view and calls the handler on back
    private val fullscreenListener = object : FullscreenListener {
        override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
            // The exit callback is sent before the full-screen view, so a receiver already holds
            // the way back when it gets the view.
            sendEvent(PendingBackHandler(exitFullscreen))
            sendEvent(fullscreenView, "FullScreenEnter")
        }

        override fun onExitFullscreen() {
            sendEvent(ExitFullScreenEvent())
        }
    }

    override fun createBinding(view: View): VideoListBinding = VideoListBinding.bind(view)

    override fun initView() {
        binding.videoList.linear().setup {
            addType<VideoSource>(R.layout.item_you_tube_foryou1)
            onCreate {
                // Each player view is set up once, when its row is made
                val playerView = getBinding<YouTubePreviewBinding>().youtubePlayerView
                // As a lifecycle observer, the player follows the view lifecycle and is released
                // with the view.
                viewLifecycleOwner.lifecycle.addObserver(playerView)
                playerView.addFullscreenListener(fullscreenListener)
                // Player controls and the full-screen button are turned on; the empty listener
                // exists only because initialize takes one.
                playerView.initialize(
                    object : AbstractYouTubePlayerListener() {},
                    IFramePlayerOptions.Builder().controls(1).fullscreen(1).build()
                )
            }
            onBind {
                val item = getBinding<YouTubePreviewBinding>()
                val video = getModel<VideoSource>()
                item.videoDescription.text = video.title
                // Rows are reused, and a tap on an earlier item hid these two views, so each bind
                // shows the cover and overlay again.
                item.previewImage.isVisible = true
                item.overlayView.isVisible = true
                Glide.with(item.previewImage).load(video.cover).into(item.previewImage)
            }
            R.id.overlay_view.onClick {
                val item = getBinding<YouTubePreviewBinding>()
                val video = getModel<VideoSource>()
                item.previewImage.isVisible = false
                item.overlayView.isVisible = false
                // The player may still be starting when the tap comes, so the callback waits until
                // it is ready and then loads the video from second 0.
                item.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) =
                        youTubePlayer.loadVideo(video.videoUrl, 0f)
                })
            }
        }
        viewModel.videoEntityData.observe(viewLifecycleOwner) {
            val videos = it.videoContent.orEmpty()
            binding.videoList.models = videos
            // An empty or missing videoContent switches the page to its empty state instead of
            // showing an empty list.
            if (videos.isEmpty()) binding.root.showEmpty() else binding.root.showContent()
        }
        // A refresh always asks for page 1 with PAGE_SIZE 20, so it replaces the list with the
        // first 20 videos.
        binding.root.onRefresh { viewModel.fetchVideoList(1, PAGE_SIZE, mediaId, "") }
    }

    // Loaded when the page is first shown
    override fun lazyLoad() {
        // Only the loading state is set here; the fetch itself lives in the onRefresh block from
        // initView.
        binding.root.showLoading()
    }
}
