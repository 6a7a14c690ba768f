package torch

/** The torch button's callbacks; either may be left out. */
class TorchConfig(val torch: Callbacks?) {

    class Callbacks(val onStartTorch: (() -> Unit)?, val onCancelTorch: (() -> Unit)?)
}
