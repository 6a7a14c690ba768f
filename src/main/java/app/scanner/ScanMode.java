/*
 * Pairs each scan mode with a list of ZXing barcode formats: QR lists the two matrix codes QR and
 * Data Matrix, and BARCODE lists nine linear formats from Code 128 to Codabar.
 */
package app.scanner;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public enum ScanMode {
    QR((Collection) CollectionsKt.listOf(new BarcodeFormat[]{BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX})),
    BARCODE((Collection) CollectionsKt.listOf(new BarcodeFormat[]{BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF, BarcodeFormat.CODABAR}));

    public final Collection formats;

    ScanMode(Collection formats) {
        this.formats = formats;
    }
}
