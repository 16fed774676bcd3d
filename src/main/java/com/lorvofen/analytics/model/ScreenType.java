package com.lorvofen.analytics.model;

/** The kind of screen that screen tracking saw appear or disappear. */
public enum ScreenType {
    Activity,
    Fragment
}
