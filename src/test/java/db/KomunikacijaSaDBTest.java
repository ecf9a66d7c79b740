/*
 * Tests the place operations of KomunikacijaSaDB against the D1 database: saving through both
 * sacuvajMesto and sacuvajMesto_, reading all places back, and printing them.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import domen.Mesto;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class KomunikacijaSaDBTest {

    @Test
    public void mestaSeCuvajuIVracajuAPonovljeniPttNe() throws Exception {
        KomunikacijaSaDB.sacuvajMesto(new Mesto(99001, "Prvo"));
        KomunikacijaSaDB.sacuvajMesto_(new Mesto(99002, "Drugo"));
        List<String> mesta = new ArrayList<>();
        for (Mesto m : KomunikacijaSaDB.vratiSvaMesta()) {
            mesta.add(m.getPtt() + " " + m.getNaziv());
        }
        // Beograd with ptt 11000 must already be in the database; containsAll ignores any other
        // places stored there.
        assertTrue(mesta.containsAll(List.of("11000 Beograd", "99001 Prvo", "99002 Drugo")));

        // A second place with an already stored ptt must fail in both save methods with the same
        // message.
        assertEquals("Mesto nije sacuvano",
                assertThrows(Exception.class, () -> KomunikacijaSaDB.sacuvajMesto(new Mesto(99001, "Opet"))).getMessage());
        assertEquals("Mesto nije sacuvano",
                assertThrows(Exception.class, () -> KomunikacijaSaDB.sacuvajMesto_(new Mesto(99002, "Opet"))).getMessage());
    }

    @Test
    public void prikaziSvaMestaPisePttINaziv() {
        PrintStream out = System.out;
        ByteArrayOutputStream ispis = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and restored in finally, so the original stream comes
        // back even if printing throws.
        System.setOut(new PrintStream(ispis, true));
        try {
            KomunikacijaSaDB.prikaziSvaMesta();
        } finally {
            System.setOut(out);
        }
        assertTrue(ispis.toString().lines().toList().contains("11000\tBeograd"));
    }
}
