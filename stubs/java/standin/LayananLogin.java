/*
 * Part of the switch stand-in (see Server): login 0200/191000 and the 0800 sign-on.
 * Login: field 46 = XOR(kdaktivasi:userid:MD5(password):device:version, key = field 48).
 * Right password → 00 with fields 46 and 58 XORed with field 48; wrong password → 01;
 * unknown user → 78.
 */
package standin;

import org.jpos.iso.ISOMsg;

import util.SimpleMD5;
import util.StringXORer;

class LayananLogin implements Layanan {

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        if (req.getMTI().equals("0800")) {
            ISOMsg m = Balasan.dari(req, "00");
            System.out.println("sign-on dari " + req.getString(41));
            return m;
        }
        if (!req.getMTI().equals("0200") || !Balasan.kode(req).equals("191000")) {
            return null;
        }
        String kunci = req.getString(48);
        Pengguna p = data.cariUser(kunci);
        if (p == null) {
            return Balasan.dari(req, "78");
        }
        String[] isi = new StringXORer().decode(req.getString(46), kunci).split(":");
        if (isi.length < 3 || !isi[2].equalsIgnoreCase(SimpleMD5.MD5(p.password))) {
            return Balasan.dari(req, "01");
        }
        ISOMsg m = Balasan.dari(req, "00");
        String isi46;
        synchronized (data) {
            isi46 = p.userid + ":" + p.kota + ":" + p.kdkota + ":" + p.kdstation + ":" + p.kdagen + ":"
                    + p.saldo + ":" + p.nostruk + ":" + p.nama + ":" + p.kdaccount + ":" + p.level + ":"
                    + p.versi + ":" + p.jalur + ":" + p.locid;
        }
        m.set(46, new StringXORer().encode(isi46, kunci));
        m.set(58, new StringXORer().encode(p.isi58, kunci));
        m.set(47, "Selamat datang " + p.nama + ", saldo anda Rp " + p.saldo);
        m.set(57, "info " + p.kota);
        return m;
    }
}
