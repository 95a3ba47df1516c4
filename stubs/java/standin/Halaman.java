/*
 * Part of the back-office stand-in (see Server): one HTTP page.
 */
package standin;

public interface Halaman {

    /** The body of the answer (one line of JSON for the screens' lists). */
    String jawab(Permintaan p, Data data) throws Exception;
}
