/*
 * Declares five constants; values() and ordinal() follow this declaration order.
 */
package app.ui.components;

public enum DeliveryChoice {
    NO_GROUP,
    NEED_OTHER_BOX,
    IT_OPENED_BUT_,
    DONT_WANT_DELIVER,
    NONE_OF_THE_ABOVE;
}
