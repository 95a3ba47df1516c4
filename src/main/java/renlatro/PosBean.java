/*
 * Mutable holder for the text values and images of one label, with no logic beyond storing and
 * returning each field. All forty-seven String fields and the four Image fields start as null and
 * keep whatever their setter last received, without trimming, parsing or validation. Whoever fills
 * the bean therefore fixes the exact text and format that a reader gets back. Every field has a
 * public getX and setX pair named after it, which is the JavaBean pattern that property-based
 * readers use to find a value by name.
 */
package renlatro;

import java.awt.Image;

/**
 * One Pos courier label (LapTransaksiPos / LapTransaksiDoubledanKecil8mei19): the parts of
 * field 48 of the shipment reply, the agent and the images.
 */
public class PosBean {

    /**
     * Each String value stays null until its setter runs, and the getters add no default, so a
     * reader receives null for every value the filling code skipped.
     */
    private String jnkiriman;
    private String externalid;
    private String namapenerima;
    private String namacompanypenerima;
    private String alamatpenerima1;
    private String alamatpenerima2;
    private String alamatpenerima3;
    private String kotatujuan;
    private String kdposdes;
    private String hppenerima;
    private String emailpenerima;
    private String penerimaprovinsi;
    private String penerimanegara;
    private String namapengirim;
    private String namacompanypengirim;
    private String customerid;
    private String alamatpengirim1;
    private String alamatpengirim2;
    private String alamatpengirim3;
    private String kotapengirim;
    private String kdposorigin;
    private String tlppengirim;
    private String emailpengirim;
    private String senderprovinsi;
    private String sendercountry;
    private String npwpPos;
    private String orderDate;
    private String waktuorder;
    private String posBeratpaket;
    private String posTextpanjang;
    private String posTextlebar;
    private String posTexttinggi;
    private String posBeakirim;
    private String posDiskon;
    private String posPpn;
    private String posHtnb;
    private String posJumlahrp;
    private String serviceid;
    private String posIsikiriman;
    private String posNilaikiriman;
    private String beratAktual;
    private String beratVolume;
    private String kodeBarcode;
    private String posResi;
    private String posNmagen;
    private String posUseridagen;
    private String posKodeacc;
    private Image foto;
    private Image fotoQRCode;
    private Image fotoBarcode;
    private Image fotoAra;

    /**
     * Getter names follow the field with its first letter upper-cased; JavaBean introspection
     * reverses this, so getJnkiriman exposes the property jnkiriman, and renaming a field or
     * accessor changes the property name that readers must use.
     */
    public String getJnkiriman() {
        return jnkiriman;
    }

    /**
     * Stores the argument as given; an empty string and null both pass through unchanged and
     * remain distinct.
     */
    public void setJnkiriman(String jnkiriman) {
        this.jnkiriman = jnkiriman;
    }

