package ui.theme

/** What ui.theme.InstanceFactory builds, a new one on each call, through the no-argument constructor. */
class InputHint
