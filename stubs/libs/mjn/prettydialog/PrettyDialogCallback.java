/* Stand-in for the unavailable PrettyDialog library (same public names): the callback run by a dialog button or its icon. */
package libs.mjn.prettydialog;

public interface PrettyDialogCallback {
    void onClick();
}
