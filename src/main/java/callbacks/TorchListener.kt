package callbacks

import com.belritra.datacapture.core.source.TorchState

/**
 * Told when the scanner's camera torch is switched on or off.
 */
interface TorchListener {
    fun onTorchStateChanged(torchState: TorchState)
}
