package decoder

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.journeyapps.barcodescanner.Decoder
import com.journeyapps.barcodescanner.DecoderFactory
import com.journeyapps.barcodescanner.DefaultDecoderFactory

/** ZXing's decoder limited to [formats]; an empty list decodes every format ZXing reads. */
class FormatsDecoderFactory : DecoderFactory {
    var formats: List<Any?> = emptyList()

    override fun createDecoder(baseHints: Map<DecodeHintType, *>): Decoder =
        DefaultDecoderFactory(formats.filterIsInstance<BarcodeFormat>()).createDecoder(baseHints)
}
