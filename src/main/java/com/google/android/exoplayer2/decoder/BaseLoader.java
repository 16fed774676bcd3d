package com.google.android.exoplayer2.decoder;

/** The app's own base of its background loaders (photo loading); its subclasses hold the work. */
public abstract class BaseLoader {
}
