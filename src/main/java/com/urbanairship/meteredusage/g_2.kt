package com.urbanairship.meteredusage

import callbacks.TorchListener

/**
 * Marks a torch listener that the scanner's torch callbacks treat as one of their own.
 */
interface g_2 : TorchListener
