package app.barcode

import app.token.TokenRepository

/**
 * The auto-login step MainActivityViewModel is built with, over the access-token repository (as
 * app/di's view-model table builds it). Nothing calls into it yet.
 */
class BarcodeHolder(val accessTokenRepository: TokenRepository)
