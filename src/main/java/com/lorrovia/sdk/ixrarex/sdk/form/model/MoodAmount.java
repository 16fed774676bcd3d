package com.lorrovia.sdk.ixrarex.sdk.form.model;

/** How many moods a mood field offers; a mood form view picks its icon backgrounds by it. */
public final class MoodAmount {
}
