/*
 * Part of the switch stand-in (see Server): one user of stubs/data/users.txt and the agent
 * account it logs in to (balance and receipt number change with each payment).
 */
package standin;

public class Pengguna {

    public String userid;
    public String password;
    public String kdagen;
    public String nama;
    public String kota;
    public String kdkota;
    public String kdstation;
    public long saldo;
    public long nostruk;
    public String kdaccount;
    public String level;
    public String versi;
    public String jalur;
    public String locid;
    /** b2b:keymlo:mainagenid:asal:tujuan:produk (login reply field 58). */
    public String isi58;

    static Pengguna dari(String[] k) {
        Pengguna p = new Pengguna();
        p.userid = k[0];
        p.password = k[1];
        p.kdagen = k[2];
        p.nama = k[3];
        p.kota = k[4];
        p.kdkota = k[5];
        p.kdstation = k[6];
        p.saldo = Long.parseLong(k[7]);
        p.nostruk = Long.parseLong(k[8]);
        p.kdaccount = k[9];
        p.level = k[10];
        p.versi = k[11];
        p.jalur = k[12];
        p.locid = k[13];
        p.isi58 = k[14];
        return p;
    }
}
