/*
 * Holds one label's values as plain properties: forty-one Strings and one Image. Each has a getter
 * and a setter that store and return the value exactly as given, with no checks, trimming or
 * conversion. No field has a default, so every property reads null until its setter runs. Under
 * JavaBeans naming each getter maps to a property named exactly like its field, including the
 * getters written in lowercase after "get". Code that reads the bean's properties by name
 * therefore uses the field names.
 */
package renlatro;

import java.awt.Image;

/**
 * One courier label (LapTransaksi): the parts of field 48 of the shipment reply, the agent and
 * the logo.
 */
public class KurirBean {

    /**
     * Every value, whatever it holds, is kept as text; nothing in this class parses, formats or
     * checks it, so any conversion happens in the code that fills or reads the bean.
     */
    private String ketiga;
    private String keempat;
    private String tujuanC;
    private String nilaikirimanC;
    private String panjangC;
    private String lebarC;
    private String tinggiC;
    private String labelC;
    private String beratkirimanC;
    private String isikirimanC;
    private String beakirimanC;
    /**
     * Has no C suffix and its accessors are gettextpacking and settextpacking, yet the property
     * name is still textpacking.
     */
    private String textpacking;
    private String ppnC;
    private String htnbC;
    private String jumlahC;
    private String namapenerimaC;
    private String alamat1C;
    private String alamat2C;
    private String kdposdesC;
    private String tlpC;
    private String emailC;
    private String kotatujuanC;
    private String kdcitydesC;
    private String namapengirimC;
    private String alamatpengirim1C;
    private String alamatpengirim2C;
    private String kdposoriginC;
    private String tlppengirimC;
    private String emailpengirimC;
    private String kotapengirimC;
    /**
     * Accessed through getkdcityorigin and setkdcityorigin; the property name is kdcityorigin, the
     * same as the field.
     */
    private String kdcityorigin;
    private String koli;
    /**
     * These four fields also have lowercase accessors (getnamacompanypengirim,
     * getnamacompanypenerima, getstationdesc, getstationid), and their property names match the
     * fields.
     */
    private String namacompanypengirim;
    private String namacompanypenerima;
    private String stationdesc;
    private String stationid;
    private String kodeBarcode;
    private String resi;
    private String pertama;
    private String kedua;
    private String kodeaccB;
    /**
     * The only property that is not a String; the setter keeps the reference it is given, so later
     * changes to that Image object show through the bean.
     */
    private Image foto;

    /**
     * Each accessor pair below has this shape: the setter overwrites the field, passing null
     * clears it, and the getter returns the current value.
     */
    public String getKetiga() {
        return ketiga;
    }

    public void setKetiga(String ketiga) {
        this.ketiga = ketiga;
    }

    public String getKeempat() {
        return keempat;
    }

    public void setKeempat(String keempat) {
        this.keempat = keempat;
    }

    public String getTujuanC() {
        return tujuanC;
    }

    public void setTujuanC(String tujuanC) {
        this.tujuanC = tujuanC;
    }

    public String getNilaikirimanC() {
        return nilaikirimanC;
    }

    public void setNilaikirimanC(String nilaikirimanC) {
        this.nilaikirimanC = nilaikirimanC;
    }

    public String getPanjangC() {
        return panjangC;
    }

    public void setPanjangC(String panjangC) {
        this.panjangC = panjangC;
    }

    public String getLebarC() {
        return lebarC;
    }

    public void setLebarC(String lebarC) {
        this.lebarC = lebarC;
    }

    public String getTinggiC() {
        return tinggiC;
    }

    public void setTinggiC(String tinggiC) {
        this.tinggiC = tinggiC;
    }

    public String getLabelC() {
        return labelC;
    }

    public void setLabelC(String labelC) {
        this.labelC = labelC;
    }

    public String getBeratkirimanC() {
        return beratkirimanC;
    }

    public void setBeratkirimanC(String beratkirimanC) {
        this.beratkirimanC = beratkirimanC;
    }

    public String getIsikirimanC() {
        return isikirimanC;
    }

    public void setIsikirimanC(String isikirimanC) {
        this.isikirimanC = isikirimanC;
    }

    public String getBeakirimanC() {
        return beakirimanC;
    }

    public void setBeakirimanC(String beakirimanC) {
        this.beakirimanC = beakirimanC;
    }

    /**
     * Introspection takes the text after "get" and lowercases its first letter, which here is
     * already lowercase, so the property is textpacking. Renaming the method to getTextpacking
     * would keep the same property name.
     */
    public String gettextpacking() {
        return textpacking;
    }

    public void settextpacking(String textpacking) {
        this.textpacking = textpacking;
    }

    public String getPpnC() {
        return ppnC;
    }

    public void setPpnC(String ppnC) {
        this.ppnC = ppnC;
    }

    public String getHtnbC() {
        return htnbC;
    }

    public void setHtnbC(String htnbC) {
        this.htnbC = htnbC;
    }

    public String getJumlahC() {
        return jumlahC;
    }

    public void setJumlahC(String jumlahC) {
        this.jumlahC = jumlahC;
    }

    public String getNamapenerimaC() {
        return namapenerimaC;
    }

