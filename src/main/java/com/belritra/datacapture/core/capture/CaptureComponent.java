package com.belritra.datacapture.core.capture;

/**
 * A part of the capture machinery that keeps shared state for the capture modes.
 */
public interface CaptureComponent {
}
