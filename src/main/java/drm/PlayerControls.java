package drm;

/**
 * Body of the DRM device id call; no caller fills it yet.
 */
public class PlayerControls {
}
