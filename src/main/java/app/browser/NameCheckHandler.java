/*
 * Checks a password typed into a PasswordDialog against a document. On success it records the
 * password on the file item and hands the item to the next action. All three kinds behave the same
 * way. Only the unused constant each one reads differs.
 */
package app.browser;

import app.dialog.PasswordDialog;
import app.fileinfo.DocumentHandle;
import app.docs.list.DocumentListFragment;
import app.files.FileItem;
import app.office.dialogs.SearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NameCheckHandler implements Function1 {
    public final int kind;
    public final DocumentHandle validator;
    public final PasswordDialog view;
    public final FileItem item;
    /**
     * Declared as Function1, but the constructor accepts only a ListActionHandler; the item is
     * passed to its invoke once the password is accepted.
     */
    public final Function1 next;

    public NameCheckHandler(DocumentHandle validator, PasswordDialog view, FileItem item, ListActionHandler next, int kind) {
        this.kind = kind;
        this.validator = validator;
        this.view = view;
        this.item = item;
        this.next = next;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Function1 next = this.next;
        FileItem item = this.item;
        PasswordDialog view = this.view;
        DocumentHandle validator = this.validator;
        switch (kind) {
            case 0: {
                String pswd = (String) p1;
                int nameCheckCount = BaseListFragment.DEFAULT_MODE;
                // authenticate decides everything that follows: setProgressVisible gets this same
                // result, and only a true result closes the document and continues.
                boolean valid = validator.authenticate(pswd);
                view.setProgressVisible(valid);
                if (valid) {
                    validator.close();
                    // The password is stored on the item before next runs, so the next action can
                    // open the protected file.
                    item.password = pswd;
                    next.invoke(item);
                }

                return unit;
            }
            case 1: {
                String pw = (String) p1;
                Object cfg = SearchFragment.nullAdSlot;
                // A failed check only sets the progress state from the false result. The dialog
                // stays up and the item is not passed on.
                boolean ok = validator.authenticate(pw);
                view.setProgressVisible(ok);
                if (ok) {
                    validator.close();
                    item.password = pw;
                    next.invoke(item);
                }

                return unit;
            }
            default: {
                String password = (String) p1;
                int defV = DocumentListFragment.defaultTab;
                // Same check, record and hand-off as kinds 0 and 1, but reached through any other
                // kind value.
                boolean ok = validator.authenticate(password);
                view.setProgressVisible(ok);
                if (ok) {
                    validator.close();
                    item.password = password;
                    next.invoke(item);
                }

                return unit;
            }
        }

    }
}
