package com.belritra.datacapture.core.ui.control

/**
 * A control shown in a linear control group of the capture view.
 */
interface GroupedControl
