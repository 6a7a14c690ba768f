/*
 * Builds the box-damaged form text. It reads the current user's id and a remote-config template,
 * then fills three placeholders in turn.
 */
package app.delivery2

import app.gardato.common.DeliveryGateway
import app.session.flow.UserRepository as TaggedHolder2
import app.text.StringUtils
import app.util6.CommonHelpers

class BoxDamagedNotifier(
    val deps: DeliveryGateway,
    private val userIdSource: TaggedHolder2,
) : CommonHelpers() {

    suspend fun buildMessage(params: TransactionParams): String {
        val userId = userIdSource.fetchUserInfo(false).id
        val template = deps.remoteConfig.getString("typeform_box_damaged")
        // Replacements are nested, so USER_ID is filled first, then TRANSACTION_ID, then BOX_CODE,
        // each working on the previous result.
        return StringUtils.replace(
            StringUtils.replace(
                StringUtils.replace(template, "\${USER_ID}", userId.toString()),
                "\${TRANSACTION_ID}",
                params.transactionId,
            ),
            "\${BOX_CODE}",
            params.boxCode,
        )
    }
}
