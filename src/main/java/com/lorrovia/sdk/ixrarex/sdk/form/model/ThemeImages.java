package com.lorrovia.sdk.ixrarex.sdk.form.model;

/** The images of a form's theme that a mood form view draws its icon backgrounds from. */
public final class ThemeImages {
}
