/*
 * Two permission-dialog actions: dismiss it, or show the permanently-denied dialog.
 */
package app.callbacks2;

public enum PermissionDialogAction {
    Dismiss,
    PermanentlyDeniedDialog;
    PermissionDialogAction() {}
}
