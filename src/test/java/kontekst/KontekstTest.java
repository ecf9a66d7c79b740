/*
 * Checks that Kontekst keeps partners in insertion order and that its two filtered lists hold only
 * the fizicka or only the pravna lica.
 */
package kontekst;

import static org.junit.Assert.assertEquals;

import domen.FizickoLice;
import domen.PravnoLice;

import java.util.List;

import org.junit.Test;

public class KontekstTest {

    @Test
    public void registarRazdvajaFizickaIPravnaLica() {
        // The register is static, so it is emptied first for the equality checks to hold.
        Kontekst.vratiListuPartnera().clear();
        FizickoLice fl = new FizickoLice("Pera Peric", "0101990710011", null);
        PravnoLice pl = new PravnoLice("Firma DOO", "100200300", null);
        Kontekst.ubaciNovogPartnera(fl);
        Kontekst.ubaciNovogPartnera(pl);
        assertEquals(List.of(fl, pl), Kontekst.vratiListuPartnera());
        assertEquals(List.of(fl), Kontekst.vratiListuFizickihLica());
        assertEquals(List.of(pl), Kontekst.vratiListuPranihLica());
    }
}
