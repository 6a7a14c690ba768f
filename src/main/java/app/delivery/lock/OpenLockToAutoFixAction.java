/*
 * Navigation action from the open-lock screen to the auto-fix dialog, carrying four flags.
 * getArguments packs them into a Bundle under keys equal to the field names, and the destination
 * has to read the same keys. equals, hashCode and toString treat the action as a plain value built
 * from those four flags.
 */
package app.delivery.lock;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.gardato.pro.R;

public final class OpenLockToAutoFixAction implements NavDirections {
    public final boolean showCancel;
    public final boolean isRetrieval;
    public final boolean isOpeningCodeUsed;
    public final boolean isReportBoxDamagedEnabled;

    public OpenLockToAutoFixAction(boolean showCancel, boolean isRetrieval, boolean isOpeningCodeUsed, boolean isReportBoxDamagedEnabled) {
        this.showCancel = showCancel;
        this.isRetrieval = isRetrieval;
        this.isOpeningCodeUsed = isOpeningCodeUsed;
        this.isReportBoxDamagedEnabled = isReportBoxDamagedEnabled;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showCancel", this.showCancel);
        bundle.putBoolean("isRetrieval", this.isRetrieval);
        bundle.putBoolean("isOpeningCodeUsed", this.isOpeningCodeUsed);
        bundle.putBoolean("isReportBoxDamagedEnabled", this.isReportBoxDamagedEnabled);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenLockToAutoFixAction)) {
            return false;
        }
        OpenLockToAutoFixAction openLockToAutoFixAction = (OpenLockToAutoFixAction) obj;
        // Two actions are equal only when all four flags match; the action id is not compared
        // because it is fixed for the class.
        if (this.showCancel != openLockToAutoFixAction.showCancel || this.isRetrieval != openLockToAutoFixAction.isRetrieval || this.isOpeningCodeUsed != openLockToAutoFixAction.isOpeningCodeUsed || this.isReportBoxDamagedEnabled != openLockToAutoFixAction.isReportBoxDamagedEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_openLockFragment_to_autoFixBSDialogFragment;
    }

    @Override
    public final int hashCode() {
        // Each flag hashes to 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses, and they are combined with the usual multiply-by-31 chain. With every flag true:
        // 1231*31=38161, +1231=39392, *31=1221152, +1231=1222383, *31=37893873, +1231=37895104.
        int showCancelHash;
        int isRetrievalHash;
        int isOpeningCodeUsedHash;
        int isReportBoxDamagedEnabledHash;
        if (this.showCancel) {
            showCancelHash = 1231;
        } else {
            showCancelHash = 1237;
        }
        int result = showCancelHash * 31;
        if (this.isRetrieval) {
            isRetrievalHash = 1231;
        } else {
            isRetrievalHash = 1237;
        }
        result = (result + isRetrievalHash) * 31;
        if (this.isOpeningCodeUsed) {
            isOpeningCodeUsedHash = 1231;
        } else {
            isOpeningCodeUsedHash = 1237;
        }
        result = (result + isOpeningCodeUsedHash) * 31;
        if (this.isReportBoxDamagedEnabled) {
            isReportBoxDamagedEnabledHash = 1231;
        } else {
            isReportBoxDamagedEnabledHash = 1237;
        }
        return result + isReportBoxDamagedEnabledHash;
    }

    @Override
    public final String toString() {
        // The label is the navigation action's name, not this class's name, so log output shows
        // the action identifier.
        return "ActionOpenLockFragmentToAutoFixBSDialogFragment(showCancel=" + this.showCancel + ", isRetrieval=" + this.isRetrieval + ", isOpeningCodeUsed=" + this.isOpeningCodeUsed + ", isReportBoxDamagedEnabled=" + this.isReportBoxDamagedEnabled + ")";
    }
}
