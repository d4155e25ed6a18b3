package com.lantavel.picture_edit.core;

/** The picture editor view's working mode: CLIP shows the crop frame. */
public enum IMGMode {
    CLIP
}
