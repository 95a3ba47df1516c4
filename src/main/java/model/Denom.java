/*
 * A mutable bean with three String properties, each with a getter and a setter; nothing is
 * validated, so the price stays text and any property is null until it is set.
 */
package model;

/** One denomination of a data package: code, description and price. */
public class Denom {
    private String kode;
    private String ket;
    private String harga;

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getKet() {
        return ket;
    }

    public void setKet(String ket) {
        this.ket = ket;
    }

    public String getHarga() {
        return harga;
    }

    public void setHarga(String harga) {
        this.harga = harga;
    }
}
