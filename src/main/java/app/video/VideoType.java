/*
 * Enumerates video kinds, each tagged with a numeric code that getCode returns and fromCode maps
 * back. fromCode returns UNKNOWN for any code outside 101 to 104, its own 199 included, so 105 and
 * 0 both give UNKNOWN.
 */
package app.video;

public enum VideoType {
    MOVIE(101),
    TV_SHOW_EPISODE(102),
    MUSIC_VIDEO(103),
    SHORT_VIDEO(104),
    UNKNOWN(199);
    
    private int _code;

    VideoType(int code) {
        this._code = code;
    }

    public int getCode() {
        return this._code;
    }

    public static VideoType fromCode(int code) {
        switch (code) {
            case 101:
                return MOVIE;
            case 102:
                return TV_SHOW_EPISODE;
            case 103:
                return MUSIC_VIDEO;
            case 104:
                return SHORT_VIDEO;
            default:
                return UNKNOWN;
        }
    }
}
