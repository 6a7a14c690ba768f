package carrierdata

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.carrier3.AddCarrierGate
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel

/**
 * "Add carrier" on the carrier picker: opens the add-carrier form's link ([link], AddCarrierGate
 * kind 1) as an intent.
 */
class AddCarrierForm(private val context: Context, private val link: AddCarrierGate) {
    suspend fun addCarrier(info: SetupAccountInfoModel, carrierName: String) {
        val url = link() as String
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
