// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: a
// player that forwards every call to another.
package com.google.android.exoplayer2;

public class ForwardingPlayer implements Player {

    private final Player player;

    public ForwardingPlayer(Player player) {
        this.player = player;
    }

    public Player getWrappedPlayer() {
        return player;
    }

    @Override public void addListener(Listener listener) { player.addListener(listener); }
    @Override public void removeListener(Listener listener) { player.removeListener(listener); }
    @Override public void prepare() { player.prepare(); }
    @Override public int getPlaybackState() { return player.getPlaybackState(); }
    @Override public boolean isPlaying() { return player.isPlaying(); }
    @Override public void setPlayWhenReady(boolean playWhenReady) { player.setPlayWhenReady(playWhenReady); }
    @Override public boolean getPlayWhenReady() { return player.getPlayWhenReady(); }
    @Override public void setRepeatMode(int repeatMode) { player.setRepeatMode(repeatMode); }
    @Override public int getRepeatMode() { return player.getRepeatMode(); }
    @Override public void seekTo(long positionMs) { player.seekTo(positionMs); }
    @Override public void seekTo(int windowIndex, long positionMs) { player.seekTo(windowIndex, positionMs); }
    @Override public PlaybackParameters getPlaybackParameters() { return player.getPlaybackParameters(); }
    @Override public void stop() { player.stop(); }
    @Override public void stop(boolean reset) { player.stop(reset); }
    @Override public void release() { player.release(); }
    @Override public Timeline getCurrentTimeline() { return player.getCurrentTimeline(); }
    @Override public int getCurrentWindowIndex() { return player.getCurrentWindowIndex(); }
    @Override public long getDuration() { return player.getDuration(); }
    @Override public long getCurrentPosition() { return player.getCurrentPosition(); }
    @Override public long getBufferedPosition() { return player.getBufferedPosition(); }
    @Override public int getBufferedPercentage() { return player.getBufferedPercentage(); }
    @Override public long getContentPosition() { return player.getContentPosition(); }
    @Override public long getContentBufferedPosition() { return player.getContentBufferedPosition(); }
    @Override public void setVolume(float volume) { player.setVolume(volume); }
    @Override public float getVolume() { return player.getVolume(); }
    @Override public MediaItem getCurrentMediaItem() { return player.getCurrentMediaItem(); }
}