    public String getExternalid() {
        return externalid;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    public String getNamapenerima() {
        return namapenerima;
    }

    public void setNamapenerima(String namapenerima) {
        this.namapenerima = namapenerima;
    }

    public String getNamacompanypenerima() {
        return namacompanypenerima;
    }

    public void setNamacompanypenerima(String namacompanypenerima) {
        this.namacompanypenerima = namacompanypenerima;
    }

    public String getAlamatpenerima1() {
        return alamatpenerima1;
    }

    public void setAlamatpenerima1(String alamatpenerima1) {
        this.alamatpenerima1 = alamatpenerima1;
    }

    public String getAlamatpenerima2() {
        return alamatpenerima2;
    }

    public void setAlamatpenerima2(String alamatpenerima2) {
        this.alamatpenerima2 = alamatpenerima2;
    }

    public String getAlamatpenerima3() {
        return alamatpenerima3;
    }

    public void setAlamatpenerima3(String alamatpenerima3) {
        this.alamatpenerima3 = alamatpenerima3;
    }

    public String getKotatujuan() {
        return kotatujuan;
    }

    public void setKotatujuan(String kotatujuan) {
        this.kotatujuan = kotatujuan;
    }

    public String getKdposdes() {
        return kdposdes;
    }

    public void setKdposdes(String kdposdes) {
        this.kdposdes = kdposdes;
    }

    public String getHppenerima() {
        return hppenerima;
    }

    public void setHppenerima(String hppenerima) {
        this.hppenerima = hppenerima;
    }

    public String getEmailpenerima() {
        return emailpenerima;
    }

    public void setEmailpenerima(String emailpenerima) {
        this.emailpenerima = emailpenerima;
    }

    public String getPenerimaprovinsi() {
        return penerimaprovinsi;
    }

    public void setPenerimaprovinsi(String penerimaprovinsi) {
        this.penerimaprovinsi = penerimaprovinsi;
    }

    public String getPenerimanegara() {
        return penerimanegara;
    }

    public void setPenerimanegara(String penerimanegara) {
        this.penerimanegara = penerimanegara;
    }

    public String getNamapengirim() {
        return namapengirim;
    }

    public void setNamapengirim(String namapengirim) {
        this.namapengirim = namapengirim;
    }

    public String getNamacompanypengirim() {
        return namacompanypengirim;
    }

    public void setNamacompanypengirim(String namacompanypengirim) {
        this.namacompanypengirim = namacompanypengirim;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getAlamatpengirim1() {
        return alamatpengirim1;
    }

    public void setAlamatpengirim1(String alamatpengirim1) {
        this.alamatpengirim1 = alamatpengirim1;
    }

    public String getAlamatpengirim2() {
        return alamatpengirim2;
    }

    public void setAlamatpengirim2(String alamatpengirim2) {
        this.alamatpengirim2 = alamatpengirim2;
    }

    public String getAlamatpengirim3() {
        return alamatpengirim3;
    }

    public void setAlamatpengirim3(String alamatpengirim3) {
        this.alamatpengirim3 = alamatpengirim3;
    }

    public String getKotapengirim() {
        return kotapengirim;
    }

    public void setKotapengirim(String kotapengirim) {
        this.kotapengirim = kotapengirim;
    }

    public String getKdposorigin() {
        return kdposorigin;
    }

    public void setKdposorigin(String kdposorigin) {
        this.kdposorigin = kdposorigin;
    }

    public String getTlppengirim() {
        return tlppengirim;
    }

    public void setTlppengirim(String tlppengirim) {
        this.tlppengirim = tlppengirim;
    }

    public String getEmailpengirim() {
        return emailpengirim;
    }

    public void setEmailpengirim(String emailpengirim) {
        this.emailpengirim = emailpengirim;
    }

    public String getSenderprovinsi() {
        return senderprovinsi;
    }

    public void setSenderprovinsi(String senderprovinsi) {
        this.senderprovinsi = senderprovinsi;
    }

    public String getSendercountry() {
        return sendercountry;
    }

    public void setSendercountry(String sendercountry) {
        this.sendercountry = sendercountry;
    }

    /**
     * getNpwpPos maps to the property npwpPos, because introspection lower-cases only the first
     * letter of "NpwpPos".
     */
    public String getNpwpPos() {
        return npwpPos;
    }

    public void setNpwpPos(String npwpPos) {
        this.npwpPos = npwpPos;
    }

    /**
     * orderDate and waktuorder are plain Strings; no date or time parsing happens in this class,
     * so their format is whatever the setter received.
     */
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getWaktuorder() {
        return waktuorder;
    }

    public void setWaktuorder(String waktuorder) {
        this.waktuorder = waktuorder;
    }

    /**
     * Like every other String field here, this value takes part in no arithmetic inside the bean;
     * any conversion to a number is left to the code that reads it.
     */
    public String getPosBeratpaket() {
        return posBeratpaket;
    }

    public void setPosBeratpaket(String posBeratpaket) {
        this.posBeratpaket = posBeratpaket;
    }

    public String getPosTextpanjang() {
        return posTextpanjang;
    }

    public void setPosTextpanjang(String posTextpanjang) {
        this.posTextpanjang = posTextpanjang;
    }

    public String getPosTextlebar() {
        return posTextlebar;
    }

    public void setPosTextlebar(String posTextlebar) {
        this.posTextlebar = posTextlebar;
    }

    public String getPosTexttinggi() {
        return posTexttinggi;
    }

    public void setPosTexttinggi(String posTexttinggi) {
        this.posTexttinggi = posTexttinggi;
    }

    public String getPosBeakirim() {
        return posBeakirim;
    }

    public void setPosBeakirim(String posBeakirim) {
        this.posBeakirim = posBeakirim;
    }

    public String getPosDiskon() {
        return posDiskon;
    }

    public void setPosDiskon(String posDiskon) {
        this.posDiskon = posDiskon;
    }

    public String getPosPpn() {
        return posPpn;
    }

    public void setPosPpn(String posPpn) {
        this.posPpn = posPpn;
    }

    public String getPosHtnb() {
        return posHtnb;
    }

    public void setPosHtnb(String posHtnb) {
        this.posHtnb = posHtnb;
    }

    /**
     * Amount-style fields such as posJumlahrp keep their text exactly, including any separators or
     * leading zeros the caller put in.
     */
    public String getPosJumlahrp() {
        return posJumlahrp;
    }

    public void setPosJumlahrp(String posJumlahrp) {
        this.posJumlahrp = posJumlahrp;
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getPosIsikiriman() {
        return posIsikiriman;
    }

    public void setPosIsikiriman(String posIsikiriman) {
        this.posIsikiriman = posIsikiriman;
    }

    public String getPosNilaikiriman() {
        return posNilaikiriman;
    }

    public void setPosNilaikiriman(String posNilaikiriman) {
        this.posNilaikiriman = posNilaikiriman;
    }

    public String getBeratAktual() {
        return beratAktual;
    }

    public void setBeratAktual(String beratAktual) {
        this.beratAktual = beratAktual;
    }

    public String getBeratVolume() {
        return beratVolume;
    }

    public void setBeratVolume(String beratVolume) {
        this.beratVolume = beratVolume;
    }

    public String getKodeBarcode() {
        return kodeBarcode;
    }

    public void setKodeBarcode(String kodeBarcode) {
        this.kodeBarcode = kodeBarcode;
    }

    /**
     * posResi is one more independent String; the bean does not tie it to kodeBarcode or to
     * fotoBarcode.
     */
    public String getPosResi() {
        return posResi;
    }

    public void setPosResi(String posResi) {
        this.posResi = posResi;
    }

    public String getPosNmagen() {
        return posNmagen;
    }

    public void setPosNmagen(String posNmagen) {
        this.posNmagen = posNmagen;
    }

    public String getPosUseridagen() {
        return posUseridagen;
    }

    public void setPosUseridagen(String posUseridagen) {
        this.posUseridagen = posUseridagen;
    }

    public String getPosKodeacc() {
        return posKodeacc;
    }

    public void setPosKodeacc(String posKodeacc) {
        this.posKodeacc = posKodeacc;
    }

    /**
     * Returns the stored Image reference itself, or null if setFoto was never called.
     */
    public Image getFoto() {
        return foto;
    }

    /**
     * Keeps the reference passed in rather than a copy, so a later change to that Image object
     * also shows through getFoto.
     */
    public void setFoto(Image foto) {
        this.foto = foto;
    }

    /**
     * getFotoQRCode exposes the property fotoQRCode: introspection lower-cases the first letter of
     * "FotoQRCode" and keeps the rest, since only its first letter is upper case.
     */
    public Image getFotoQRCode() {
        return fotoQRCode;
    }

    public void setFotoQRCode(Image fotoQRCode) {
        this.fotoQRCode = fotoQRCode;
    }

    public Image getFotoBarcode() {
        return fotoBarcode;
    }

    /**
     * Like the other image setters, this accepts null, and getFotoBarcode then returns null.
     */
    public void setFotoBarcode(Image fotoBarcode) {
        this.fotoBarcode = fotoBarcode;
    }

    public Image getFotoAra() {
        return fotoAra;
    }

    /**
     * fotoAra is the last of the four Image fields; each is set independently, and none is created
     * or loaded inside this class.
     */
    public void setFotoAra(Image fotoAra) {
        this.fotoAra = fotoAra;
    }
}
