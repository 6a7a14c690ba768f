package message

/** A message a screen shows to the courier. */
interface InfoMessage
