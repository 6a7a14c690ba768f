package app.scanner;

import java.util.Collection;

/**
 * QR covers QR Code and Data Matrix; BARCODE covers the nine linear formats listed.
 */
public enum ScanMode {
    QR((Collection) yg.b_2.k(new Jd.a_2[]{Jd.a_2.QR_CODE, Jd.a_2.DATA_MATRIX})),
    BARCODE((Collection) yg.b_2.k(new Jd.a_2[]{Jd.a_2.CODE_128, Jd.a_2.CODE_39, Jd.a_2.CODE_93, Jd.a_2.EAN_13, Jd.a_2.EAN_8, Jd.a_2.UPC_A, Jd.a_2.UPC_E, Jd.a_2.ITF, Jd.a_2.CODABAR}));

    public final Collection formats;

    ScanMode(Collection formats) {
        this.formats = formats;
    }
}
