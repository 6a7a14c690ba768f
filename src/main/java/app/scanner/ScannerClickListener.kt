/*
 * Click handler that sets the scanner torch from a fixed power value: 0 and 1 turn it on, and any
 * other value turns it off.
 */
package app.scanner

import android.view.View
import com.gardato.scanner.BarcodeScannerView

class ScannerClickListener(
    val scanner: BarcodeScannerView,
    val power: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (power) {
      0 -> scanner.turnTorchOn()
      1 -> scanner.turnTorchOn()
      else -> scanner.turnTorchOff()
    }
  }
}
