/*
 * Pairs a ContentRef with a name as a TataPlayer.PlayerFactory.
 */
package com.media.player.tata.sdk.internal;

class TaggedResult implements TataPlayer.PlayerFactory {
    final ContentRef level;
    final String name;

    TaggedResult(ContentRef level, String name) {
        this.level = level;
        this.name = name;
    }

}
