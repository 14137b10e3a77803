// Stand-in for the ExoPlayer view's media source (not served by the registry): a URL with a name.
package com.jarvanmo.exoplayerview.media;

public class SimpleMediaSource {

    private final String url;
    private String displayName;

    public SimpleMediaSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
