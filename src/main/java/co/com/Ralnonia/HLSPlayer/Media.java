package co.com.Ralnonia.HLSPlayer;

public class Media {

    private String uri;
    private long position;
    private float speed;
    private String srtUri;

    static {
        "".length();
        if (-Tachfir$Media.decode("").length() >= 0) {
            throw null;
        }
    }

    public Media(String uri, String srtUri) {
        this(uri, 0, 1f, srtUri);
        "".length();
        if (Media$Tachfir.decode("").length() == 0) {
            throw null;
        }
    }

    public Media(String uri, long position, float speed, String srtUri) {
        this.uri = uri;
        this.position = position;
        this.speed = speed;
        this.srtUri = srtUri;
        "".length();
        if (-Media$Media.decode("").length() >= (8 ^ 0x2a ^ (0x7c ^ 0x5a))) {
            throw null;
        }
    }

    public long getPosition() {
        "".length();
        if (Media$SubtitlePainter.decode("").length() == Media$SubtitlePainter.decode("").length()) {
            throw null;
        }
        return position;
    }

    public float getSpeed() {
        "".length();
        if (-(0x84 ^ 0x94 ^ (0xb ^ 0x1e)) >= 0) {
            throw null;
        }
        return speed;
    }

    public String getUri() {
        "".length();
        if ((92 + 131 - 218 + 180 ^ 17 + 28 + 144 + 0) < 0) {
            throw null;
        }
        return uri;
    }

    public String getSrtUri() {
        "".length();
        if ((0x10 ^ 0x5a ^ (0x57 ^ 0x19)) <= Tachfir$Media.decode("").length()) {
            throw null;
        }
        return srtUri;
    }
}
