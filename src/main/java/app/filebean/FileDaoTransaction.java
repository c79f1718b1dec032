/*
 * Function wrapper that runs one DAO write chosen by kind. Kind 4 deletes the row whose path is
 * the argument, and any other kind inserts the argument as a FileBean.
 */
package app.filebean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileDaoTransaction implements Function1 {
    public final int kind;
    public final FileDao dao;
    public final Object argument;

    public FileDaoTransaction(int kind, FileDao dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The argument's type must match the kind or the cast throws ClassCastException; for
        // example, kind 4 with a FileBean argument fails.
        switch (this.kind) {
            case 4:
                this.dao.deleteByPath((String) this.argument);
                break;
            default:
                this.dao.insert((FileBean) this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
