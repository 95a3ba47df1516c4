/*
 * Joins four Login fields, the origin city code and the given sequence number with "~". A null
 * field appears in the result as the text "null".
 */
package util;

import renlatro.Login;

public class BuatManifestId {
    String stnd ="";
    public String buatmanifest(String nomorm) 
    {   
        String kdag = Login.kdaccount;
        String kdbagasal = Login.Bagian_asal;
        String kdktrtujuan = Login.lkotaorigin;
        String kdbagtujuan = Login.Bagian_tujuan;
        String kdproduk = Login.Kode_produk;
        String nmurut = nomorm;
        
        return kdag+"~"+kdbagasal+"~"+kdktrtujuan+"~"+kdbagtujuan+"~"+kdproduk+"~"+nmurut;
    }
}
