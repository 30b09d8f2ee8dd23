/*
 * Declares a playback control contract: load or preload a source at a start position, drive play,
 * pause, seek and stop, set volume, rate and looping, and attach or detach YouTube player
 * listeners.
 */
package player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener as PlayerListener

interface Player {
    //待解析的播放源链接
    fun loadSource(url:String, startPosition:Float)
    //准备播放
    fun prepare()
    //播放
    fun play()
    //暂停
    fun pause()
    //重置
    fun reset()
    //停止
    fun stop()
    //跳至指定位置
    fun seekTo(time:Int)
    //预加载
    fun preload(url:String, startPosition:Float)
    //设置静音模式
    fun setMuted(mute:Boolean)
    //设置音量
    fun setVolume(volume:Float)
    //设置播放速率
    fun setPlaybackRate(speed: PlaybackRate)
    //设置循环模式
    fun setRepeatMode( repeatMode:Int )
    //设置循环状态
    fun setLooping(looping:Boolean)

    //播放下一个
    fun skipToNext()
    //销毁播放器实例
    fun release()
    //播放器事件监听设置
    fun addListener(listener:PlayerListener): Boolean
    //移除播放器事件监听
    fun removeListener(listener:PlayerListener): Boolean

}
