/*
 * Holds one record as a mutable bean of String fields: the same thirty names and get/set pairs as
 * PosBeanCn23, plus fourteen more declared separately. No method computes, converts or validates
 * anything, and nothing keeps any field consistent with another. Every field starts null, and each
 * getter returns null until its setter runs, so calls may come in any order. Two getters,
 * gethHscodecn23 and getHscodecn23, return the same field.
 */
package renlatro;

/**
 * Neither extends PosBeanCn23 nor shares a type with it. Moving a record from one class to the
 * other therefore means calling each getter and its matching setter by hand. Java's implicit
 * public no-argument constructor is the only way to create an instance.
 */
public class PosBeanCn23_struk {
  /**
   * These thirty fields mirror PosBeanCn23 one for one. A field added there needs a matching field
   * and accessors here if both classes are to carry it.
   */
  private String barcodecn23,namapengirimcn23,alamatpengirimcn23,hppengirimcn23,kdpospengirimcn23,kotapengirimcn23,
         negarapengirimcn23,namapenerimacn23,alamatpenerimacn23,hppenerimacn23,kdpospenerimacn23,
         kotapenerimacn23,negarapenerimacn23,exchangerate23,totalvalue23,insurance23,postalcharges23,
         weight23,itemcategory23,taxid23,taxname23,itemseries23,hscodecn23,origincountrycn23,descriptioncn23,
         quantitycn23,beratbersihcn23,valuecn23,time,kdacPos;

  /**
   * Fourteen further fields, all Strings like the rest. Amounts such as ppn or totalpungutan keep
   * whatever text the caller supplies, for example "1.500,00" or "1500", with no parsing or
   * rounding.
   */
  private String kurs,petugas,namaagen,kdagen,nilaibarang,asuransi,ongkir,nilaipabean,nilaipabeandolar,
         beamasuk,ppn,pph,totalpungutan,idtransaksi;

    /**
     * Setters store the given reference as is, including null or an empty string, and replace any
     * earlier value.
     */
    public void setBarcodecn23(String barcodecn23) {
        this.barcodecn23 = barcodecn23;
    }

    public String getBarcodecn23() {
        return barcodecn23;
    }

    public void setNamapengirimcn23(String namapengirimcn23) {
        this.namapengirimcn23 = namapengirimcn23;
    }

    public String getNamapengirimcn23() {
        return namapengirimcn23;
    }

    public void setAlamatpengirimcn23(String alamatpengirimcn23) {
        this.alamatpengirimcn23 = alamatpengirimcn23;
    }

    public String getAlamatpengirimcn23() {
        return alamatpengirimcn23;
    }

    public void setHppengirimcn23(String hppengirimcn23) {
        this.hppengirimcn23 = hppengirimcn23;
    }

    /**
     * Same lowercase-h getter as in PosBeanCn23. JavaBeans decapitalisation still maps it and
     * setHppengirimcn23 to one property, hppengirimcn23.
     */
    public String gethppengirimcn23() {
        return hppengirimcn23;
    }

    public void setKdpospengirimcn23(String kdpospengirimcn23) {
        this.kdpospengirimcn23 = kdpospengirimcn23;
    }

    public String getKdpospengirimcn23() {
        return kdpospengirimcn23;
    }

    public void setKotapengirimcn23(String kotapengirimcn23) {
        this.kotapengirimcn23 = kotapengirimcn23;
    }

    public String getKotapengirimcn23() {
        return kotapengirimcn23;
    }

    public void setNegarapengirimcn23(String negarapengirimcn23) {
        this.negarapengirimcn23 = negarapengirimcn23;
    }

    public String getNegarapengirimcn23() {
        return negarapengirimcn23;
    }

    public void setNamapenerimacn23(String namapenerimacn23) {
        this.namapenerimacn23 = namapenerimacn23;
    }

    public String getNamapenerimacn23() {
        return namapenerimacn23;
    }

    public void setAlamatpenerimacn23(String alamatpenerimacn23) {
        this.alamatpenerimacn23 = alamatpenerimacn23;
    }

    public String getAlamatpenerimacn23() {
        return alamatpenerimacn23;
    }

    public void setHppenerimacn23(String hppenerimacn23) {
        this.hppenerimacn23 = hppenerimacn23;
    }

    public String getHppenerimacn23() {
        return hppenerimacn23;
    }

    public void setKdpospenerimacn23(String kdpospenerimacn23) {
        this.kdpospenerimacn23 = kdpospenerimacn23;
    }

    public String getKdpospenerimacn23() {
        return kdpospenerimacn23;
    }

    public void setKotapenerimacn23(String kotapenerimacn23) {
        this.kotapenerimacn23 = kotapenerimacn23;
    }

    public String getKotapenerimacn23() {
        return kotapenerimacn23;
    }

    public void setNegarapenerimacn23(String negarapenerimacn23) {
        this.negarapenerimacn23 = negarapenerimacn23;
    }

    public String getNegarapenerimacn23() {
        return negarapenerimacn23;
    }

    public void setExchangerate23(String exchangerate23) {
        this.exchangerate23 = exchangerate23;
    }

    public String getExchangerate23() {
        return exchangerate23;
    }

    public void setTotalvalue23(String totalvalue23) {
        this.totalvalue23 = totalvalue23;
    }

    public String getTotalvalue23() {
        return totalvalue23;
    }

    public void setInsurance23(String insurance23) {
        this.insurance23 = insurance23;
    }

