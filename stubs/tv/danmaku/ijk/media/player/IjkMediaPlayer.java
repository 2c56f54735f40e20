/*
 * Stand-in for IjkMediaPlayer (tv.danmaku.ijk.media.player, ijkplayer), which is not served here:
 * the members the app calls, handed on to android.media.MediaPlayer. Like ijkplayer's default
 * ("start-on-prepared"), playback starts as soon as prepareAsync() has prepared the source.
 */
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;

import java.io.IOException;

public final class IjkMediaPlayer {

    /** The player doing the work; tests may read it. */
    public final MediaPlayer player = new MediaPlayer();

    public IjkMediaPlayer() {
        player.setOnPreparedListener(MediaPlayer::start);
    }

    @SuppressWarnings("deprecation")
    public void setAudioStreamType(int streamtype) {
        player.setAudioStreamType(streamtype);
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }
}
