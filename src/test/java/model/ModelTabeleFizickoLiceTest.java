/*
 * Checks that ModelTabeleFizickoLice writes edits into the person it shows rather than into a
 * copy.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import domen.Adresa;
import domen.FizickoLice;
import domen.Mesto;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ModelTabeleFizickoLiceTest {

    @Test
    public void izmeneAdreseIMestaMenjajuLice() {
        FizickoLice fl = new FizickoLice("Pera Peric", "0101990710011", new Adresa("Stara", "5", new Mesto(11000, "Beograd")));
        ModelTabeleFizickoLice model = new ModelTabeleFizickoLice(new ArrayList<>(List.of(fl)));
        // Column 2 edits the street of the existing Adresa, and the cell's value shows that street
        // through toString.
        model.setValueAt("Nova", 0, 2);
        assertEquals("Nova", fl.getAdresa().getNazivUlice());
        assertEquals("Nova", model.getValueAt(0, 2).toString());

        Mesto noviSad = new Mesto(21000, "Novi Sad");
        // Column 3 stores the given Mesto object itself, while reading the cell gives only its
        // naziv.
        model.setValueAt(noviSad, 0, 3);
        assertSame(noviSad, fl.getAdresa().getMesto());
        assertEquals("Novi Sad", model.getValueAt(0, 3));
    }
}