    public String getInsurance23() {
        return insurance23;
    }

    public void setPostalcharges23(String postalcharges23) {
        this.postalcharges23 = postalcharges23;
    }

    public String getPostalcharges23() {
        return postalcharges23;
    }

    public void setWeight23(String weight23) {
        this.weight23 = weight23;
    }

    public String getWeight23() {
        return weight23;
    }

    public void setItemcategory23(String itemcategory23) {
        this.itemcategory23 = itemcategory23;
    }

    public String getItemcategory23() {
        return itemcategory23;
    }

    public void setTaxid23(String taxid23) {
        this.taxid23 = taxid23;
    }

    public String getTaxid23() {
        return taxid23;
    }

    public void setTaxname23(String taxname23) {
        this.taxname23 = taxname23;
    }

    public String getTaxname23() {
        return taxname23;
    }

    public void setItemseries23(String itemseries23) {
        this.itemseries23 = itemseries23;
    }

    public String getItemseries23() {
        return itemseries23;
    }

    public void setHscodecn23(String hscodecn23) {
        this.hscodecn23 = hscodecn23;
    }

    /**
     * Under JavaBeans naming this getter's property is hHscodecn23, a name that no setter in this
     * class matches.
     */
    public String gethHscodecn23() {
        return hscodecn23;
    }

    /**
     * Returns the same field as the getter above. Its name pairs with setHscodecn23, so
     * introspection sees one readable and writable property, hscodecn23. Callers written against
     * PosBeanCn23 can still use gethHscodecn23.
     */
    public String getHscodecn23() {
        return hscodecn23;
    }

    public void setOrigincountrycn23(String origincountrycn23) {
        this.origincountrycn23 = origincountrycn23;
    }

    public String getOrigincountrycn23() {
        return origincountrycn23;
    }

    public void setDescriptioncn23(String descriptioncn23) {
        this.descriptioncn23 = descriptioncn23;
    }

    public String getDescriptioncn23() {
        return descriptioncn23;
    }

    public void setQuantitycn23(String quantitycn23) {
        this.quantitycn23 = quantitycn23;
    }

    public String getQuantitycn23() {
        return quantitycn23;
    }

    public void setBeratbersihcn23(String beratbersihcn23) {
        this.beratbersihcn23 = beratbersihcn23;
    }

    public String getBeratbersihcn23() {
        return beratbersihcn23;
    }

    public void setValuecn23(String valuecn23) {
        this.valuecn23 = valuecn23;
    }

    public String getValuecn23() {
        return valuecn23;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setKdacPos(String kdacPos) {
        this.kdacPos = kdacPos;
    }

    public String getKdacPos() {
        return kdacPos;
    }

    public void setNamaagen(String namaagen) {
        this.namaagen = namaagen;
    }

    public String getNamaagen() {
        return namaagen;
    }

    public void setKdagen(String kdagen) {
        this.kdagen = kdagen;
    }

    public String getKdagen() {
        return kdagen;
    }

    public void setPetugas(String petugas) {
        this.petugas = petugas;
    }

    public String getPetugas() {
        return petugas;
    }

    /**
     * kurs and exchangerate23 are independent fields, and setting one never changes the other. The
     * two can differ unless the caller sets both to the same text.
     */
    public void setKurs(String kurs) {
        this.kurs = kurs;
    }

    public String getKurs() {
        return kurs;
    }

    public void setNilaibarang(String nilaibarang) {
        this.nilaibarang = nilaibarang;
    }

    public String getNilaibarang() {
        return nilaibarang;
    }

    public void setAsuransi(String asuransi) {
        this.asuransi = asuransi;
    }

    public String getAsuransi() {
        return asuransi;
    }

    public void setOngkir(String ongkir) {
        this.ongkir = ongkir;
    }

    public String getOngkir() {
        return ongkir;
    }

    /**
     * nilaipabean and nilaipabeandolar are both stored as text with no conversion between them.
     * Neither is derived here from the other or from kurs.
     */
    public void setNilaipabean(String nilaipabean) {
        this.nilaipabean = nilaipabean;
    }

    public String getNilaipabean() {
        return nilaipabean;
    }

    public void setNilaipabeandolar(String nilaipabeandolar) {
        this.nilaipabeandolar = nilaipabeandolar;
    }

    public String getNilaipabeandolar() {
        return nilaipabeandolar;
    }

    public void setBeamasuk(String beamasuk) {
        this.beamasuk = beamasuk;
    }

    public String getBeamasuk() {
        return beamasuk;
    }

    public void setPpn(String ppn) {
        this.ppn = ppn;
    }

    public String getPpn() {
        return ppn;
    }

    public void setPph(String pph) {
        this.pph = pph;
    }

    public String getPph() {
        return pph;
    }

    /**
     * totalpungutan is not computed from beamasuk, ppn or pph in this class. It holds only what
     * setTotalpungutan was given, or null.
     */
    public void setTotalpungutan(String totalpungutan) {
        this.totalpungutan = totalpungutan;
    }

    public String getTotalpungutan() {
        return totalpungutan;
    }

    public void setIdtransaksi(String idtransaksi) {
        this.idtransaksi = idtransaksi;
    }

    /**
     * Returns idtransaksi as last set. Nothing here generates or checks it, so two instances can
     * carry the same value.
     */
    public String getIdtransaksi() {
        return idtransaksi;
    }
}
