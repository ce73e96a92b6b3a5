/*
 * Player type that extends media3's Player interface and adds no members.
 */
package com.rennolin.logixsdk.logixplayer.interfaces;

import androidx.media3.common.Player;

public interface LogixPlayer extends Player {

}
