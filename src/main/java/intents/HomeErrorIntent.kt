package intents

import app.home.model.HomeIntent

/** The home view model's intent that a home load failed (HomeCatchHandlerLambda sends it on any error but kind 0's). */
object HomeErrorIntent : HomeIntent
