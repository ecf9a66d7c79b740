/*
 * Keeps an in-memory, static list of business partners that is shared by every caller, and hands
 * out either the live list or freshly built lists filtered to natural or legal persons. Places are
 * not held here; each request reads them from the database.
 */
package kontekst;

import db.KomunikacijaSaDB;

import domen.FizickoLice;
import domen.Mesto;
import domen.PoslovniPartner;
import domen.PravnoLice;

import java.util.ArrayList;
import java.util.List;

public class Kontekst {
    
    //moze da se neko zakaci za ovo i da dodaje objekte a ovo je referenca
    private static List<PoslovniPartner> listaPartnera = new ArrayList<>();

    public static List<PoslovniPartner> vratiListuPartnera() {
        return listaPartnera;
    }
    
    public static List<FizickoLice> vratiListuFizickihLica(){
        List<FizickoLice> lf = new ArrayList<>();
        for (PoslovniPartner pp : listaPartnera) {
            try {
                // A partner of another subtype makes this cast throw, and the catch skips it. A
                // null entry casts without error and is added.
                FizickoLice fl = (FizickoLice)pp;
                lf.add(fl);
            } catch (ClassCastException e) {
            }
        }
        return lf;
    }
    
    public static List<PravnoLice> vratiListuPranihLica(){
        List<PravnoLice> lp = new ArrayList<>();
        for (PoslovniPartner pp : listaPartnera) {
            try {
                PravnoLice pl = (PravnoLice)pp;
                lp.add(pl);
            } catch (ClassCastException e) {
            }
        }
        return lp;
    }

    public static List<Mesto> vratiMesta(){
        // Queried anew on every call, with no caching.
        return KomunikacijaSaDB.vratiSvaMesta();
    }
    
    public static void ubaciNovogPartnera(PoslovniPartner pp){
        // Appends with no check for null or duplicates, and the filtered lists only see it when
        // rebuilt.
        listaPartnera.add(pp);
    }
    
}
