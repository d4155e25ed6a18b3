package com.dravator.basic.core.widget.media;

/**
 * What the list audio player plays: an audio item through the media player (audio), a news
 * text read aloud through TtsService (voice), or a radio/TV channel's stream (rftMedia). The
 * name, followed by the item's id, is the player's play tag.
 */
public enum MediaType {
    audio,
    voice,
    rftMedia
}
