package com.draralio.sdk.entity;

/** Reply of the video detail request: the video with its full fields. */
public class MediaDetail extends MediaInfo {
}
