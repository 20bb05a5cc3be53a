package app.media.mp4.boxes;

/**
 * A box that belongs to the ISO base media file format proper (as opposed to vendor boxes).
 */
public interface IsoBox extends Box {
}
