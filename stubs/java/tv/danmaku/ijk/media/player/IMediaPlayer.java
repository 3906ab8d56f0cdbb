// Stand-in for ijkplayer (tv.danmaku.ijk; not served; a player): the player type the video-cache manager attaches to.
// The code only passes it around; no member of it is called.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}