    public void setNamapenerimaC(String namapenerimaC) {
        this.namapenerimaC = namapenerimaC;
    }

    public String getAlamat1C() {
        return alamat1C;
    }

    public void setAlamat1C(String alamat1C) {
        this.alamat1C = alamat1C;
    }

    public String getAlamat2C() {
        return alamat2C;
    }

    public void setAlamat2C(String alamat2C) {
        this.alamat2C = alamat2C;
    }

    public String getKdposdesC() {
        return kdposdesC;
    }

    public void setKdposdesC(String kdposdesC) {
        this.kdposdesC = kdposdesC;
    }

    public String getTlpC() {
        return tlpC;
    }

    public void setTlpC(String tlpC) {
        this.tlpC = tlpC;
    }

    public String getEmailC() {
        return emailC;
    }

    public void setEmailC(String emailC) {
        this.emailC = emailC;
    }

    public String getKotatujuanC() {
        return kotatujuanC;
    }

    public void setKotatujuanC(String kotatujuanC) {
        this.kotatujuanC = kotatujuanC;
    }

    public String getKdcitydesC() {
        return kdcitydesC;
    }

    public void setKdcitydesC(String kdcitydesC) {
        this.kdcitydesC = kdcitydesC;
    }

    public String getNamapengirimC() {
        return namapengirimC;
    }

    public void setNamapengirimC(String namapengirimC) {
        this.namapengirimC = namapengirimC;
    }

    public String getAlamatpengirim1C() {
        return alamatpengirim1C;
    }

    public void setAlamatpengirim1C(String alamatpengirim1C) {
        this.alamatpengirim1C = alamatpengirim1C;
    }

    public String getAlamatpengirim2C() {
        return alamatpengirim2C;
    }

    public void setAlamatpengirim2C(String alamatpengirim2C) {
        this.alamatpengirim2C = alamatpengirim2C;
    }

    public String getKdposoriginC() {
        return kdposoriginC;
    }

    public void setKdposoriginC(String kdposoriginC) {
        this.kdposoriginC = kdposoriginC;
    }

    public String getTlppengirimC() {
        return tlppengirimC;
    }

    public void setTlppengirimC(String tlppengirimC) {
        this.tlppengirimC = tlppengirimC;
    }

    public String getEmailpengirimC() {
        return emailpengirimC;
    }

    public void setEmailpengirimC(String emailpengirimC) {
        this.emailpengirimC = emailpengirimC;
    }

    public String getKotapengirimC() {
        return kotapengirimC;
    }

    public void setKotapengirimC(String kotapengirimC) {
        this.kotapengirimC = kotapengirimC;
    }

    /**
     * Same naming as gettextpacking: the property read through this getter is kdcityorigin.
     */
    public String getkdcityorigin() {
        return kdcityorigin;
    }

    public void setkdcityorigin(String kdcityorigin) {
        this.kdcityorigin = kdcityorigin;
    }

    public String getKoli() {
        return koli;
    }

    public void setKoli(String koli) {
        this.koli = koli;
    }

    /**
     * Lowercase after "get", so the property name is namacompanypengirim, equal to the field.
     */
    public String getnamacompanypengirim() {
        return namacompanypengirim;
    }

    public void setnamacompanypengirim(String namacompanypengirim) {
        this.namacompanypengirim = namacompanypengirim;
    }

    /**
     * The property name is namacompanypenerima, equal to the field.
     */
    public String getnamacompanypenerima() {
        return namacompanypenerima;
    }

    public void setnamacompanypenerima(String namacompanypenerima) {
        this.namacompanypenerima = namacompanypenerima;
    }

    /**
     * The property name is stationdesc, equal to the field.
     */
    public String getstationdesc() {
        return stationdesc;
    }

    public void setstationdesc(String stationdesc) {
        this.stationdesc = stationdesc;
    }

    /**
     * The property name is stationid, equal to the field.
     */
    public String getstationid() {
        return stationid;
    }

    public void setstationid(String stationid) {
        this.stationid = stationid;
    }

    public String getKodeBarcode() {
        return kodeBarcode;
    }

    public void setKodeBarcode(String kodeBarcode) {
        this.kodeBarcode = kodeBarcode;
    }

    public String getResi() {
        return resi;
    }

    public void setResi(String resi) {
        this.resi = resi;
    }

    public String getPertama() {
        return pertama;
    }

    public void setPertama(String pertama) {
        this.pertama = pertama;
    }

    public String getKedua() {
        return kedua;
    }

    public void setKedua(String kedua) {
        this.kedua = kedua;
    }

    /**
     * The rest of the name starts with a capital followed by a lowercase letter, so introspection
     * lowercases only the first letter and the property is kodeaccB.
     */
    public String getKodeaccB() {
        return kodeaccB;
    }

    public void setKodeaccB(String kodeaccB) {
        this.kodeaccB = kodeaccB;
    }

    /**
     * Returns the same Image object that was last set, or null when none was set.
     */
    public Image getFoto() {
        return foto;
    }

    /**
     * Stores the caller's reference without copying; a null argument clears the image.
     */
    public void setFoto(Image foto) {
        this.foto = foto;
    }
}
