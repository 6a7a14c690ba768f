/*
 * An Operation subtype that carries a raw byte array with no parsing.
 */
package operation

import base.Operation

class RawOperation(val raw: ByteArray) : Operation()
