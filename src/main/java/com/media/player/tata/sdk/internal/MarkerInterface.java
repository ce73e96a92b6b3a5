package com.media.player.tata.sdk.internal;

/**
 * 标记接口
 * */
public interface MarkerInterface {
}
